// Stand-in for the Alipay IoT agent SDK (com.alibaba.aliagentsdk): the agent between the watch and the payment server.
package com.alibaba.aliagentsdk.api;

import com.alibaba.aliagentsdk.callback.IConnectCallback;
import com.alibaba.aliagentsdk.callback.IFgsStateCheckCallback;

public interface IAliAgent {
    void customBtImpl(IJustDataTransportAliBt transport);
    void setLpConnectedCallback(IConnectCallback callback);
    void connectLp();
    void disconnectLp();
    void checkFgsState(IFgsStateCheckCallback callback);
}
