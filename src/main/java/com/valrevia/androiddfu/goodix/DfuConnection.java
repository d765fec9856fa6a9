package com.valrevia.androiddfu.goodix;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.goodix.ble.gr.libdfu.EasyDfu;

/**
 * The GATT link to a Goodix watch in its DFU mode: connects, finds the services, then reports READY,
 * when the [EasyDfu] engine it holds may send the images.
 */
public class DfuConnection {
    public enum ConnState { CONNECTING, CONNECTED, READY, DISCONNECTED }

    private final Context context;
    private final BluetoothDevice device;
    private final MutableLiveData<ConnState> connState = new MutableLiveData<>(ConnState.DISCONNECTED);
    private final MutableLiveData<Object> dfuState = new MutableLiveData<>();
    private final EasyDfu easyDfu = new EasyDfu();
    private BluetoothGatt gatt;

    public DfuConnection(Context context, BluetoothDevice device) {
        this.context = context;
        this.device = device;
    }

    public LiveData<ConnState> getConnState() { return connState; }

    /** The DFU's own state; the engine reports through its listener. */
    public LiveData<Object> getDfuState() { return dfuState; }

    public EasyDfu getEasyDfu() { return easyDfu; }

    public void connect() {
        connState.postValue(ConnState.CONNECTING);
        gatt = device.connectGatt(context, false, new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    connState.postValue(ConnState.CONNECTED);
                    g.discoverServices();
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    connState.postValue(ConnState.DISCONNECTED);
                }
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                connState.postValue(status == BluetoothGatt.GATT_SUCCESS ? ConnState.READY : ConnState.DISCONNECTED);
            }
        });
    }

    public void disconnect() {
        easyDfu.cancel();
        if (gatt != null) gatt.disconnect();
    }

    public void close() {
        disconnect();
        if (gatt != null) gatt.close();
        gatt = null;
    }
}
