/*
 * Delivers a login success on the main dispatcher, first to the supplied callback and then to
 * ExternalLoginManager, both with the same LoginStatus.
 */
package com.galnevex.businesssdk

import com.galnevex.businesssdk.login.ExternalLoginCallback
import com.galnevex.businesssdk.login.ExternalLoginManager
import com.galnevex.businesssdk.login.LoginStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Helper class for notifying login success
 */
class NativeAuthLoginSuccessNotifier(
    private val callback: ExternalLoginCallback,
    private val loginStatus: LoginStatus
) {
    suspend fun notifySuccess() {
        withContext(Dispatchers.Main) {
            callback.onLoginSuccess(loginStatus)
            // This runs only after the callback returns, so an exception thrown by the callback
            // skips this call.
            ExternalLoginManager.notifyLoginSuccessPublic(loginStatus)
        }
    }
}
