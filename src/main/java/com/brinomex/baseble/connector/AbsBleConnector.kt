package com.brinomex.baseble.connector

import android.bluetooth.BluetoothAdapter

/** Names for the adapter and connection states the BLE classes log. */
object AbsBleConnector {
    @JvmStatic
    fun stateName(state: Int): String = when (state) {
        BluetoothAdapter.STATE_OFF -> "STATE_OFF"
        BluetoothAdapter.STATE_TURNING_ON -> "STATE_TURNING_ON"
        BluetoothAdapter.STATE_ON -> "STATE_ON"
        BluetoothAdapter.STATE_TURNING_OFF -> "STATE_TURNING_OFF"
        else -> "UNKNOWN($state)"
    }
}
