/*
 * Implements ExternalLoginCallback for third-party token login by logging each outcome and
 * forwarding it to UcActionManager.
 */
package com.galnevex.businesssdk

import com.galnevex.businesssdk.login.ExternalLoginCallback
import com.galnevex.businesssdk.login.ExternalLoginError
import com.galnevex.businesssdk.login.LoginStatus
import com.galnevex.businesssdk.service.UcActionManager
import com.galnevex.businesssdk.utils.Logger

/**
 * Callback for third-party token login
 */
class ThirdUserAuthCallback : ExternalLoginCallback {
    override fun onLoginSuccess(loginStatus: LoginStatus) {
        // Only isLogin and loginType are logged, and the LoginStatus itself is not passed on
        // because notifyLoginSuccess takes no argument.
        Logger.d("BusinessSDK", "三方token登录成功: isLogin=${loginStatus.isLogin}, loginType=${loginStatus.loginType}")
        // 通知登录成功
        UcActionManager.notifyLoginSuccess()
    }

    override fun onLoginFailed(error: String, errorCode: ExternalLoginError) {
        // The error text is only logged, and UcActionManager receives just the error code.
        Logger.e("BusinessSDK", "三方token登录失败: $error, 错误码: ${errorCode.code}")
        // 通知登录失败
        UcActionManager.notifyLoginFailed(errorCode)
    }
}
