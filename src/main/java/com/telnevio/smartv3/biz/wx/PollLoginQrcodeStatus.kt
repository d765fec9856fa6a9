/*
 * Polls the login QR-code status up to 25 times and moves the login forward through WxManager
 * according to each state. Each step is guarded by loginGeneration and pollGeneration, so a newer
 * login or poll quietly ends this one. Pending states wait and retry, while the other states end
 * the loop, and running out of attempts counts as a failed scan.
 */
package com.telnevio.smartv3.biz.wx

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.BlockingScope
import com.telnevio.smartv3.biz.wx.data.WxLoginQrCodeState
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun BlockingScope.pollLoginQrcodeStatus(
    generation: Int,
    pollGeneration: Int
) {
    val logger = BaseBleLogger
    repeat(25) { index ->
        // Stop as soon as the scope is cancelled or a newer login/poll has been started.
        if (!isActive || generation != WxManager.loginGeneration || pollGeneration != WxManager.pollGeneration) {
            return
        }
        val statusOf = WxManager.checkLoginQrcodeStatusOf()
        // Checked again after the request, because the generations may have changed while it was
        // in flight.
        if (!isActive || generation != WxManager.loginGeneration || pollGeneration != WxManager.pollGeneration) {
            return
        }
        logger.debug(
            "WxManager checkLoginQrcodeStatus -> $index, ${statusOf.state}, ${WxManager.loginMode}, " +
                "deviceIdLen=${statusOf.deviceId.length}"
        )
        // In DUAL_CAR mode a Scanned state or a valid device id also takes the second-code path,
        // so the Scanned branch below is reached only in other modes.
        if (WxManager.loginMode == WxManager.WxLoginMode.DUAL_CAR &&
            (
                statusOf.state == WxLoginQrCodeState.IpadRequired ||
                    statusOf.state == WxLoginQrCodeState.Scanned ||
                    WxManager.isValidDeviceIdOf(statusOf.deviceId)
                )
        ) {
            logger.debug(
                "WxManager DUAL_CAR 转取第二张码 state=${statusOf.state}, " +
                    "deviceIdLen=${statusOf.deviceId.length}"
            )
            WxManager.handleIpadRequiredFor(generation, statusOf.deviceId)
            return
        }
        when (statusOf.state) {
            WxLoginQrCodeState.NotScanned,
            WxLoginQrCodeState.NoRecord,
            WxLoginQrCodeState.Unknown -> delay(2000)

            WxLoginQrCodeState.Scanning -> {
                WxManager.sendLoggingToDevice()
                delay(2000)
            }

            WxLoginQrCodeState.Scanned -> {
                WxManager.sendLoggingToDevice()
                // After the 6 s wait the profile is confirmed only if no newer login has started
                // meanwhile.
                delay(6000)
                if (isActive) {
                    if (generation == WxManager.loginGeneration) {
                        WxManager.checkProfileAndConfirmFor(generation)
                    }
                }
                return
            }

            WxLoginQrCodeState.IpadRequired -> {
                WxManager.handleIpadRequiredFor(generation, statusOf.deviceId)
                return
            }

            else -> {
                WxManager.onLoginScanFailedFor(generation)
                return
            }
        }
    }
    // With only pending states the loop spends about 25 × 2 s = 50 s in delays before reaching
    // this timeout.
    logger.debug("WxManager checkLoginQrcodeStatus -> timeout, mode=${WxManager.loginMode}")
    WxManager.onLoginScanFailedFor(generation)
}
