/*
 * Turns Bluetooth system broadcasts into "THIRD_PARTY_DEVICE_STATE_CHANGE" events that carry a
 * device address and an online flag, posted through EventKeys.postStickyEvent. An ACL connect or a
 * bond reaching BONDED marks the device online. An ACL disconnect or a bond returning to NONE
 * marks it offline. A2DP connection and playback changes, and bonding in progress, are only
 * logged.
 */
package com.telnevio.smartv3.util

import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.annotation.Keep
import com.android.mltcode.paycertificationapi.AppLogger
import com.android.mltcode.paycertificationapi.EventKeys

class BluetoothConnectionReceiver : BroadcastReceiver() {
    /**
     * Payload of the state event. The annotation keeps the class from being removed or renamed by
     * code shrinking.
     */
    @Keep
    data class A2DPInfo(val address: String, val online: Boolean)

    fun notifyDeviceConnected(bluetoothDevice: BluetoothDevice?) {
        /**
         * A missing device posts nothing, so every event has a non-null address.
         */
        if (bluetoothDevice == null) return
        AppLogger.debug("checkCurrentDeviceOnLine ${bluetoothDevice.name} ${bluetoothDevice.address}")
        EventKeys.postStickyEvent("THIRD_PARTY_DEVICE_STATE_CHANGE", A2DPInfo(bluetoothDevice.address, true))
    }

    fun notifyDeviceDisconnected(bluetoothDevice: BluetoothDevice?) {
        if (bluetoothDevice == null) return
        AppLogger.debug("checkCurrentDeviceOffline ${bluetoothDevice.name} ${bluetoothDevice.address}")
        EventKeys.postStickyEvent("THIRD_PARTY_DEVICE_STATE_CHANGE", A2DPInfo(bluetoothDevice.address, false))
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.let {
            // This may be null when the extra is absent, which is why logs use safe calls and the
            // notify methods drop null.
            val device: BluetoothDevice? = it.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
            when (it.action) {
                BluetoothDevice.ACTION_ACL_CONNECTED -> {
                    notifyDeviceConnected(device)
                    AppLogger.debug("BleDevice Connected: ${device?.name} ${device?.address}")
                }

                BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
                    notifyDeviceDisconnected(device)
                    AppLogger.debug("BleDevice DisConnected: ${device?.name} ${device?.address}")
                }

                BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED -> {
                    // The -1 default matches neither constant, so intermediate states such as
                    // connecting and a missing extra are ignored.
                    val connectionState = intent.getIntExtra(
                        BluetoothProfile.EXTRA_STATE,
                        -1
                    )
                    if (connectionState == BluetoothProfile.STATE_CONNECTED) {
                        AppLogger.debug("A2DP Connect: ${device?.name}")
                    } else if (connectionState == BluetoothProfile.STATE_DISCONNECTED) {
                        AppLogger.debug("A2DP Disconnect: ${device?.name}")
                    }
                }

                BluetoothA2dp.ACTION_PLAYING_STATE_CHANGED -> {
                    // The A2DP branches only log and never post, so audio profile changes leave
                    // the online flag untouched.
                    val playState = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1)
                    if (playState == BluetoothA2dp.STATE_PLAYING) {
                        AppLogger.debug("A2dp Playing : ${device?.name}")
                    } else if (playState == BluetoothA2dp.STATE_NOT_PLAYING) {
                        AppLogger.debug("A2dp Not Playing: ${device?.name}")
                    }
                }

                BluetoothDevice.ACTION_BOND_STATE_CHANGED -> {
                    // The ERROR default matches none of the three bond states, so the inner when
                    // does nothing for it.
                    val state = intent.getIntExtra(
                        BluetoothDevice.EXTRA_BOND_STATE,
                        BluetoothDevice.ERROR
                    )
                    when (state) {
                        BluetoothDevice.BOND_BONDING -> {
                            AppLogger.debug("Paring: ${device?.name}")
                        }

                        BluetoothDevice.BOND_NONE -> {
                            // Bond removal posts the same offline event as an ACL disconnect, so
                            // one device can produce two offline events.
                            notifyDeviceDisconnected(device)
                            AppLogger.debug("Pair Canceled: ${device?.name}")
                        }

                        BluetoothDevice.BOND_BONDED -> {
                            // A successful bond marks the device online on its own, and together
                            // with ACL_CONNECTED this can post online twice.
                            notifyDeviceConnected(device)
                            AppLogger.debug("Pair Success: ${device?.name}")
                        }
                    }
                }
            }
        }
    }
}
