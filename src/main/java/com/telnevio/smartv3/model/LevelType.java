/*
 * Enum of four levels with no attached value; their ordinals run from 0 for ALL to 3 for HIGH.
 */
package com.telnevio.smartv3.model;

import com.android.mltcode.paycertificationapi.NonNull2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LevelType {
    ALL,
    STANDARD,
    LOW,
    HIGH;

    private static final EnumEntries<LevelType> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull2
    public static EnumEntries<LevelType> getEntries() {
        return ENTRIES;
    }
}
