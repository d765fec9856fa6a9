/*
 * Acts as the scan listener for the upgrade screen. It disables the progress button while a scan
 * runs, and on a found device it stops the scan and starts DfuService with the downloaded zip.
 */
package com.telnevio.smartv3.ui.me

import com.android.mltcode.paycertificationapi.BleListener
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PathUtils2
import com.brinomex.baseble.scanner.BleDevice
import com.telnevio.smartv3.ble.DfuService

import java.io.File

import no.nordicsemi.android.dfu.DfuServiceInitiator

class DfuStarter(private val activity: DeveloperUpgradeNActivity) : BleListener {
    override fun onScanStateChanged(isScanning: Boolean) {
        activity.progressButton.isEnabled = !isScanning
    }

    override fun onDeviceFound(device: BleDevice) {
        activity.mBleScanner.setScanning(false)
        val starter = DfuServiceInitiator(device.mBluetoothDevice.address)
        starter.setDeviceName(device.mName)
        starter.setKeepBond(true)
        starter.setDisableNotification(true)
        starter.setNumberOfRetries(3)
        starter.setZip(
            File(PathUtils2.getDir(PathType.FIRMWARE), activity.mLatest!!.fileName).absolutePath
        )
        starter.start(activity, DfuService::class.java)
    }

    override fun onConnected() {}
}
