/*
 * Starts connecting a device picked on the multi-device screen and records its name and address on
 * the activity. A device with a firmware flag is handed straight to DeviceManager. Any other
 * device is checked against the classic address saved in preferences. If that address is already
 * A2DP-connected it is reported as a connected third-party device; if not, Bluetooth settings are
 * opened.
 */
package com.telnevio.smartv3.ui.device

import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.DeviceManager
import com.telnevio.smartv3.dto.ThirdPartyDeviceInfo
import com.telnevio.smartv3.util.BluetoothConnectionReceiver
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.entity.BleDeviceInfo

context(MultiDeviceManagerActivity)
private suspend fun connectClassicDevice(item: BleDeviceInfo) {
    var mIsKM = item.mFirmwareFlag.isNotEmpty()
    connectingDeviceName = item.mBleName
    connectingDeviceAddress = item.mBleAddress
    val someDeviceIsConnected = ThirdPartyDeviceInfo.loadCurrentDevice() != null
    when {
        // Devices with a firmware flag are connected directly; others go through the classic A2DP check
        mIsKM -> {
            // Clears the stored third-party device and the cached BLE device info before the
            // connect call.
            ThirdPartyDeviceInfo.removeCurrentDevice(true)
            BleCache.mDeviceInfo = null
            DeviceManager.connectDevice(item)
        }

        else -> {
            // Precondition: a classic address must already be saved under this key, because the !!
            // below throws a NullPointerException when it is missing.
            val connectedClassicAddress =
                AppPreferences.getPreferences().getString("CLASSIC_BLE_DEVICE")
            val isConnected =
                DeviceManager.getClassicUtil().isA2dpConnected(this@MultiDeviceManagerActivity, connectedClassicAddress!!)
            if (isConnected) {
                connectedThirdDevice(BluetoothConnectionReceiver.A2DPInfo(connectedClassicAddress, true))
            } else {
                DeviceManager.getClassicUtil().openBluetoothSettings()
            }
        }
    }
}
