package com.android.mltcode.paycertificationapi

/**
 * A BLE scan set up by chained setters, then started and stopped with setScanning.
 */
interface BleScannerController {
    fun setConfig(config: BleConfig): BleScannerController
    fun setAllowDuplicates(allowDuplicates: Boolean): BleScannerController
    fun setCallback(callback: BleListener): BleScannerController
    fun setErrorHandler(callback: BleListener): BleScannerController = setCallback(callback)
    fun setBleScanCallback(callback: BleListener): BleScannerController = setCallback(callback)
    fun setScanCallback(callback: BleListener): BleScannerController = setCallback(callback)
    fun setFilter(filter: BleDeviceFilter): BleScannerController

    /** Where a scan that the system fails to start reports its error code. */
    fun setErrorListener(listener: (Int) -> Unit): BleScannerController
    fun setBleScanFilter(filter: BleDeviceFilter): BleScannerController = setFilter(filter)
    fun setScanFilter(filter: BleDeviceFilter): BleScannerController = setFilter(filter)

    /** Seconds after which a started scan stops by itself; 0 scans until stopped. */
    fun setTimeout(seconds: Int): BleScannerController
    fun setScanPeriod(seconds: Int): BleScannerController = setTimeout(seconds)
    fun setScanWindow(seconds: Int): BleScannerController = setTimeout(seconds)
    fun setScanDuration(seconds: Int): BleScannerController = setTimeout(seconds)

    fun setScanning(scanning: Boolean)
    fun scan(scanning: Boolean) = setScanning(scanning)
    fun stopScan() = setScanning(false)
    fun isScanning(): Boolean
    fun release()
    fun exit() = release()
}
