// Stand-in for the Alipay IoT agent SDK (com.alibaba.aliagentsdk): the state of the link to the payment server.
package com.alibaba.aliagentsdk.callback;

public interface IConnectCallback {
    void onIotConnected();
    void onIotConnectFailure(String message, int code);
    void onIotDisconnected();
}
