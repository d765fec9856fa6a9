/*
 * Matches integer input against one stored value: a single value, a one-element array or a pair
 * whose second element is zero matches when it equals that value, and no triple ever matches.
 * EMPTY, returned by getInstance, has an empty string, count zero and value zero.
 */
package com.android.mltcode.paycertificationapi;

public final class IntMatcher extends ChartHighlighterBase {
    public static final IntMatcher EMPTY = new IntMatcher("", 0, 0);

    public final int value;

    public IntMatcher(String exprString, int count, int exprValue) {
        super(exprString, count);
        this.value = exprValue;
    }

    public static IntMatcher getInstance() {
        return EMPTY;
    }

    @Override
    public boolean matchesArray(int[] exprTypes, int length) {
        return length == 1 && exprTypes[0] == value;
    }

    @Override
    public boolean matchesTriple(int a, int b, int c) {
        return false;
    }

    @Override
    public boolean matchesValue(int expr) {
        return expr == value;
    }

    @Override
    public boolean matchesPair(int a, int b) {
        return a == value && b == 0;
    }
}
