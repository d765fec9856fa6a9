package com.telnevio.smartv3.ui.me

import com.brinomex.baseble.scanner.BleDevice

// Orders devices by signal strength, strongest first.
class RssiComparator: Comparator<BleDevice> {
    /**
     * Negating both values puts higher RSSI first; for example, -40 sorts ahead of -70.
     */
    override fun compare(o1: BleDevice, o2: BleDevice) = compareValues(-o1.mRssi, -o2.mRssi)
}
