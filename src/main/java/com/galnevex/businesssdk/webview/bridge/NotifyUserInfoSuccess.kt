/*
 * Completes a bridge request by passing the user-info map as-is to the callback's success handler.
 */
package com.galnevex.businesssdk.webview.bridge

import com.android.mltcode.paycertificationapi.BlockingScope

private suspend fun BlockingScope.notifyUserInfoSuccess(
    jsCallback: JSBridgeCallback,
    userInfoMap: Map<String, Any>
) {
    jsCallback.onSuccess(userInfoMap)
}
