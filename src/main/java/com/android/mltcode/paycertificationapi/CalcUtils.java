package com.android.mltcode.paycertificationapi;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Number helpers for the body-composition figures. */
public class CalcUtils {

    /** Rounds half up to the given number of decimals. */
    public static double round(double value, int scale) {
        if (Double.isNaN(value) || Double.isInfinite(value)) return value;
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    /** A copy of the array with one element replaced, so shared tables stay unchanged. */
    public static double[] putValue(double[] array, int index, double value) {
        double[] copy = array.clone();
        copy[index] = value;
        return copy;
    }
}
