/*
 * Double-precision tolerance constants derived from machine epsilon, along with ln 2, exposed as
 * plain static fields for Kotlin callers. They are computed once in the static initializer.
 */
package com.android.mltcode.paycertificationapi;

import kotlin.jvm.JvmField;

public final class MathConstants {
    @NonNull2
    public static final MathConstants instance;
    @JvmField
    public static final double EPSILON;
    @JvmField
    public static final double FOURTH_ROOT_EPSILON;
    @JvmField
    public static final double INV_FOURTH_ROOT_EPSILON;
    @JvmField
    public static final double INV_SQRT_EPSILON;
    @JvmField
    public static final double LN_2 = Math.log(2.0D);
    @JvmField
    public static final double SQRT_EPSILON;

    static {
        instance = new MathConstants();
        // The ulp of 1.0 is 2^-52, about 2.22e-16; each later constant is built from the one
        // before, so this order must stay.
        EPSILON = Math.ulp(1.0D);
        SQRT_EPSILON = Math.sqrt(EPSILON);
        // Square root of 2^-26 gives 2^-13, about 1.22e-4; its inverse below is 8192.
        FOURTH_ROOT_EPSILON = Math.sqrt(SQRT_EPSILON);
        INV_SQRT_EPSILON = 1.0D / SQRT_EPSILON;
        INV_FOURTH_ROOT_EPSILON = 1.0D / FOURTH_ROOT_EPSILON;
    }
}
