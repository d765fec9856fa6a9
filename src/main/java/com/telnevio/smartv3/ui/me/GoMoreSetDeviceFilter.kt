/*
 * activity.rssi holds a magnitude, so with a value of 70 a device at -65 passes and one at -70
 * fails.
 */
package com.telnevio.smartv3.ui.me

import com.android.mltcode.paycertificationapi.BleDeviceFilter
import com.brinomex.baseble.scanner.BleDevice

class GoMoreSetDeviceFilter(private val activity: DeveloperGoMoreSetStartActivity) : BleDeviceFilter {
    override fun accept(bleDevice: BleDevice): Boolean {
        return bleDevice.mRssi > -activity.rssi
    }
}
