/*
 * Enum of the two chat display sides, FROM and TO, each carrying a fixed int flag.
 */
package com.telnevio.smartv3.dto;

import com.android.mltcode.paycertificationapi.NonNull2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChatShowType {
    /**
     * Each flag is its ordinal plus one: FROM has ordinal 0 and flag 1, and TO has ordinal 1 and
     * flag 2.
     */
    FROM(1),
    TO(2);

    private static final EnumEntries<ChatShowType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int flag;

    ChatShowType(int flag) {
        this.flag = flag;
    }

    @NonNull2
    public static EnumEntries<ChatShowType> getEntries() {
        return ENTRIES;
    }

    public final int getFlag() {
        return flag;
    }
}
