// Stand-in for the Alipay IoT agent SDK (com.alibaba.aliagentsdk): the answer to a write to the watch.
package com.alibaba.aliagentsdk.callback;

public interface ISend2BtCallback {
    void onSendSuccess();
    void onSendFailed(String message, int code);
}
