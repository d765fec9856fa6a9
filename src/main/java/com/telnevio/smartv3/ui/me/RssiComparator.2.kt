package com.telnevio.smartv3.ui.me

import com.brinomex.baseble.scanner.BleDevice

class RssiComparator : Comparator<BleDevice> {
    override fun compare(device1: BleDevice, device2: BleDevice): Int {
        // Negating RSSI sorts strongest first, so -40 comes before -70.
        return compareValues(-device1.mRssi, -device2.mRssi)
    }
}
