package com.telnevio.smartv3.ui.me

import com.android.mltcode.paycertificationapi.BleDeviceFilter
import com.brinomex.baseble.scanner.BleDevice

/** Lets through the devices heard better than the screen's signal threshold (the IMEI and Tuya key tools). */
class RssiFilter(private val rssi: () -> Int) : BleDeviceFilter {

    constructor(activity: DeveloperIMEISetStartActivity) : this({ activity.rssi })

    constructor(activity: DeveloperTuyaKeySetStartActivity) : this({ activity.rssi })

    override fun accept(device: BleDevice): Boolean {
        // rssi holds a positive magnitude, so 70 accepts -65 dBm and rejects -70 dBm and anything
        // weaker.
        return device.mRssi > -rssi()
    }

}
