// Stand-in for the Alipay IoT agent SDK (com.alibaba.aliagentsdk): takes the data the watch sent.
package com.alibaba.aliagentsdk.callback;

public interface IBtDataUploadCallback {
    void onDataUpload(byte[] data);
}
