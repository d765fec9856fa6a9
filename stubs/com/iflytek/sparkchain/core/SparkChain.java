// Stand-in for iFlytek SparkChain (com.iflytek.sparkchain.core): the SDK entry point; the speech service is not available here, so start answers ERROR_NOT_AVAILABLE.
package com.iflytek.sparkchain.core;

import android.content.Context;

public class SparkChain {
    /** The status of a start that did not succeed (0 is success). */
    public static final int ERROR_NOT_AVAILABLE = 18000;
    private static final SparkChain INSTANCE = new SparkChain();

    public static SparkChain getInst() { return INSTANCE; }

    public int init(Context context, SparkChainConfig config) { return ERROR_NOT_AVAILABLE; }

    public int unInit() { return 0; }
}
