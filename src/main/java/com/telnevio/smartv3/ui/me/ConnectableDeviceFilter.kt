/*
 * Decides which scanned devices the address-setting screen accepts, using a signal threshold from
 * preferences and, when a target name is saved, a model-name match and the activity's per-address
 * connect failure count.
 */
package com.telnevio.smartv3.ui.me

import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.BleDeviceFilter
import com.brinomex.baseble.scanner.BleDevice

class ConnectableDeviceFilter(private val activity: DeveloperBleAddressSetStartActivity) : BleDeviceFilter {

    override fun accept(device: BleDevice): Boolean {
        val updateBleName: String = AppPreferences.preferences().getString("DEVELOPER_UPDATE_BLE_NAME", "")
        // With no saved name only signal strength matters, and the test is strict: with the
        // default -60, a device at -55 passes and one at -60 does not.
        if (updateBleName.isEmpty()) {
            return device.mRssi > AppPreferences.preferences().getInt("DEVELOPER_SIGNAL_VALUE", -60)
        } else if (device.mRssi > AppPreferences.preferences().getInt("DEVELOPER_SIGNAL_VALUE", -60) && DeviceFeatures.matchKnownModel(device.mName) == AppPreferences.preferences().getString("DEVELOPER_UPDATE_BLE_NAME", "")) {
            // Skip the device once connecting to it has failed too often
            val failNum = activity.mConnectedFailMap[device.mBluetoothDevice.address] ?: 0
            // A device whose address has failed 8 or more times is rejected, and an address
            // missing from the map counts as 0.
            if (failNum < 8) {
                return true
            }
        }
        return false
    }
}
