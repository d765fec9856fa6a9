/*
 * Reports a failed native auth refresh: report() switches to the main dispatcher, prefixes the
 * exception message with a fixed text and passes it to the callback with LOGIN_FAILED.
 */
package com.galnevex.businesssdk

import com.galnevex.businesssdk.login.ExternalLoginCallback
import com.galnevex.businesssdk.login.ExternalLoginError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Helper class for reporting async native auth refresh failure
 */
class AsyncNativeAuthRefreshFailureReporter(
    private val callback: ExternalLoginCallback,
    private val e: Exception
) {
    suspend fun report() {
        withContext(Dispatchers.Main) {
            val baseMessage = "刷新native认证信息失败: "
            // A null exception message becomes the text "null" after the prefix.
            val errorMessage = "$baseMessage${e.message}"
            callback.onLoginFailed(errorMessage, ExternalLoginError.LOGIN_FAILED)
        }
    }
}
