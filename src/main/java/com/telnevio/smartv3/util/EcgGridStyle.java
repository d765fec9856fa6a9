/*
 * Defines two constants, CARD and PANEL, and exposes them in declaration order through a Kotlin
 * EnumEntries list built once from values().
 */
package com.telnevio.smartv3.util;

import com.android.mltcode.paycertificationapi.NonNull2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EcgGridStyle {
    CARD,
    PANEL;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull2
    public static EnumEntries<EcgGridStyle> getEntries() {
        return ENTRIES;
    }
}
