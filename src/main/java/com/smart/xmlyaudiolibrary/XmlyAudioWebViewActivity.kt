/*
 * Hosts one page in a WebView made by BusinessSDK's web view manager, adds it to the layout's
 * container, and loads either the URL from the EXTRA_URL extra or the SDK's default page. onCreate
 * must find the views and create the IWebView before handleIntent runs, because loading a page and
 * handling back presses both go through the webView field. The inner Android WebView, reached
 * through getView(), gets a chrome client that drives the progress bar and a BusinessWebViewClient
 * that receives page events. onNewIntent reuses the same WebView for a new URL, and onDestroy
 * detaches and destroys it.
 */
package com.smart.xmlyaudiolibrary

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.galnevex.businesssdk.BusinessSDK
import com.galnevex.businesssdk.utils.Logger
import com.galnevex.businesssdk.webview.BusinessWebViewClient
import com.galnevex.businesssdk.webview.IWebView
import com.galnevex.businesssdk.webview.PageLoadCallback
import com.galnevex.businesssdk.webview.bridge.callback.UIEventCallback

/**
 * WebView Activity，使用 businesssdk 的 IWebView 加载页面
 *
 * 使用方式：
 * ```kotlin
 * val intent = Intent(this, XmlyAudioWebViewActivity::class.java)
 * intent.putExtra(XmlyAudioWebViewActivity.EXTRA_URL, targetUrl)
 * startActivity(intent)
 * ```
 */
class XmlyAudioWebViewActivity : AppCompatActivity() {

    /**
     * Null until initWebView runs and again after onDestroy. Every use goes through a safe call,
     * so calls made outside that window do nothing.
     */
    private var webView: IWebView? = null
    private var webViewContainer: FrameLayout? = null
    private var progressBar: ProgressBar? = null

    companion object {
        private const val TAG = "WebViewActivity"
        /** 统一入口 Intent Extra Key，用于传入目标 URL */
        const val EXTRA_URL = "extra_url"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The window flags are set before the layout is inflated.
        setupStatusBar()
        setContentView(R.layout.activity_webview_xmly)

        progressBar = findViewById(R.id.progressBar)
        webViewContainer = findViewById(R.id.webViewContainer)

        progressBar?.progressDrawable = ContextCompat.getDrawable(
            this,
            R.drawable.web_progress_bar_drawable
        )

        // The container and progress bar must be found first. The web view must also exist before
        // handleIntent runs, or the URL load would hit a null webView and be dropped.
        initWebView()
        handleIntent(intent)

        // The callback is registered with this activity as its lifecycle owner and is enabled, so
        // it replaces the default back behaviour while the activity is active.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onHandleBackPressed()
            }
        })
    }

    /**
     * 处理 Intent 中的 URL
     */
    private fun handleIntent(intent: Intent?) {
        // A missing intent and a missing or empty extra both fall back to the SDK default page.
        // For example, an extra of an empty string loads the default page rather than a blank URL.
        if (intent == null) {
            loadDefaultUrl()
            return
        }

        val url = intent.getStringExtra(EXTRA_URL)
        if (url.isNullOrEmpty()) {
            loadDefaultUrl()
        } else {
            Logger.d(TAG, "加载指定 URL: $url")
            webView?.loadUrl(url)
        }
    }

    /**
     * 初始化 WebView
     *
     * 设计要点：
     * 1. 使用 BusinessSDK.getInstance().getWebViewManager().createWebView(this) 创建 IWebView
     * 2. 通过 webView.getView() 获取内部 WebView 来设置 WebViewClient
     */
    private fun initWebView() {
        // The IWebView is created first, then the floating player is shown for this activity, then
        // the UI callback is registered, and only then is the inner view attached.
        val sdk = BusinessSDK.getInstance()
        // 使用 SDK 工厂创建 IWebView
        webView = sdk.getWebViewManager().createWebView(this)
        // 显示全局悬浮播放器
        sdk.showFloatingPlayer(this)

        // 在 getView() 获取内部 WebView 之前，先设置 UI 事件回调
        webView?.setUIEventCallback(object : UIEventCallback {
            // A close request from the page finishes the activity, which then leads to onDestroy
            // releasing the WebView.
            override fun onCloseWebViewContainerRequested(resultCallback: (Boolean, String?) -> Unit) {
                // 关闭当前 WebView 页面
                finish()
                Logger.d(TAG, "onCloseWebViewContainerRequested")
            }
            // The remaining requests are only logged; the visibility flag and the page URL are not
            // acted on.
            override fun onTabLayoutVisibilityChangeRequested(visible: Boolean, resultCallback: (Boolean, String?) -> Unit) {
                Logger.d(TAG, "onTabLayoutVisibilityChangeRequested")
            }
            override fun onTabLayoutVisibilityQueryRequested(resultCallback: (Boolean, String?) -> Unit) {
                Logger.d(TAG, "onTabLayoutVisibilityQueryRequested")
            }
            override fun onNotifyPageUrl(url: String, resultCallback: (Boolean, String?) -> Unit) {
                Logger.d(TAG, "onNotifyPageUrl")
            }
        })

        // 通过 getView() 获取真正的 WebView 实例以设置 WebViewClient
        val internalWebView = webView?.getView() as? WebView

        // If getView() does not return a WebView, nothing is attached and no clients are
        // installed, so the progress bar and page callbacks stay inactive.
        if (internalWebView != null) {
            webViewContainer?.addView(internalWebView)
            setupWebViewClient(internalWebView)
            Logger.d(TAG, "WebView 初始化完成，SDK 已注册标准桥接器")
        }
    }

    /**
     * 加载默认 URL
     */
    private fun loadDefaultUrl() {
        Logger.d(TAG, "加载默认 URL")
        val sdk = BusinessSDK.getInstance()
        // Does nothing when the web view was never created.
        webView?.let { sdk.loadDefaultUrl(it) }
    }

    /**
     * 设置沉浸式状态栏
     */
    private fun setupStatusBar() {
        try {
            // On API 30 and above, edge-to-edge drawing uses setDecorFitsSystemWindows. Older
            // versions get the same effect through layout flags, and both paths make the status
            // bar transparent.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                window.setDecorFitsSystemWindows(false)
                window.statusBarColor = android.graphics.Color.TRANSPARENT
            } else {
                @Suppress("DEPRECATION")
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                @Suppress("DEPRECATION")
                window.statusBarColor = android.graphics.Color.TRANSPARENT
            }
        } catch (e: Exception) {
            // A failure is only logged, so the activity still opens with the default status bar.
            Logger.w(TAG, "设置沉浸式状态栏失败: ${e.message}")
        }
    }

    /**
     * 设置 WebView Client 和 Chrome Client
     *
     * 使用 SDK 内置的 BusinessWebViewClient 处理页面加载事件。
     */
    private fun setupWebViewClient(webView: WebView) {
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                progressBar?.apply {
                    // The bar shows while the page loads and hides once progress reaches 100. For
                    // example, 45 shows the bar at 45, and 100 hides it.
                    visibility = if (newProgress < 100) View.VISIBLE else View.GONE
                    progress = newProgress
                }
            }
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                consoleMessage?.let {
                    Logger.d(TAG, "Console: ${it.message()} (${it.sourceId()}:${it.lineNumber()})")
                }
                // Returning true marks each console message as handled once it has been written to
                // the log.
                return true
            }
        }

        webView.webViewClient = BusinessWebViewClient(object : PageLoadCallback {
            // Both overloads return false, so the WebView loads every navigation itself.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest) =
                false

            override fun shouldOverrideUrlLoading(view: WebView, url: String) =
                false

            override fun onPageStarted(view: WebView?, url: String?, favicon: android.graphics.Bitmap?) {
                Logger.d(TAG, "页面开始加载: $url")
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                Logger.d(TAG, "页面加载完成: $url")
            }

            override fun onSchemeError(url: String, exception: Exception) {
                // A scheme failure is logged with its exception and reported to the user as a
                // short toast.
                Logger.e(TAG, "处理 Scheme 失败: $url", exception)
                Toast.makeText(this@XmlyAudioWebViewActivity, "无法打开链接", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * 处理返回键
     */
    fun onHandleBackPressed() {
        val webView = this.webView?.getView() as? WebView
        // Back first steps through page history. The activity closes only when there is no history
        // or no inner WebView.
        if (webView != null && webView.canGoBack()) {
            webView.goBack()
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        // The view is detached from the container before it is destroyed. The field is then
        // cleared so later safe calls do nothing.
        webViewContainer?.removeAllViews()
        (webView?.getView() as? WebView)?.destroy()
        webView = null
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return the new intent. The existing WebView is then pointed at
        // the new URL or at the default page.
        setIntent(intent)
        handleIntent(intent)
    }
}
