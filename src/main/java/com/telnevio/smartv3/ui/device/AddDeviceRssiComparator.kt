/*
 * Sorts scanned BLE devices strongest signal first: negating mRssi puts -40 (40) before -80 (80).
 */
package com.telnevio.smartv3.ui.device

import com.brinomex.baseble.scanner.BleDevice
import kotlin.comparisons.compareValues

class AddDeviceRssiComparator : Comparator<BleDevice> {
    override fun compare(o1: BleDevice?, o2: BleDevice?): Int {
        return compareValues(-o1!!.mRssi, -o2!!.mRssi)
    }
}
