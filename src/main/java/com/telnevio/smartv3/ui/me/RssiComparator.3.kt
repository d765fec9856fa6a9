package com.telnevio.smartv3.ui.me

import com.brinomex.baseble.scanner.BleDevice

import java.util.Comparator

import kotlin.comparisons.compareValues

class RssiComparator : Comparator<BleDevice> {

    override fun compare(o1: BleDevice, o2: BleDevice): Int {
        // Negating both values sorts strongest signal first: -40 comes before -80.
        return compareValues(-o1.mRssi, -o2.mRssi)
    }

}
