/*
 * Enum of six daily prayer time slots, declared in day order so ordinal 0 is FAJR and ordinal 5 is
 * ISHA.
 */
package com.telnevio.smartv3.model;

import com.android.mltcode.paycertificationapi.NonNull2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PrayTimeType {
    FAJR,
    SUNRISE,
    DHUHR,
    ASR,
    MAGHRIB,
    ISHA;

    private static final EnumEntries<PrayTimeType> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull2
    public static EnumEntries<PrayTimeType> getEntries() {
        return ENTRIES;
    }
}
