/*
 * Answers the calling script with the user-info map, then sends the same map to the web view as an
 * onUserInfoUpdated event under LoginModule.
 */
package com.galnevex.businesssdk.webview.bridge

import com.android.mltcode.paycertificationapi.BlockingScope

private suspend fun BlockingScope.notifyUserInfoUpdated(
    module: AuthBridgeModule,
    jsCallback: JSBridgeCallback,
    userInfoMap: Map<String, Any>
) {
    jsCallback.onSuccess(userInfoMap)
    module.webView.notifyEvent("onUserInfoUpdated", "LoginModule", userInfoMap)
}
