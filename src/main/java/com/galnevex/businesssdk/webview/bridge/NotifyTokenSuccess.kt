/*
 * Hands the token-info map, unchanged, to the JavaScript callback's success handler.
 */
package com.galnevex.businesssdk.webview.bridge

import com.android.mltcode.paycertificationapi.BlockingScope

private suspend fun BlockingScope.notifyTokenSuccess(
    jsCallback: JSBridgeCallback,
    tokenInfo: Map<String, Any>
) {
    jsCallback.onSuccess(tokenInfo)
}
