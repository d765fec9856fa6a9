/*
 * Groups shared integer constants with a helper that maps a context's mode count to MODE_ONE or
 * MODE_TWO.
 */
package com.android.mltcode.paycertificationapi;

/**
 * Shared flag constants and mode helper.
 */
public final class FlagConstants {

    public static final int MASK_SEVEN = 0x07;
    public static final int BYTE_HALF = 0x80;
    /**
     * Evaluates to 127, the largest value that fits in seven bits.
     */
    public static final int MAX_SEVEN_BIT = (1 << 7) - 1;
    public static final long NO_VALUE_SHORT = -2;
    public static final long NO_VALUE_LONG = -1;
    public static final int MODE_THREE = 3;
    public static final int MODE_TWO = 2;
    public static final int MODE_ONE = 1;

    public static final int resolveMode(@NonNull2 ModeContext ctx) {
        // Only a count of exactly one gives MODE_ONE; any other count, including zero, gives
        // MODE_TWO.
        return ctx.mode.getModeCount() == 1 ? MODE_ONE : MODE_TWO;
    }
}
