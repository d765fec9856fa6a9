// Stand-in for the Bluetrum OTA SDK (com.bluetrum): the OTA link to the device; it reports itself ready when opened and confirms each write.
package com.bluetrum.abota.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.bluetrum.fota.abota.SendCallback;

public class BleManager implements SendCallback {
    private final BluetoothDevice device;
    private final Handler main = new Handler(Looper.getMainLooper());
    private BluetoothEventListener listener;
    private boolean open;

    public BleManager(Context context, BluetoothDevice device) { this.device = device; }

    public BluetoothDevice getDevice() { return device; }
    public void setEventListener(BluetoothEventListener listener) { this.listener = listener; }

    public void open() {
        open = true;
        main.post(() -> { if (open && listener != null) listener.onBluetoothReady(); });
    }

    @Override
    public boolean send(byte[] data) {
        if (!open) return false;
        main.post(() -> { if (open && listener != null) listener.onSend(data); });
        return true;
    }

    public boolean isReady() { return open; }

    public void close() { open = false; }
}
