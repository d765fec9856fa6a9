/*
 * Sends a failed access-token fetch to the shared error reporter with code 3003, a fixed message
 * prefix and the JavaScript callback.
 */
package com.galnevex.businesssdk.webview.bridge

import com.android.mltcode.paycertificationapi.BlockingScope
import com.galnevex.businesssdk.MessageBuilder

private suspend fun BlockingScope.reportAccessTokenError(jsCallback: JSBridgeCallback, e: Exception) {
    BridgeErrorReporter.report(
        e,
        MessageBuilder.start("获取访问令牌失败: "),
        jsCallback,
        3003
    )
}
