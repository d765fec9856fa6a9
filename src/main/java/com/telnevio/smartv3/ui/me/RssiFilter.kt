package com.telnevio.smartv3.ui.me

import com.android.mltcode.paycertificationapi.BleDeviceFilter
import com.brinomex.baseble.scanner.BleDevice

class RssiFilter(private val activity: DeveloperIMEISetStartActivity): BleDeviceFilter {

    override fun accept(device: BleDevice): Boolean {
        // activity.rssi holds a positive magnitude, so 70 accepts -65 dBm and rejects -70 dBm and
        // anything weaker.
        return device.mRssi > -activity.rssi
    }

}
