/*
 * Asks the connected watch over BLE whether another watch face fits, suspending the caller until
 * WatchFaceMaxSizeCallback receives the reply and resumes the coroutine. The callback is
 * registered before the read request goes out. It is removed either by itself on reply or by the
 * cancellation handler when the wait is cancelled.
 */
package com.telnevio.smartv3.ui.device.dialpay

import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleConnector
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 判断手表上是否还能下载表盘：当前占用小于最大容量时返回 true；
 * 不需要查询时直接返回 true，取消时返回 false，2 秒超时
 */
suspend fun watchFacesDownloadable(): Boolean {
    // After 2000 ms withTimeoutOrNull cancels the wait and the caller gets false.
    return withTimeoutOrNull(2000) {
        suspendCancellableCoroutine<Boolean> { continuation ->
            val callback = WatchFaceMaxSizeCallback(continuation)
            if (DeviceFeatures.instance.isWatchFaceMaxSizeSupported()) {
                BleConnector.addHandleCallback(callback)
                // The request is sent only after the callback is registered, so even a fast reply
                // still reaches it.
                BleConnector.sendData(BleKey.GET_WATCH_FACE_MAX_SIZE, BleKeyFlag.READ)
                continuation.invokeOnCancellation {
                    BleConnector.removeHandleCallback(callback)
                    continuation.resume(false)
                }
            } else {
                continuation.resume(true)
            }
        }
    } ?: false
}
