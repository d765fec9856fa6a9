/*
 * Orders devices strongest signal first: -40 sorts before -70 because 40 < 70.
 */
package com.telnevio.smartv3.ui.me

import com.brinomex.baseble.scanner.BleDevice

class BtNameRssiComparator : Comparator<BleDevice> {
    override fun compare(bt1: BleDevice, bt2: BleDevice): Int {
        return compareValues(-bt1.mRssi, -bt2.mRssi)
    }
}
