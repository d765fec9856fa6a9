package com.android.mltcode.paycertificationapi

import com.brinomex.baseble.scanner.BleDevice

/** Decides whether a scanned device is reported. */
fun interface BleDeviceFilter {
    fun accept(device: BleDevice): Boolean
}
