/*
 * Enumerates the kinds of values a sport screen can show, and exposes them as a Kotlin EnumEntries
 * list built once from values().
 */
package com.telnevio.smartv3.ui.sport;

import com.android.mltcode.paycertificationapi.NonNull2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SportDataType {
    TIME,
    DISTANCE,
    CALORIES,
    STEP,
    SPM,
    PACE,
    SPEED,
    ALTITUDE,
    HEARTRATE;

    /**
     * Built once when the class loads, so every getEntries call returns this same list.
     */
    private static final EnumEntries<SportDataType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static @NonNull2 EnumEntries<SportDataType> getEntries() {
        return ENTRIES;
    }
}
