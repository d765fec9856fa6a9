/*
 * Passes the refreshed-token map unchanged to the JavaScript callback's success handler, finishing
 * a token-refresh bridge request.
 */
package com.galnevex.businesssdk.webview.bridge

import com.android.mltcode.paycertificationapi.BlockingScope

private suspend fun BlockingScope.notifyRefreshedTokenSuccess(
    jsCallback: JSBridgeCallback,
    refreshedTokenInfo: Map<String, Any>
) {
    jsCallback.onSuccess(refreshedTokenInfo)
}
