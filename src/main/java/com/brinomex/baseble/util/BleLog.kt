package com.brinomex.baseble.util

import android.util.Log

/** The BLE library's log, at debug level under one tag. */
object BleLog {
    private const val TAG = "BleLog"

    fun d(message: String) {
        Log.d(TAG, message)
    }
}
