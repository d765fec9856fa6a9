package com.telnevio.smartv3.ui.me

import com.brinomex.baseble.scanner.BleDevice

// Orders devices by signal strength, strongest first.
class RssiComparator: Comparator<BleDevice> {
    /**
     * Negating both values puts higher RSSI first; for example, -40 sorts ahead of -70.
     */
    override fun compare(o: BleDevice, o1: BleDevice) = compareValues(-o.mRssi, -o1.mRssi)
}
