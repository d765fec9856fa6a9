/*
 * Enum of two chat end states, each carrying a fixed int flag read through getFlag.
 */
package com.telnevio.smartv3.dto;

import com.android.mltcode.paycertificationapi.NonNull2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChatEndType {
    /**
     * Ordinal and flag differ here: Ended has ordinal 0 but flag 1, so compare by getFlag rather
     * than ordinal().
     */
    Ended(1),
    Sending(0);

    private static final EnumEntries<ChatEndType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int flag;

    ChatEndType(int flag) {
        this.flag = flag;
    }

    @NonNull2
    public static EnumEntries<ChatEndType> getEntries() {
        return ENTRIES;
    }

    public final int getFlag() {
        return flag;
    }
}
