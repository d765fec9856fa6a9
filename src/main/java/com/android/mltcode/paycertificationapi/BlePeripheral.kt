package com.android.mltcode.paycertificationapi

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.os.Build
import com.brinomex.baseble.abh.AbhBleCentral
import com.valrevia.smable3.component.BleProtocol

/**
 * One device that [AbhBleCentral] keeps connected. state: 0 idle, 1 waiting to connect,
 * 2 connecting, 3 connected, 4 ready (services found). Writes go to the protocol's write
 * characteristic; they are dropped until the device is ready.
 */
@SuppressLint("MissingPermission")
class BlePeripheral(val address: String) {
    var state: Int = 0
        private set
    var isAutoReconnect: Boolean = true
        private set
    var bluetoothDevice: BluetoothDevice? = null
        private set

    private var mContext: Context? = null
    private var mGatt: BluetoothGatt? = null

    fun setState(state: Int) {
        if (this.state == state) return
        this.state = state
        AbhBleCentral.onPeripheralStateChanged(this)
    }

    fun setAutoReconnect(autoReconnect: Boolean) {
        isAutoReconnect = autoReconnect
    }

    /** Ready to be connected: nothing open, not connected. */
    fun prepare() {
        close()
        state = 0
    }

    fun connect(context: Context, device: BluetoothDevice) {
        mContext = context.applicationContext
        bluetoothDevice = device
        connect()
    }

    fun connect() {
        val context = mContext ?: return
        val device = bluetoothDevice ?: BluetoothAdapter.getDefaultAdapter()?.getRemoteDevice(address) ?: return
        if (state >= 2) return
        bluetoothDevice = device
        setState(2)
        mGatt = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            device.connectGatt(context, false, callback, BluetoothDevice.TRANSPORT_LE)
        } else {
            device.connectGatt(context, false, callback)
        }
    }

    fun disconnect() {
        mGatt?.disconnect()
        mGatt?.close()
        mGatt = null
        if (state >= 2) setState(1)
    }

    fun close() {
        mGatt?.disconnect()
        mGatt?.close()
        mGatt = null
        state = 0
    }

    fun write(message: WriteMessage): Boolean {
        val gatt = mGatt ?: return false
        if (state != 4) return false
        val characteristic = gatt.getService(BleProtocol.SERVICE_UUID)?.getCharacteristic(BleProtocol.CH_WRITE) ?: return false
        return if (Build.VERSION.SDK_INT >= 33) {
            gatt.writeCharacteristic(characteristic, message.data, BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE) == BluetoothGatt.GATT_SUCCESS
        } else {
            @Suppress("DEPRECATION")
            characteristic.value = message.data
            @Suppress("DEPRECATION")
            gatt.writeCharacteristic(characteristic)
        }
    }

    private val callback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                setState(3)
                gatt.discoverServices()
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                gatt.close()
                if (gatt == mGatt) mGatt = null
                setState(if (isAutoReconnect) 1 else 0)
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            if (status == BluetoothGatt.GATT_SUCCESS) setState(4)
        }
    }
}
