package com.galnevex.businesssdk.webview.bridge

/** Answers one call of the page: its data, or an error code and message. */
interface JSBridgeCallback {
    val callbackId: String
    val callbackName: String?
    fun onSuccess(data: Any?)
    fun onError(code: Int, errorMessage: String)
}
