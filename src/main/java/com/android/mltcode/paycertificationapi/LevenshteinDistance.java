package com.android.mltcode.paycertificationapi;

import java.util.Arrays;

/**
 * Bounded or unbounded distance depending on threshold; both calculations keep only arrays sized
 * by the shorter sequence.
 */
public class LevenshteinDistance implements CharSequenceFunction<Integer> {

    /**
     * Default instance, without a threshold.
     */
    public static final LevenshteinDistance DEFAULT = new LevenshteinDistance();

    /**
     * Threshold to use when comparing chars, or {@code null} for no limit.
     */
    public final Integer threshold;

    public LevenshteinDistance() {
        this(null);
    }

    /**
     * Return the default instance.
     * @return the default instance
     */
    public static LevenshteinDistance getDefault() {
        return DEFAULT;
    }
    /**
     * Returns the threshold this instance was created with, which selects the bounded calculation
     * in {@link #apply(CharSequence, CharSequence)}.
     *
     * @return the threshold distance within which two char sequences are to be considered as similar,
     *         or {@code null} if there is no limit
     */
    public Integer getThreshold() {
        return this.threshold;
    }

    /**
     * Initialize an instance of the Levenshtein distance algorithm which is to be used to compare two strings
     * with the specified threshold distance, so that only results with a distance
     * equal or lower to the threshold are returned.
     * <p>
     * The semantics of <code>null</code> vs. integer values are as follows:
     * <ul>
     *   <li><b><code>null</code></b>: an unlimited Levenshtein distance is calculated by
     *                                 {@link #apply(CharSequence, CharSequence)}</li>
     *   <li><b><code>0</code> or positive integer</b>: in this case the bounded Levenshtein distance algorithm
     *                                                  is used with the specified threshold</li>
     * </ul>
     *
     * @param threshold the maximum distance within which the Levenshtein distance is to be calculated,
     *          {@code null} means that there is no limit for the distance
     * @throws IllegalArgumentException if the given threshold is (strictly) negative
     */
    public LevenshteinDistance(final Integer threshold) {
        // Zero is allowed and accepts only equal sequences, since any edit gives distance 1.
        if (threshold != null && threshold < 0) {
            throw new IllegalArgumentException("Threshold must not be negative");
        }
        this.threshold = threshold;
    }

    /**
     * Find the Levenshtein distance between two CharSequences if it's less than or equal to a given
     * threshold.
     *
     * @param left the first CharSequence, must not be null
     * @param right the second CharSequence, must not be null
     * @param threshold the target threshold, must not be negative
     * @return result distance, or -1
     * @throws IllegalArgumentException if either input is {@code null} or the threshold is negative
     */
    public static int boundedDistance(final CharSequence left, final CharSequence right,
                             final int threshold) {

        if (left == null || right == null) {
            throw new IllegalArgumentException("CharSequences must not be null");
        }
        if (threshold < 0) {
            throw new IllegalArgumentException("Threshold must not be negative");
        }

        /*
          The distance is only computed if it's less than or equal to the threshold value,
          -1 is returned if it's greater. Only a diagonal stripe of width 2 * threshold + 1
          of the cost table is computed, using two single-dimensional arrays that are swapped
          after each column instead of a full matrix. Entries outside the stripe hold
          Integer.MAX_VALUE so that they are ignored.
         */

        final int n = left.length(); // length
        final int m = right.length(); // length

        if (n == 0) {
            // With one side empty the distance is the other length, e.g. "" vs "abc" with
            // threshold 2 returns -1.
            return m <= threshold ? m : -1;
        } else if (m == 0) {
            return n <= threshold ? n : -1;
        }

        final CharSequence longer;
        final CharSequence shorter;
        final int max;

        if (n > m) {
            // the shorter sequence sizes the cost arrays
            max = left.length();
            longer = left;
            shorter = right;
        } else {
            max = right.length();
            longer = right;
            shorter = left;
        }

        final int shortLen = shorter.length(); // length

        // The length difference is a lower bound on the distance; e.g. lengths 10 and 4 with
        // threshold 5 return -1 without building a table.
        if (max - shortLen > threshold) {
            return -1;
        }

        // initializing the cost matrices
        int[] boundedPrevious = new int[shortLen + 1];
        int[] boundedCost = new int[boundedPrevious.length];

        // entries beyond the threshold start out as "large" values so that they are ignored
        final int upperBound = Math.min(shortLen + 1, threshold + 1);
        for (int i = 0; i < upperBound; i++) {
            boundedPrevious[i] = i;
        }

        Arrays.fill(boundedPrevious, upperBound, boundedPrevious.length, Integer.MAX_VALUE);
        Arrays.fill(boundedCost, Integer.MAX_VALUE);

        for (int i = 1; i <= max; ++i) {
            // limiting the row range to the stripe
            final char rightChar = longer.charAt(i - 1);
            boundedCost[0] = i;
            // Row i only covers j in [i - threshold, i + threshold]; e.g. i = 5, threshold 2 gives
            // 3..7, clipped to shortLen.
            final int min = Math.max(1, i - threshold);
            // i + threshold could overflow int for a large threshold, so the guard falls back to
            // shortLen.
            final int max2 = i > Integer.MAX_VALUE - threshold ? shortLen :
                        Math.min(shortLen, i + threshold);

            if (min > 1) {
                // The reused array still holds an older value left of the stripe; MAX_VALUE keeps
                // it out of the minimum.
                boundedCost[min - 1] = Integer.MAX_VALUE;
            }

            for (int j = min; j <= max2; ++j) {
                if (shorter.charAt(j - 1) == rightChar) {
                    // if it's a match then the previous cost is the best choice
                    boundedCost[j] = boundedPrevious[j - 1];
                } else {
                    // taking the min of the three possibilities
                    boundedCost[j] = 1 + Math.min(Math.min(boundedCost[j - 1], boundedPrevious[j]), boundedPrevious[j - 1]);
                }
            }

            // switching the arrays to move to the next column
            int[] temp = boundedPrevious;
            boundedPrevious = boundedCost;
            boundedCost = temp;
        }

        // the result is in the previous now since result was moved into it in the swap
        if (boundedPrevious[shortLen] <= threshold) {
            return boundedPrevious[shortLen];
        }
        return -1;
    }

    /**
     * Find the Levenshtein distance between two CharSequences.
     *
     * <p>
     * This is the number of changes needed to change one CharSequence into
     * another, where each change is a single character modification (deletion,
     * insertion or substitution).
     * </p>
     *
     * @param left the first CharSequence, must not be null
     * @param right the second CharSequence, must not be null
     * @return result distance
     * @throws IllegalArgumentException if either input is {@code null}
     */
    public static int unboundedDistance(CharSequence left, CharSequence right) {
        if (left == null || right == null) {
            throw new IllegalArgumentException("CharSequences must not be null");
        }

        /*
           Instead of a full matrix, a single array of the shorter length + 1 keeps the
           previous cost counts; the value to the upper left is carried in a local while
           the array is updated in place for each character of the longer sequence.
        */

        int n = left.length(); // length of left
        int m = right.length(); // length of right

        if (n == 0) {
            return m;
        } else if (m == 0) {
            return n;
        }

        CharSequence tmp;
        // Distance is symmetric, so swapping only makes p sized by the shorter sequence.
        if (n > m) {
            tmp = left;
            left = right;
            right = tmp;
            int tmpInt = n;
            n = m;
            m = tmpInt;
        }

        int[] p = new int[n + 1];

        // indexes into strings left and right
        int i; // iterates through left
        int j; // iterates through right
        int upperLeft;
        int upper;

        char rightJ; // jth character of right
        int cost; // cost

        for (i = 0; i <= n; i++) {
            p[i] = i;
        }

        for (j = 1; j <= m; j++) {
            // upperLeft keeps the previous column's p[i - 1] before it is overwritten in this
            // pass.
            upperLeft = p[0];
            rightJ = right.charAt(j - 1);
            p[0] = j;

            for (i = 1; i <= n; i++) {
                upper = p[i];
                cost = left.charAt(i - 1) == rightJ ? 0 : 1;
                // minimum of cell to the left+1, to the top+1, diagonally left and up +cost
                p[i] = Math.min(Math.min(p[i - 1] + 1, p[i] + 1), upperLeft + cost);
                upperLeft = upper;
            }
        }

        // E.g. "kitten" vs "sitting" ends with 3.
        return p[n];
    }

    /**
     * Compute the Levenshtein distance between the two {@link CharSequence}s given
     * as input to apply. This method will invoke {@link #unboundedDistance(CharSequence, CharSequence)} or
     * {@link #boundedDistance(CharSequence, CharSequence, int)}, depending on whether is has been inited with a
     * {@link #threshold} or not.
     *
     * @param left the (non-{@code null}) first sequence of characters for the Levenshtein distance
     *             calculation
     * @param right the (non-{@code null}) second sequence of characters for the Levenshtein distance
     *             calculation
     * @return result distance, or -1 if an upper bound was given for this instance and the threshold is exceeded
     * when calculating the distance
     * @throws IllegalArgumentException if either input is {@code null}
     */
    @Override
    public Integer apply(final CharSequence left, final CharSequence right) {
        // Only the bounded path can return -1; the Integer threshold is unboxed here.
        if (this.threshold != null) { // bounded distance to be calculated
            return boundedDistance(left, right, this.threshold);
        }
        return unboundedDistance(left, right);
    }
}
