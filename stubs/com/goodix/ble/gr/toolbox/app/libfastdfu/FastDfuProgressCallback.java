// Stand-in for the Goodix DFU SDK (com.goodix.ble.gr): the course of a fast DFU.
package com.goodix.ble.gr.toolbox.app.libfastdfu;

public interface FastDfuProgressCallback {
    void onDfuStart();
    void onDfuErase(int step);
    void onDfuProgress(int percent);
    void onDfuComplete();
    void onDfuError(int code, String message, Error error);
}
