package com.android.mltcode.paycertificationapi;

/**
 * Final holder whose only method has no effect when called.
 */
public final class NoOpHelper6 {
    /** 호출 시 아무 일도 수행하지 않는다. */
    public static void noOp() {}
}
