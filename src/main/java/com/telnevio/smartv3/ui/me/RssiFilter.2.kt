package com.telnevio.smartv3.ui.me

import com.android.mltcode.paycertificationapi.BleDeviceFilter
import com.brinomex.baseble.scanner.BleDevice

/**
 *  按信号强度过滤设备
 */
class RssiFilter(private val activity: DeveloperTuyaKeySetStartActivity) : BleDeviceFilter {
    override fun accept(device: BleDevice): Boolean {
        // activity.rssi is a positive magnitude: with 70, -69 passes and -70 is rejected.
        return device.mRssi > -activity.rssi
    }
}
