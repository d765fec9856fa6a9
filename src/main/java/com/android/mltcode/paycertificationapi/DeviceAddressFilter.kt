package com.android.mltcode.paycertificationapi

import com.brinomex.baseble.scanner.BleDevice

/** Reports only the device at [address] (e.g. a watch's DFU-mode address), in any letter case. */
class DeviceAddressFilter(private val address: String) : BleDeviceFilter {
    override fun accept(device: BleDevice): Boolean = device.mAddress.equals(address, ignoreCase = true)
}
