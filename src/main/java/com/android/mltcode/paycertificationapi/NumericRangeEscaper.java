package com.android.mltcode.paycertificationapi;

import java.io.IOException;
import java.io.Writer;

import org.apache.commons.lang3.Range;

/**
 * An Escaper that encodes a range of numbers to their decimal numeric (&amp;#32;) value.
 */
public class NumericRangeEscaper extends CodePointEncoder {
    /**
     * Inclusive at both ends.
     */
    public final Range<Integer> range;
    public final boolean inverse;

    /**
     * Build a new {@code NumericRangeEscaper} that will escape characters depending on whether they lie
     * between two values (inclusive).
     *
     * @param start the lowest character value in the range.
     * @param end   the highest character value in the range.
     * @param inv   when {@code true}, escape values outside the range instead of inside it.
     */
    public NumericRangeEscaper(final int start, final int end, final boolean inv) {
        // When inverse is false, code points inside the range are escaped. When it is true, code
        // points outside the range are escaped.
        this.range = Range.between(start, end);
        this.inverse = inv;
    }

    /**
     * Build a {@code NumericRangeEscaper} that escapes the characters between the given values (inclusive).
     *
     * @param start lowest character value to escape
     * @param end   highest character value to escape
     * @return instance of NumericRangeEscaper
     */
    public static NumericRangeEscaper between(final int start, final int end) {
        return new NumericRangeEscaper(start, end, false);
    }

    /**
     * Build a {@code NumericRangeEscaper} that escapes the characters from 0 up to the given value (inclusive).
     *
     * @param end highest character value to escape
     * @return instance of NumericRangeEscaper
     */
    public static NumericRangeEscaper upTo(final int end) {
        // upTo(31) covers 0 through 31, both included.
        return between(0, end);
    }

    /**
     * Build a {@code NumericRangeEscaper} that escapes the characters from the given value upwards (inclusive).
     *
     * @param start lowest character value to escape
     * @return instance of NumericRangeEscaper
     */
    public static NumericRangeEscaper atLeast(final int start) {
        // Integer.MAX_VALUE as the upper bound makes every higher value fall inside the range.
        return between(start, Integer.MAX_VALUE);
    }

    /**
     * Builds a {@code NumericRangeEscaper} that escapes the characters outside the given range.
     *
     * @param start lowest character value not escaped
     * @param end   highest character value not escaped
     * @return instance of NumericRangeEscaper
     */
    public static NumericRangeEscaper betweenInverse(final int start, final int end) {
        return new NumericRangeEscaper(start, end, true);
    }

    @Override
    public boolean writeCodePoint(final int codePoint, final Writer writer) throws IOException {
        // A code point is escaped when containment differs from inverse. With between(128,
        // MAX_VALUE), 233 becomes "&#233;" and 65 returns false. A false result leaves the code
        // point for the caller to write.
        if (inverse == range.contains(codePoint)) {
            return false;
        }
        writer.write("&#");
        // Radix 10 gives decimal references, not the hex "&#x" form.
        writer.write(Integer.toString(codePoint, 10));
        writer.write(';');
        return true;
    }

    /**
     * This is inverse over 0..MAX_VALUE. Every non-negative code point lies inside the range, so
     * only negative values would be escaped.
     */
    public NumericRangeEscaper() {
        this(0, Integer.MAX_VALUE, true);
    }
}
