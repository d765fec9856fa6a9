package com.android.mltcode.paycertificationapi;

/**
 * Callbacks for delivering a response result and signalling completion.
 */
public interface ResponseCallback {

    /**
     * Delivers a result.
     *
     * @param result the result.
     */
    void onResult(ResponseResult result);

    /** Signals that all interaction is complete. */
    void onComplete();
}
