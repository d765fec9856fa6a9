package com.android.mltcode.paycertificationapi

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.os.Handler
import android.os.Looper
import android.os.ParcelUuid
import com.brinomex.baseble.scanner.BleDevice
import com.brinomex.baseble.scanner.ScanMode
import java.util.UUID

/**
 * A scan through the system's BluetoothLeScanner. Each result passes the config's addresses and the
 * filter, then goes to the callback once per device unless duplicates are allowed.
 */
@SuppressLint("MissingPermission")
class ScanRequestImpl(
    private val uuids: Array<UUID>?,
    private val scanMode: ScanMode
) : BleScannerController {
    private var config: BleConfig? = null
    private var allowDuplicates = false
    private var callback: BleListener? = null
    private var filter: BleDeviceFilter? = null
    private var errorListener: ((Int) -> Unit)? = null
    private var timeoutSeconds = 0
    private var scanning = false
    private val found = mutableSetOf<String>()
    private val handler = Handler(Looper.getMainLooper())
    private val stopTask = Runnable { setScanning(false) }

    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            onResult(result)
        }

        override fun onBatchScanResults(results: MutableList<ScanResult>) {
            results.forEach { onResult(it) }
        }

        override fun onScanFailed(errorCode: Int) {
            BaseBleLogger.error("ScanRequestImpl onScanFailed -> $errorCode")
            setScanning(false)
            errorListener?.invoke(errorCode)
        }
    }

    private fun onResult(result: ScanResult) {
        if (!scanning) return
        val device = BleDevice(
            result.device, result.rssi, result.scanRecord?.bytes,
            result.scanRecord?.deviceName ?: result.device.name ?: ""
        )
        if (config?.accepts(device.mAddress) == false) return
        if (filter?.accept(device) == false) return
        if (!allowDuplicates && !found.add(device.mAddress)) return
        callback?.onDeviceFound(device)
    }

    override fun setConfig(config: BleConfig) = apply { this.config = config }
    override fun setAllowDuplicates(allowDuplicates: Boolean) = apply { this.allowDuplicates = allowDuplicates }
    override fun setCallback(callback: BleListener) = apply { this.callback = callback }
    override fun setFilter(filter: BleDeviceFilter) = apply { this.filter = filter }
    override fun setErrorListener(listener: (Int) -> Unit) = apply { this.errorListener = listener }
    override fun setTimeout(seconds: Int) = apply { this.timeoutSeconds = seconds }

    override fun isScanning(): Boolean = scanning

    override fun setScanning(scanning: Boolean) {
        if (this.scanning == scanning) return
        val scanner = BluetoothAdapter.getDefaultAdapter()?.bluetoothLeScanner
        handler.removeCallbacks(stopTask)
        if (scanning) {
            if (scanner == null) {
                BaseBleLogger.error("ScanRequestImpl setScanning -> no scanner, bluetooth off")
                return
            }
            found.clear()
            this.scanning = true
            callback?.onScanStateChanged(true)
            val filters = uuids?.map { ScanFilter.Builder().setServiceUuid(ParcelUuid(it)).build() }
            val settings = ScanSettings.Builder().setScanMode(scanMode.mScanMode).build()
            if (timeoutSeconds > 0) handler.postDelayed(stopTask, timeoutSeconds * 1000L)
            scanner.startScan(filters, settings, scanCallback)
        } else {
            this.scanning = false
            try {
                scanner?.stopScan(scanCallback)
            } catch (e: Exception) {
                BaseBleLogger.error("ScanRequestImpl stopScan -> ${e.message}")
            }
            callback?.onScanStateChanged(false)
        }
    }

    /** Stops scanning without telling the callback, which is dropped: its screen is gone. */
    override fun release() {
        callback = null
        setScanning(false)
    }
}
