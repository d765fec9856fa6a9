/*
 * Forwards scanner callbacks to AddDeviceActivity. Scan-state changes become start or stop calls,
 * each found device is added to the activity, and connection events are ignored.
 */
package com.telnevio.smartv3.ui.device

import com.android.mltcode.paycertificationapi.BleListener
import com.brinomex.baseble.scanner.BleDevice

class ScanErrorHandler(private val activity: com.telnevio.smartv3.ui.device.AddDeviceActivity) : BleListener {
    override fun onScanStateChanged(scanning: Boolean) {
        if (scanning) {
            activity.onScanStarted()
        } else {
            activity.onScanStopped()
        }
    }

    override fun onConnected() {
    }

    override fun onDeviceFound(device: BleDevice) {
        activity.addBleDevice(device)
    }
}
