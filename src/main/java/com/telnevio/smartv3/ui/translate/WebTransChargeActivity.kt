/*
 * Shows a purchase page in a WebView, loading the url intent extra, and sends payment and chat
 * links out to other apps. onViewCreated reads the extra and calls initWebview, which sets up the
 * title bar, the web settings and both clients. Back navigation walks through the page history
 * until returnAllowDirectBack sets isAllowDirectBack. After that, the back key and
 * onTitleLeftClick leave the activity. The WebView is destroyed together with the activity.
 */
package com.telnevio.smartv3.ui.translate

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.blankj.utilcode.util.ToastUtils
import com.telnevio.smartv3.R
import com.telnevio.smartv3.binding.BaseBindingActivity
import com.telnevio.smartv3.databinding.ActivityTranslateChargeWebBinding
import com.telnevio.smartv3.ui.me.WebViewActivity

@SuppressLint("SetJavaScriptEnabled") class WebTransChargeActivity :
    BaseBindingActivity<ActivityTranslateChargeWebBinding>() {

    /**
     * Set only by returnAllowDirectBack; while it is false, back presses step through the page
     * history first.
     */
    var isAllowDirectBack = false

    private fun initWebview(url: String) {
        // This title-bar button finishes the activity right away, without the history step that
        // onTitleLeftClick takes.
        val wheelTitleLeft = findViewById<ImageView>(R.id.abh_title_left)
        wheelTitleLeft.setOnClickListener { finish() }
        val title = findViewById<TextView>(R.id.abh_title_center)
        title.text = getString(R.string.translate_buy)
        val setting = binding.webView.settings
        setting.javaScriptEnabled = true
        setting.useWideViewPort = true
        setting.loadWithOverviewMode = true
        setting.javaScriptCanOpenWindowsAutomatically = true
        setting.loadsImagesAutomatically = true
        setting.domStorageEnabled = true
        setting.mediaPlaybackRequiresUserGesture = false
        setting.allowFileAccess = true

        // Replaces the agent string whenever mArg1 is not the default argument, and also when it
        // equals the chrome argument.
        if (mArg1 != WebViewActivity.defaultUserAgentArg() || mArg1 == WebViewActivity.chromeUserAgentArg()) {
            setting.userAgentString = "Chrome Mobile"
        }

        // Pages and resources are always fetched again and never read from the WebView cache.
        setting.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.webView.loadUrl(url)

        binding.webView.webChromeClient = webChromeClient
        binding.webView.webViewClient = webViewClient
    }

    @Suppress("OVERRIDE_DEPRECATION") override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Takes the back key only while there is history and direct back is not allowed; otherwise
        // the default handling runs.
        if (binding.webView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK && !isAllowDirectBack) {
            binding.webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroyed after super.onDestroy so the WebView frees its resources once the activity is
        // gone.
        binding.webView.destroy()
    }

    override fun onViewCreated() {
        // A missing extra becomes an empty string, which is still passed on to loadUrl.
        val url = intent.getStringExtra("url") ?: ""
        BaseBleLogger.instance.debug("WebTransChargeUrl:$url")
        initWebview(url)
    }

    fun onTitleLeftClick(view: View) {
        if (binding.webView.canGoBack() && !isAllowDirectBack) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }

    val webViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }

        // Returning true stops the WebView from loading the URL itself; only URLs that match none
        // of the branches get the default handling.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            // These app schemes are handed to the system; if starting the activity throws, a
            // payment error toast is shown and the page stays open.
            if (url.startsWith("wexin://") || url.startsWith("alipays://") || url.startsWith("mqqapi://")) {
                try {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                } catch (e: Exception) {
                    ToastUtils.showLong(getString(R.string.pay_error_tip))
                }
            } else if (url.startsWith("https://www.pay-return.example/app-one/?code=") || url.startsWith(
                    "https://www.pay-return.example/app-two/?code="
                )
            ) {

                // For payment return URLs, every "https" in the URL becomes "apphttps", the result
                // is opened with ACTION_VIEW, and this activity closes.
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(url.replace("https", "apphttps"))
                startActivity(intent)
                finish()
            } else if (url.startsWith("https://api.whatsapp.com")) {

                // Chat links open outside the WebView while this activity stays open.
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(url)
                startActivity(intent)
            } else {
                return super.shouldOverrideUrlLoading(view, url)
            }

            return true
        }
    }

    /**
     * Once this is called, onKeyDown and onTitleLeftClick stop walking back through the page
     * history and close the activity.
     */
    @JavascriptInterface
    fun returnAllowDirectBack() {
        isAllowDirectBack = true
    }

    class WebTransChargeChromeClient : WebChromeClient() {
        override fun onJsAlert(
            view: WebView?, url: String?, message: String?, result: JsResult?
        ): Boolean {
            BaseBleLogger.instance.debug("binding.webView onJsAlert ")
            // Every JavaScript alert is confirmed at once, so no dialog appears and the page's
            // script goes on.
            result?.confirm()
            return true
        }

        override fun onPermissionRequest(request: PermissionRequest?) {
            BaseBleLogger.instance.debug("binding.webView onPermissionRequest ")
            // Every permission request from a page, such as camera or microphone, is denied.
            request?.deny()
            request?.origin
        }
    }

    val webChromeClient: WebChromeClient = WebTransChargeChromeClient()

    override fun inflateBinding(inflater: LayoutInflater) =
        ActivityTranslateChargeWebBinding.inflate(layoutInflater)
}
