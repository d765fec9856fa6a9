package com.telnevio.smartv3.ui.me

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.brinomex.androidbase.base.BaseActivity
import com.telnevio.smartv3.R

/** Shows the web page at mArg0 full screen, with its links opening in the same view. */
class WebViewV2Activity : BaseActivity() {

    private val webView: WebView by lazy { findViewById(R.id.webView) }

    override fun layoutId(): Int = R.layout.activity_main_webview

    override fun init(savedInstanceState: Bundle?) {
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = WebViewClient()
        mArg0?.let { webView.loadUrl(it) }
    }

    override fun onHandleBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onHandleBackPressed()
    }
}
