/*
 * Enum of function categories with int codes 0 to 3, where ALL uses code 0.
 */
package com.telnevio.smartv3.model;

import com.android.mltcode.paycertificationapi.NonNull2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AIFunctionCat {
    /**
     * Codes match declaration order, so each cat equals its ordinal; reordering the constants
     * would break that match.
     */
    ALL(0),
    LIFE(1),
    WORK(2),
    AMUSEMENT(3);

    private static final EnumEntries<AIFunctionCat> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int cat;

    AIFunctionCat(int cat) {
        this.cat = cat;
    }

    @NonNull2
    public static EnumEntries<AIFunctionCat> getEntries() {
        return ENTRIES;
    }

    public final int getCat() {
        return cat;
    }
}
