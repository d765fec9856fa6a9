// Stand-in for the Alipay IoT agent SDK (com.alibaba.aliagentsdk): the answer to the service-state check.
package com.alibaba.aliagentsdk.callback;

public interface IFgsStateCheckCallback {
    void onFgsCheckSuccess();
    void onFgsCheckError(String message, int code);
}
