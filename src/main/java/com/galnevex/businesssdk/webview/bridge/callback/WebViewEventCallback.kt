package com.galnevex.businesssdk.webview.bridge.callback

/** The host's receiver of the events the page reports. */
fun interface WebViewEventCallback {
    fun onEvent(params: Map<String, Any?>)
}
