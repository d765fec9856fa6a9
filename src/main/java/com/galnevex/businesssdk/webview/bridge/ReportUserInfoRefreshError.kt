/*
 * Reports a failed user-info refresh the same way as a plain user-info failure, with the same code
 * 3004, message prefix and callback routing.
 */
package com.galnevex.businesssdk.webview.bridge

import com.android.mltcode.paycertificationapi.BlockingScope
import com.galnevex.businesssdk.MessageBuilder

private suspend fun BlockingScope.reportUserInfoRefreshError(
    jsCallback: JSBridgeCallback,
    refreshError: Exception
) {
    BridgeErrorReporter.report(
        refreshError,
        MessageBuilder.start("获取用户信息失败: "),
        jsCallback,
        3004
    )
}
