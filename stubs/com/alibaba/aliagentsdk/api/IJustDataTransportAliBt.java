// Stand-in for the Alipay IoT agent SDK (com.alibaba.aliagentsdk): the app's transport to the watch that the agent writes through.
package com.alibaba.aliagentsdk.api;

import com.alibaba.aliagentsdk.callback.IBtDataUploadCallback;
import com.alibaba.aliagentsdk.callback.ISend2BtCallback;

public interface IJustDataTransportAliBt {
    void sendData(byte[] bytes, ISend2BtCallback callback);
    void setBtDataUploadCallback(IBtDataUploadCallback callback);
}
