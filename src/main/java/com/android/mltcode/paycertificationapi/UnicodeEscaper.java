package com.android.mltcode.paycertificationapi;

/**
 * Code points inside the range, or outside it when inverted, are written as escapes.
 */
public class UnicodeEscaper extends CodePointEscaper {
    public UnicodeEscaper(int i, int i2, boolean z) {
        super(i, i2, z);
    }

    public static UnicodeEscaper from(int i) {
        return between(i, Integer.MAX_VALUE);
    }

    // Escapes code points outside the given range.
    public static UnicodeEscaper betweenInverted(int i, int i2) {
        return new UnicodeEscaper(i, i2, true);
    }

    public static UnicodeEscaper to(int i) {
        return between(0, i);
    }

    public static UnicodeEscaper between(int i, int i2) {
        return new UnicodeEscaper(i, i2, false);
    }

    // Writes the code point as a pair of UTF-16 surrogate escapes.
    @Override
    public String toUtf16Escape(int i) {
        // Only supplementary code points (above 0xFFFF) give two chars here; smaller ones yield a
        // single char.
        char[] chars = Character.toChars(i);
        return "\\u" + HexUtil.toHex(chars[0]) + "\\u" + HexUtil.toHex(chars[1]);
    }
}
