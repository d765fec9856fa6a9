// Stand-in for the JieLi device SDK (com.jieli): the Bluetooth events of the helper.
package com.jieli.watchtesttool.tool.bluetooth;

import android.bluetooth.BluetoothDevice;

public interface BluetoothEventListener {
    default void onAdapterStatus(boolean enabled) {}
    default void onConnection(BluetoothDevice device, int status) {}
}
