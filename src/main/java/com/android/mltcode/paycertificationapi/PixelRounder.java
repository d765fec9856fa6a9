package com.android.mltcode.paycertificationapi;

/**
 * Rounding helpers for unit and angle conversions.
 */
public final class PixelRounder {
    private PixelRounder() {
    }

    /** The nearest int, halves rounded up; NaN has none. */
    public static int round(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    public static int roundToInt(float value) {
        return round(value);
    }

    /** The value with its fraction dropped, towards zero. */
    public static double truncate(double value) {
        return value < 0 ? Math.ceil(value) : Math.floor(value);
    }
}
