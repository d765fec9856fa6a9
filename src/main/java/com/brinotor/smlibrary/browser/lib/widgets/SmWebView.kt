package com.brinotor.smlibrary.browser.lib.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** The game browser's web view: JavaScript and storage on; setPc switches to a desktop page layout. */
@SuppressLint("SetJavaScriptEnabled")
class SmWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {
    private val mobileAgent: String?

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.mediaPlaybackRequiresUserGesture = false
        mobileAgent = settings.userAgentString
    }

    fun setPc(pc: Boolean) {
        settings.userAgentString = if (pc) DESKTOP_AGENT else mobileAgent
        settings.useWideViewPort = pc
        settings.loadWithOverviewMode = pc
    }

    companion object {
        private const val DESKTOP_AGENT = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Safari/537.36"
    }
}
