package com.galnevex.businesssdk.webview.bridge

import com.galnevex.businesssdk.ExceptionMessageUtil
import com.galnevex.businesssdk.utils.Logger

/** Reports a failed call to the page and logs it. */
object BridgeErrorReporter {
    @JvmStatic
    fun report(e: Throwable, message: StringBuilder, callback: JSBridgeCallback?, code: Int) {
        val text = ExceptionMessageUtil.appendExceptionMessage(e, message)
        Logger.e("JSBridge", text, e)
        callback?.onError(code, text)
    }

    @JvmStatic
    fun reportError(e: Throwable, message: StringBuilder, callback: JSBridgeCallback?, code: Int) =
        report(e, message, callback, code)
}
