/*
 * Bridges VipTicketProvider's callback to a suspended coroutine: a success resumes it with the
 * device info, and an error is logged and resumes it with null.
 */
package com.galnevex.businesssdk

import com.galnevex.businesssdk.utils.Logger
import com.galnevex.businesssdk.webview.bridge.callback.VipTicketProvider
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Helper class for resuming VIP device info coroutine
 */
class VipDeviceInfoResumer(
    private val continuation: CancellableContinuation<String?>
) : VipTicketProvider.VipDeviceInfoCallback {

    override fun onSuccess(deviceInfo: String) {
        // The isActive check skips a continuation that is cancelled or already resumed, because a
        // second resume would throw IllegalStateException.
        if (continuation.isActive) {
            continuation.resume(deviceInfo)
        }
    }

    override fun onError(errorCode: Int, errorMessage: String) {
        Logger.e("BusinessSDK", "getVipDeviceInfoFromProvider Error: $errorCode, $errorMessage")
        // This uses the same guard as onSuccess, so an error that arrives after cancellation is
        // only logged.
        if (continuation.isActive) {
            continuation.resume(null)
        }
    }
}
