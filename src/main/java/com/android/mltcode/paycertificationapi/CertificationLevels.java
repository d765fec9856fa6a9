/*
 * Defines four public string constants, "L1", "L2_EASY", "L2_MAF" and "L3", each annotated with
 * NonNullValue.
 */
package com.android.mltcode.paycertificationapi;

public final class CertificationLevels {
    @NonNullValue
    public static final String LEVEL_1 = "L1";
    @NonNullValue
    public static final String LEVEL_2_EASY = "L2_EASY";
    @NonNullValue
    public static final String LEVEL_2_MAF = "L2_MAF";
    @NonNullValue
    public static final String LEVEL_3 = "L3";
}
