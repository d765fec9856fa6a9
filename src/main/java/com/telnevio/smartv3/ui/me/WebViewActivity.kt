package com.telnevio.smartv3.ui.me

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.brinomex.androidbase.base.BaseActivity
import com.telnevio.smartv3.R

/**
 * Shows the web page at mArg0. mArg1 picks the mode: the Chrome user-agent mode sends a mobile
 * Chrome user agent, any other value the WebView's own.
 */
open class WebViewActivity : BaseActivity() {

    private val webView: WebView by lazy { findViewById(R.id.webView) }

    override fun layoutId(): Int = R.layout.activity_webview

    override fun init(savedInstanceState: Bundle?) {
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        if (mArg1 == chromeUserAgentArg()) webView.settings.userAgentString = "Chrome Mobile"
        webView.webViewClient = WebViewClient()
        mArg0?.let { webView.loadUrl(it) }
    }

    override fun onHandleBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onHandleBackPressed()
    }

    companion object {
        private const val MODE_DEFAULT = 0
        private const val MODE_CHROME_USER_AGENT = 1

        val defaultPageType: Int get() = MODE_DEFAULT

        fun getDefaultMode(): Int = MODE_DEFAULT

        fun defaultUserAgentArg(): Int = MODE_DEFAULT

        fun chromeUserAgentArg(): Int = MODE_CHROME_USER_AGENT
    }
}
