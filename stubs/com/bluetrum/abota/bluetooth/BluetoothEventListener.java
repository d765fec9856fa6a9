// Stand-in for the Bluetrum OTA SDK (com.bluetrum): the events of the OTA link.
package com.bluetrum.abota.bluetooth;

import android.bluetooth.BluetoothGatt;

public interface BluetoothEventListener {
    void onBluetoothReady();
    void onConnectionStateChange(BluetoothGatt gatt, int status, int newState);
    void onSend(byte[] data);
    void onReceive(byte[] data);
}
