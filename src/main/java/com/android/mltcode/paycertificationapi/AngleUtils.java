/*
 * Angle helpers on one shared stateless instance; signed degrees already inside -180..180 pass
 * through unchanged, and wrapping into 0..360 uses a floor modulo.
 */
package com.android.mltcode.paycertificationapi;

public final class AngleUtils {
    @NonNull2
    public static final AngleUtils INSTANCE = new AngleUtils();

    public final double normalizeSignedDegrees(double degrees) {
        return (degrees < -180.0d || degrees > 180.0d) ? degrees - (PixelRounder.truncate(degrees / ((double) 360)) * ((double) 360)) : degrees;
    }

    public final double wrapDegrees360(double angle) {
        return floorModulo(angle, (double) 360);
    }

    public final double floorModulo(double input, double modulus) {
        // Floor-based, so negatives wrap upward: floorModulo(-30, 360) is -30 - (-1 * 360) = 330.
        return input - (Math.floor(input / modulus) * modulus);
    }
}
