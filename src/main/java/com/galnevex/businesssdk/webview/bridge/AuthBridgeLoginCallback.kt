/*
 * Turns external login results into bridge replies for the web page. Each outcome first answers
 * the pending JS callback, then sends a LoginModule event through the module's web view.
 */
package com.galnevex.businesssdk.webview.bridge

import com.galnevex.businesssdk.login.ExternalLoginCallback
import com.galnevex.businesssdk.login.ExternalLoginError
import com.galnevex.businesssdk.login.LoginStatus
import org.json.JSONObject

/**
 * 登录回调
 */
private class AuthBridgeLoginCallback(
    private val callback: JSBridgeCallback,
    private val module: AuthBridgeModule
) : ExternalLoginCallback {
    
    override fun onLoginSuccess(loginStatus: LoginStatus) {
        // The success payload is a plain map, used both as the callback result and as the event
        // data.
        val data = mapOf(
            "isLogin" to loginStatus.isLogin,
            "loginType" to loginStatus.loginType.name,
            "hasValidToken" to loginStatus.hasValidToken,
            "hasUserProfile" to loginStatus.hasUserProfile
        )
        callback.onSuccess(data)
        module.webView.notifyEvent("onLoginSuccess", "LoginModule", data)
    }
    
    override fun onLoginFailed(errorMessage: String, errorCode: ExternalLoginError) {
        // The failure event gets a JSON string with code and message, while the callback receives
        // the same two values as separate arguments.
        val errorInfo = JSONObject().apply {
            put("code", errorCode.code)
            put("message", errorMessage)
        }
        callback.onError(errorCode.code, errorMessage)
        module.webView.notifyEvent("onLoginFailed", "LoginModule", errorInfo.toString())
    }
}
