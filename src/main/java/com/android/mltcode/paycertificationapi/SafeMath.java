/*
 * Each method returns the plain sum or product but throws ArithmeticException on overflow instead
 * of wrapping; for example, multiplyInts(65536, 65536) throws.
 */
package com.android.mltcode.paycertificationapi;

public final class SafeMath {
    public static final long multiplyLongs(long a, long b) {
        return Math.multiplyExact(a, b);
    }

    public static final int multiplyInts(int a, int b) {
        return Math.multiplyExact(a, b);
    }

    public static final int addInts(int a, int b) {
        return Math.addExact(a, b);
    }

    public static final long addLongs(long a, long b) {
        return Math.addExact(a, b);
    }
}
