/*
 * Reports a failed ticket authentication in two ways. The shared error reporter answers the JS
 * callback with code 3000, and an onLoginFailed event carries the prefixed text built with the
 * exception message.
 */
package com.galnevex.businesssdk.webview.bridge

import com.galnevex.businesssdk.ExceptionMessageUtil
import com.galnevex.businesssdk.MessageBuilder

private suspend fun reportTicketAuthFailure(
        callback: JSBridgeCallback,
        e: Exception,
        module: AuthBridgeModule
    ) {
        val errorMsg = MessageBuilder.createBuilder("登录票据认证失败: ")
        BridgeErrorReporter.report(e, errorMsg, callback, 3000)
        module.webView.notifyEvent(
            "onLoginFailed",
            "LoginModule",
            ExceptionMessageUtil.appendExceptionMessage(e, MessageBuilder.createBuilder("登录票据认证失败: "))
        )
    }
