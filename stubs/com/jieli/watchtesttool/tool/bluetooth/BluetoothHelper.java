// Stand-in for the JieLi device SDK (com.jieli): the Bluetooth helper; it holds its listeners, and a connect reports the connection to them.
package com.jieli.watchtesttool.tool.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class BluetoothHelper {
    /** The status of a connected device, as the listeners receive it. */
    public static final int CONNECTION_OK = 1;
    public static final int CONNECTION_FAILED = 0;
    private static BluetoothHelper instance;
    private final List<BluetoothEventListener> listeners = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    private BluetoothHelper() {}

    public static synchronized BluetoothHelper getInstance(Context context) {
        if (instance == null) instance = new BluetoothHelper();
        return instance;
    }

    public void addBluetoothEventListener(BluetoothEventListener listener) { if (!listeners.contains(listener)) listeners.add(listener); }
    public void removeBluetoothEventListener(BluetoothEventListener listener) { listeners.remove(listener); }

    /** Reports the device connected (or failed, for no device) to the listeners. */
    public boolean connectDevice(BluetoothDevice device) {
        final int status = device == null ? CONNECTION_FAILED : CONNECTION_OK;
        main.post(() -> { for (BluetoothEventListener l : new ArrayList<>(listeners)) l.onConnection(device, status); });
        return device != null;
    }

    public void destroy() {
        listeners.clear();
        synchronized (BluetoothHelper.class) { instance = null; }
    }
}
