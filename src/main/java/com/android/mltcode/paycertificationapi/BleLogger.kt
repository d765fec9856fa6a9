package com.android.mltcode.paycertificationapi

/** The BLE log under a shorter name: every message goes to [BaseBleLogger]. */
object BleLogger {
    val instance: BaseBleLogger get() = BaseBleLogger

    fun debug(msg: String) = BaseBleLogger.debug(msg)

    fun warn(msg: String) = BaseBleLogger.warn(msg)

    fun error(msg: String) = BaseBleLogger.error(msg)
}
