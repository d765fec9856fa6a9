/*
 * After an auth update succeeds, returns responseData to the callback first, then sets login state
 * true, emits onUserInfoUpdated with user_info and notifies external login listeners.
 */
package com.galnevex.businesssdk.webview.bridge

import com.galnevex.businesssdk.login.ExternalLoginManager
import com.galnevex.businesssdk.login.LoginManager

internal fun AuthBridgeModule.updateAuthEntityAsyncSuccess(
    callback: JSBridgeCallback,
    responseData: Map<String, Any?>
) {
    callback.onSuccess(responseData)
    notifyLoginStateChanged(true)
    webView.notifyEvent("onUserInfoUpdated", "LoginModule", responseData["user_info"])
    ExternalLoginManager.notifyLoginSuccessPublic(LoginManager.checkLoginStatus())
}
