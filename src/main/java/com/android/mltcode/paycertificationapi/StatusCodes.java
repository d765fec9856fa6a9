/*
 * Five compile-time int constants, 0 through 4, usable as switch labels.
 */
package com.android.mltcode.paycertificationapi;

public final class StatusCodes {
    public static final int codeZero = 0;
    public static final int codeOne = 1;
    public static final int codeTwo = 2;
    public static final int codeThree = 3;
    public static final int codeFour = 4;
}
