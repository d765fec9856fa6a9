/*
 * Accepts scanned devices for the file-system test. The signal must beat the stored threshold
 * (default -100). When a non-empty target name is stored, the formatted name must also match, and
 * the device must have fewer than eight connection failures recorded in the activity's map.
 */
package com.telnevio.smartv3.ui.me

import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BleDeviceFilter
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.brinomex.baseble.scanner.BleDevice

class FileSystemDeviceFilter(private val activity: DeveloperFileSystemTestActivity) :
    BleDeviceFilter {
    override fun accept(bleDevice: BleDevice): Boolean {
        return if (AppPreferences.sp().getString("DEVELOPER_UPDATE_BLE_NAME", "").isEmpty()) {
            bleDevice.mRssi > AppPreferences.sp().getInt("DEVELOPER_SIGNAL_VALUE", -100)
        } else {
            val inArea = bleDevice.mRssi > AppPreferences.sp().getInt("DEVELOPER_SIGNAL_VALUE", -100) &&
                    DeviceFeatures.formatName(bleDevice.mName) ==
                    AppPreferences.sp().getString("DEVELOPER_UPDATE_BLE_NAME", "")
            if (inArea){
                // The count is the scanned device's own. A missing entry counts as zero.
                val value = activity.mConnectedFailMap[bleDevice.mBluetoothDevice.address]?:0
                // Seven failures still passes and eight is rejected, the same cut-off that
                // GoMoreSetScanListener uses.
                if (value <8){
                    true
                }else{
                    false
                }
            }else{
                false
            }
        }
    }
}
