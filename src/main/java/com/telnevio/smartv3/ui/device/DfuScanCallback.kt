/*
 * Starts the Nordic DFU transfer once the scan finds the device. While the scan runs, the
 * activity's progress button is disabled. On a match, the scan stops and the downloaded firmware
 * zip is handed to DfuService with three retries.
 */
package com.telnevio.smartv3.ui.device

import com.android.mltcode.paycertificationapi.BleListener
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PathUtils2
import com.brinomex.baseble.scanner.BleDevice
import com.telnevio.smartv3.ble.DfuService
import no.nordicsemi.android.dfu.DfuServiceInitiator
import java.io.File

class DfuScanCallback(val activity: FirmwareUpgradeNActivity) : BleListener{
    override fun onScanStateChanged(scanning: Boolean) {
        activity.progressButton.isEnabled = !scanning

    }

    override fun onDeviceFound(device: BleDevice) {
        activity.mBleScanner.scan(false)
        val address = device.mBluetoothDevice.address
        val starter = DfuServiceInitiator(address)
            .setDeviceName(device.mName)
            .setKeepBond(true)
            .setDisableNotification(false)
            .setNumberOfRetries(3)
        val file = PathUtils2.getDir(PathType.FIRMWARE)
        // Builds the zip path from the firmware folder and mLatest.fileName, the name the activity
        // downloads under. mLatest must be non-null here or the !! throws.
        starter.setZip(File(file, activity.mLatest!!.fileName).absolutePath)
        starter.start(activity, DfuService::class.java)
    }

    override fun onConnected() {

    }
}
