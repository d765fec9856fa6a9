package com.galnevex.businesssdk.webview.bridge.callback

/**
 * The host screen's side of the page's UI calls: close the web page, show or hide the host's tab
 * bar, tell whether it shows, and take the page's current address. Each answers through
 * resultCallback (done, error message or null).
 */
interface UIEventCallback {
    fun onCloseWebViewContainerRequested(resultCallback: (Boolean, String?) -> Unit)
    fun onTabLayoutVisibilityChangeRequested(visible: Boolean, resultCallback: (Boolean, String?) -> Unit)
    fun onTabLayoutVisibilityQueryRequested(resultCallback: (Boolean, String?) -> Unit)
    fun onNotifyPageUrl(url: String, resultCallback: (Boolean, String?) -> Unit)
}
