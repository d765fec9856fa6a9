/*
 * Asks WAManager for a login QR code up to 30 times, two seconds apart, passing the first
 * non-empty code to the callback, or an empty string after every attempt fails.
 */
package com.telnevio.smartv3.biz.wa

import com.android.mltcode.paycertificationapi.BaseBleLogger
import kotlinx.coroutines.delay

suspend fun startPollingGetLoginQrCode(callback: ((String) -> Unit)?) {
    val time = 30
    for (i in 0 until time) {
        val loginQrCode = WAManager.getLoginQrCode()
        if (loginQrCode.isNotEmpty()) {
            callback?.invoke(loginQrCode)
            break
        }
        delay(2000)
        if (i == time - 1) {
            BaseBleLogger.debug("WAManager getLoginQrCode -> timeout")
            callback?.invoke("")
        }
    }
}
