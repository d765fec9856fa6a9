package com.android.mltcode.paycertificationapi

/**
 * The app's logger for device events; it writes through the BLE logger.
 */
object AppLogger {
    @JvmStatic
    fun getLogger(): BaseBleLogger = BaseBleLogger

    @JvmStatic
    fun log(msg: String) = BaseBleLogger.log(msg)

    @JvmStatic
    fun debug(msg: String) = BaseBleLogger.debug(msg)
}
