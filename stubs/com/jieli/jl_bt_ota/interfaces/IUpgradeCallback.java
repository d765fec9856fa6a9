// Stand-in for the JieLi device SDK (com.jieli): the course of an OTA.
package com.jieli.jl_bt_ota.interfaces;

import com.jieli.jl_bt_ota.model.base.BaseError;

public interface IUpgradeCallback {
    void onStartOTA();
    void onNeedReconnect(String address, boolean isNewReconnectWay);
    /** type 0: checking the file, 1: transferring; progress in percent. */
    void onProgress(int type, float progress);
    void onStopOTA();
    void onCancelOTA();
    void onError(BaseError error);
}
