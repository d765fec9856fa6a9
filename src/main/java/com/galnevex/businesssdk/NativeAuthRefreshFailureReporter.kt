/*
 * Hands a native auth refresh failure to the login callback on the main dispatcher, as a fixed
 * prefix plus the exception message, with the LOGIN_FAILED code.
 */
package com.galnevex.businesssdk

import com.galnevex.businesssdk.login.ExternalLoginCallback
import com.galnevex.businesssdk.login.ExternalLoginError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Helper class for reporting native auth refresh failure
 */
class NativeAuthRefreshFailureReporter(
    private val callback: ExternalLoginCallback,
    private val e: Exception
) {
    suspend fun report() {
        withContext(Dispatchers.Main) {
            val baseMessage = "刷新native认证信息失败: "
            // If e.message is null, the text "null" follows the prefix.
            val errorMessage = "$baseMessage${e.message}"
            callback.onLoginFailed(errorMessage, ExternalLoginError.LOGIN_FAILED)
        }
    }
}
