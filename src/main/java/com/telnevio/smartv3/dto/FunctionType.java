/*
 * Enum with a single function kind, which carries the int flag 1001 read through getFlag.
 */
package com.telnevio.smartv3.dto;

import com.android.mltcode.paycertificationapi.NonNull2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FunctionType {
    THIRD_PARTY_AI_ASSISTANT(1001);

    /**
     * Built once from values() when the class loads, and getEntries hands back this same cached
     * list on every call.
     */
    private static final EnumEntries<FunctionType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int flag;

    FunctionType(int flag) {
        this.flag = flag;
    }

    @NonNull2
    public static EnumEntries<FunctionType> getEntries() {
        return ENTRIES;
    }

    public final int getFlag() {
        return flag;
    }
}
