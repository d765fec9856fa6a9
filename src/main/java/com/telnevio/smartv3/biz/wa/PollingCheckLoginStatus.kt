/*
 * Polls WAManager's login status up to 60 times, two seconds apart (about two minutes), notifying
 * the device once logged in and reporting a login failure if it never succeeds.
 */
package com.telnevio.smartv3.biz.wa

import com.android.mltcode.paycertificationapi.BaseBleLogger
import kotlinx.coroutines.delay

suspend fun startPollingCheckLoginStatus() {
    val time = 60
    for (i in 0 until time) {
        val loggedIn = WAManager.isLoggedIn()
        BaseBleLogger.debug("WAManager checkLoginStatusBlock -> $i, $loggedIn")
        if (loggedIn) {
            WAManager.sendLoggingToDevice()
            delay(2000)
            WAManager.checkLoginStatus()
            break
        }
        delay(2000)
        // True only for i = 59, after the final wait.
        if (i == time - 1) {
            BaseBleLogger.debug("WAManager checkLoginQrcodeStatus -> timeout")
            WAManager.sendLoginFailedToDevice()
        }
    }
}
