/*
 * Defines seven period constants, from HALF_HOUR up to ALL, and exposes them in declaration order
 * as a Kotlin EnumEntries list created once from values().
 */
package com.telnevio.smartv3.util;

import com.android.mltcode.paycertificationapi.NonNull2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TimePeriod {
    HALF_HOUR,
    HOUR,
    DAY,
    WEEK,
    MONTH,
    YEAR,
    ALL;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull2
    public static EnumEntries<TimePeriod> getEntries() {
        return ENTRIES;
    }
}
