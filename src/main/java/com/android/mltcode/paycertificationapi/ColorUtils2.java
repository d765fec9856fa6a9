/*
 * Sets the alpha byte of a packed 32-bit color.
 */
package com.android.mltcode.paycertificationapi;

public final class ColorUtils2 {
    public static int withAlpha(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        // Keeps the low 24 bits, then ors alpha into bits 24 to 31.
        return (color & 16777215) | (alpha << 24);
    }
}
