// Stand-in for the Alipay IoT agent SDK (com.alibaba.aliagentsdk): the answer to a message to the payment server.
package com.alibaba.aliagentsdk.callback;

public interface ISend2LpCallback {
    void onSendSuccess(int requestId);
    void onSendFailed(int requestId, String errorMessage, int errorType);
}
