/*
 * Enum of two gender codes, M and F, with no extra fields, so only ordinal and name tell them
 * apart.
 */
package com.telnevio.smartv3.model;

import com.android.mltcode.paycertificationapi.NonNull2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BGEMGender{
    M,
    F;

    private static final EnumEntries<BGEMGender> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull2
    public static EnumEntries<BGEMGender> getEntries() {
        return ENTRIES;
    }
}
