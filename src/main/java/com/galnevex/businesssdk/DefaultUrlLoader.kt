package com.galnevex.businesssdk

import com.galnevex.businesssdk.utils.Logger
import com.galnevex.businesssdk.webview.BusinessWebView

/**
 * Helper class for loading the default URL into the web view
 */
class DefaultUrlLoader(
    private val url: String,
    private val webView: BusinessWebView
) {
    /**
     * Marked suspend but never suspends; loadUrl runs on the caller's thread.
     */
    suspend fun load() {
        Logger.d("BusinessSDK", "智能加载默认URL: $url")
        webView.loadUrl(url)
    }
}
