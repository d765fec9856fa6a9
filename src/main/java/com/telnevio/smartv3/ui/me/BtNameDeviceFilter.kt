/*
 * Accepts a scanned device only when its signal is stronger than the stored developer threshold
 * (default -60), and, if a non-empty target name is stored, only when its formatted name equals
 * that name.
 */
package com.telnevio.smartv3.ui.me

import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BleDeviceFilter
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.brinomex.baseble.scanner.BleDevice

class BtNameDeviceFilter :
    BleDeviceFilter {
    override fun accept(bleDevice: BleDevice): Boolean {
        return if (AppPreferences.sp().getString("DEVELOPER_UPDATE_BLE_NAME", "").isEmpty()) {
            // The comparison is strict, so a device at exactly -60 is rejected.
            bleDevice.mRssi > AppPreferences.sp().getInt("DEVELOPER_SIGNAL_VALUE", -60)
        } else {
            bleDevice.mRssi > AppPreferences.sp().getInt("DEVELOPER_SIGNAL_VALUE", -60) &&
                    DeviceFeatures.formatName(bleDevice.mName) ==
                    AppPreferences.sp().getString("DEVELOPER_UPDATE_BLE_NAME", "")
        }
    }
}
