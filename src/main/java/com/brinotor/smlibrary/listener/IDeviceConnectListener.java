package com.brinotor.smlibrary.listener;

/** Told when the watch connects or disconnects. */
public interface IDeviceConnectListener {
    void onDeviceConnect(boolean isConnect);
}
