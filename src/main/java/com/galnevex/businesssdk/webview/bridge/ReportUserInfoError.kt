/*
 * Sends a user-info fetch failure to the shared error reporter under code 3004, with a fixed
 * message prefix and the callback.
 */
package com.galnevex.businesssdk.webview.bridge

import com.android.mltcode.paycertificationapi.BlockingScope
import com.galnevex.businesssdk.MessageBuilder

private suspend fun BlockingScope.reportUserInfoError(jsCallback: JSBridgeCallback, e: Exception) {
    BridgeErrorReporter.report(
        e,
        MessageBuilder.start("获取用户信息失败: "),
        jsCallback,
        3004
    )
}
