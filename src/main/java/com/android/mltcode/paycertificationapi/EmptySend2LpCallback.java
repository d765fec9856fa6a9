/*
 * Callback for send requests that ignores both success and failure results.
 */
package com.android.mltcode.paycertificationapi;

import com.alibaba.aliagentsdk.callback.ISend2LpCallback;

public class EmptySend2LpCallback implements ISend2LpCallback {

    /**
     * The owner argument is neither stored nor used.
     */
    public EmptySend2LpCallback(CallbackOwner owner) {}

    @Override
    public void onSendSuccess(int requestId) {

    }

    @Override
    public void onSendFailed(int requestId, String errorMessage, int errorType) {

    }
}
