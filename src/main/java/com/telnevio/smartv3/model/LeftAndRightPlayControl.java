/*
 * Enum of playback control modes for left, right or both, each carrying an int model value.
 */
package com.telnevio.smartv3.model;

import com.android.mltcode.paycertificationapi.NonNull2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LeftAndRightPlayControl {
    LEFT(1),
    RIGHT(2),
    /**
     * Its model 3 is the bitwise OR of LEFT's 1 and RIGHT's 2.
     */
    LEFT_AND_RIGHT(3);

    private static final EnumEntries<LeftAndRightPlayControl> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int model;

    LeftAndRightPlayControl(int model) {
        this.model = model;
    }

    @NonNull2
    public static EnumEntries<LeftAndRightPlayControl> getEntries() {
        return ENTRIES;
    }

    public final int getModel() {
        return model;
    }
}
