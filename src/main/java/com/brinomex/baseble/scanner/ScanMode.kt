package com.brinomex.baseble.scanner

import android.bluetooth.le.ScanSettings

/** The scan modes a scanner may ask the system for. */
enum class ScanMode(val mScanMode: Int) {
    LOW_POWER(ScanSettings.SCAN_MODE_LOW_POWER),
    BALANCED(ScanSettings.SCAN_MODE_BALANCED),
    LOW_LATENCY(ScanSettings.SCAN_MODE_LOW_LATENCY)
}
