package com.telnevio.smartv3.ui.me

import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BleDeviceFilter
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.brinomex.baseble.scanner.BleDevice

class DeviceFilter(private val activity: DeveloperAirPressureValueStartActivity) : BleDeviceFilter {
    /**
     * A device must beat the stored RSSI threshold, which defaults to -100. When a name is saved,
     * the parsed name must also match, and the scanned device's failure count must be below 8,
     * with a missing entry counting as 0.
     */
    override fun accept(device: BleDevice): Boolean {
        val bleName = AppPreferences.sp().getString("DEVELOPER_UPDATE_BLE_NAME", "")
        return if (bleName.isEmpty()) {
            device.mRssi > AppPreferences.sp().getInt("DEVELOPER_SIGNAL_VALUE", -100)
        } else {
            if (device.mRssi > AppPreferences.sp().getInt("DEVELOPER_SIGNAL_VALUE", -100)) {
                val name = DeviceFeatures.deviceNameOf(device.mName)
                if (name == AppPreferences.sp().getString("DEVELOPER_UPDATE_BLE_NAME", "")) {
                    if ((activity.mConnectedFailMap[device.mBluetoothDevice.address] ?: 0) < 8) {
                        true
                    } else false
                } else false
            } else false
        }
    }
}
