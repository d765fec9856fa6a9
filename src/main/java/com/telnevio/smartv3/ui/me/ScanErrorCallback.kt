package com.telnevio.smartv3.ui.me

import com.android.mltcode.paycertificationapi.BleScannerController

/** Told the error code when the system fails to start a developer screen's scan. */
fun interface ScanErrorCallback {
    fun onScanError(status: Int)
}

fun BleScannerController.setScanErrorCallback(callback: ScanErrorCallback): BleScannerController =
    setErrorListener(callback::onScanError)
