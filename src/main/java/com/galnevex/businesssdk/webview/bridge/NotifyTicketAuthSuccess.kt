/*
 * Finishes a ticket login in order: reply to the JS callback, flag the app as logged in, emit
 * onLoginSuccess, then notify external listeners with a freshly checked status.
 */
package com.galnevex.businesssdk.webview.bridge

import com.galnevex.businesssdk.login.ExternalLoginManager
import com.galnevex.businesssdk.login.LoginManager

private suspend fun notifyTicketAuthSuccess(callback: JSBridgeCallback, result: Map<String, Any?>, module: AuthBridgeModule) {
    callback.onSuccess(result)
    
    // 通知应用登录状态变化
    module.notifyLoginStateChanged(true)

    module.webView.notifyEvent("onLoginSuccess", "LoginModule", result)

    ExternalLoginManager.notifyLoginSuccessPublic(LoginManager.checkLoginStatus())
}
