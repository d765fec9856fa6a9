// Stand-in for the JieLi device SDK (com.jieli): the Bluetooth events of an OTA session.
package com.jieli.jl_bt_ota.interfaces;

import android.bluetooth.BluetoothDevice;

public interface BtEventCallback {
    default void onAdapterStatus(boolean enabled, boolean hasBle) {}
    default void onConnection(BluetoothDevice device, int status) {}
}
