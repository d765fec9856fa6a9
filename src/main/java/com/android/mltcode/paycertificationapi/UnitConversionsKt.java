/*
 * Static helpers that convert between metric and imperial weights, lengths and distances, and
 * split values into whole and fractional display parts.
 */
package com.android.mltcode.paycertificationapi;

public final class UnitConversionsKt {
    public static final float poundsToKilograms(float value) {
        return value * 0.4535924f;
    }

    /**
     * The value is a plus b tenths, converted from pounds when unitVal is 1: 150, 5, 1 gives 150.5
     * × 0.4535924 ≈ 68.27.
     */
    public static final float decimalToKilograms(int a, int b, int unitVal) {
        float result = (float) a + (((float) b) * 0.1f);
        if (unitVal == 1) {
            return poundsToKilograms(result);
        }
        return result;
    }

    /**
     * The factors are centimetres per foot and per inch, so 5 ft 10 in gives 152.4 + 25.4 = 177.8.
     */
    public static final float feetInchesToMeters(int feet, int inches) {
        return (((float) feet) * 30.48f) + (((float) inches) * 2.54f);
    }

    public static final float milesToKilometers(float value) {
        return value * 1.609334f;
    }

    @NonNull2
    public static final int[] weightToPoundsParts(float value, int unit) {
        float pounds = unit == 1 ? kilogramsToPounds(value) : value;
        return new int[]{(int) pounds, (int) (float) Math.rint((pounds % ((float) 1)) * 10)};
    }

    @NonNull2
    public static final int[] metersToFeetInches(float meters) {
        // The input is in centimetres: 177.8 gives 5 feet, and the 25.4 remainder / 2.54 = 10
        // before PixelRounder.round.
        return new int[]{(int) (meters / 30.48f), PixelRounder.round((meters % 30.48f) / 2.54f)};
    }

    public static final float kilogramsToPounds(float value) {
        return value * 2.20462f;
    }

    public static final float kilometersToMiles(float value) {
        return value * 0.6214f;
    }
}
