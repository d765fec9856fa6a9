/*
 * Wires an Android WebView's page events to an optional PageLoadCallback and to the page's own
 * script. When a page finishes loading, it injects a small BusinessSDK bridge, starts visibility
 * monitoring and pushes the current visibility into the page, and only then tells the callback.
 * Navigation requests go to the callback first. If the callback does not take them, handleUrl
 * passes URL parameters to WebViewFactory's per-WebView manager, reloads one payment host with an
 * extra Referer header and hands non-http(s) schemes to an external activity. One visibility
 * manager serves every WebView using this client, and WebViewFactory.destroyWebView calls
 * stopVisibilityMonitoring during teardown.
 */
package com.galnevex.businesssdk.webview

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.galnevex.businesssdk.utils.Logger
import com.galnevex.businesssdk.webview.visibility.WebViewVisibilityManager

/**
 * 业务WebViewClient，处理页面加载回调和桥接JavaScript注入
 * 
 * 功能：
 * - 处理页面加载生命周期事件
 * - 注入JavaScript桥接代码
 * - 处理SSL错误
 * - URL拦截和参数处理
 * - WebView可见性监控
 */
class BusinessWebViewClient(
    private val pageLoadCallback: PageLoadCallback? = null
) : WebViewClient() {
    
    /**
     * Shared by startVisibilityMonitoring, notifyPageVisibilityToH5, stopVisibilityMonitoring and
     * triggerViewPagerVisibilityCheck, so all visibility state for this client's WebViews lives
     * here.
     */
    private val visibilityManager = WebViewVisibilityManager()
    
    /**
     * BRIDGE_JS only creates what is missing, so running it again on every onPageFinished keeps
     * properties the page already set. Its ready() calls the callback at once when readyState is
     * 'complete', and otherwise waits for DOMContentLoaded.
     */
    companion object {
        // H5桥接JavaScript代码
        private const val BRIDGE_JS = """(function() {
    // 确保BusinessSDK对象存在，但不覆盖已有的属性
    if (!window.BusinessSDK) {
        window.BusinessSDK = {};
    }

    // 只添加ready方法，如果还没有的话
    if (!window.BusinessSDK.ready) {
        window.BusinessSDK.ready = function(callback) {
            if (document.readyState === 'complete') {
                callback();
            } else {
                document.addEventListener('DOMContentLoaded', callback);
            }
        };
    }

    console.log('BusinessSDK bridge initialized, existing events preserved');
})();"""

        // 页面可见性监听JavaScript模板
        private fun createVisibilityJS(isVisible: Boolean): String {
            // The Kotlin Boolean is interpolated as a bare true or false literal. Each run sets
            // _pageVisible and defines getPageVisibility and onPageVisibilityChanged only if they
            // are absent. Only one callback is kept, and registering again replaces it. Example:
            // registering while _pageVisible is false calls the callback with false at once, and a
            // later notification with true calls it again with true.
            return """
                (function() {
                    if (!window.BusinessSDK) {
                        window.BusinessSDK = {};
                    }

                    // 更新内部状态
                    window.BusinessSDK._pageVisible = $isVisible;

                    // 方法1: 主动获取当前可见性状态
                    if (!window.BusinessSDK.getPageVisibility) {
                        window.BusinessSDK.getPageVisibility = function() {
                            return window.BusinessSDK._pageVisible;
                        };
                    }

                    // 方法2: 注册可见性变化监听器
                    if (!window.BusinessSDK.onPageVisibilityChanged) {
                        window.BusinessSDK.onPageVisibilityChanged = function(callback) {
                            if (typeof callback !== 'function') {
                                console.error('[BusinessSDK] onPageVisibilityChanged 参数必须是函数');
                                return;
                            }
                            
                            // 保存回调到全局
                            window.BusinessSDK._visibilityCallback = callback;
                            
                            // 立即触发一次，返回当前状态
                            try {
                                callback(window.BusinessSDK._pageVisible);
                                console.log('[BusinessSDK] 页面可见性监听已注册，当前状态: ' + window.BusinessSDK._pageVisible);
                            } catch (e) {
                                console.error('[BusinessSDK] 回调执行失败:', e);
                            }
                        };
                    }

                    // 如果之前已经注册了回调，立即通知新状态
                    if (window.BusinessSDK._visibilityCallback) {
                        try {
                            window.BusinessSDK._visibilityCallback($isVisible);
                            console.log('[BusinessSDK] 状态变化通知: ' + $isVisible);
                        } catch (e) {
                            console.error('[BusinessSDK] 回调执行失败:', e);
                        }
                    }

                    // 调试信息
                    console.log('[BusinessSDK] 页面可见性状态更新: ' + $isVisible);
                    
                    return true;
                })();
            """.trimIndent()
        }
    }
    
    /**
     * Returns true when the navigation is consumed here and false to let the WebView load the URL
     * itself. URL parameters are handed over before any branch, so that happens even for URLs that
     * end up returning false.
     */
    private fun handleUrl(view: WebView, url: String): Boolean {
        Logger.d("BusinessWebViewClient", "Handling URL: $url")
        
        // 处理URL参数
        WebViewFactory.handleUrlParams(view, url)
        
        // 处理特殊URL
        val needExternalProcess = url.startsWith("https://wx.tenpay.com")
        // The matching URL is loaded again with the Referer header, and true cancels the original
        // navigation, which had no such header.
        if (needExternalProcess) {
            Logger.d("BusinessWebViewClient", "处理微信支付URL，添加Referer头")
            val extraHeaders = mapOf("Referer" to "https://m.vendor.example")
            view.loadUrl(url, extraHeaders)
            return true
        }
        
        // 处理自定义scheme
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            Logger.d("BusinessWebViewClient", "尝试启动外部应用处理scheme: $url")
            
            return try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                // Clearing component and selector leaves resolution to action, category and data
                // alone.
                intent.component = null
                intent.selector = null
                // NEW_TASK is needed because view.context is not guaranteed to be an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                view.context.startActivity(intent)
                Logger.d("BusinessWebViewClient", "成功启动外部应用处理scheme: $url")
                true
            } catch (e: Exception) {
                Logger.e("BusinessWebViewClient", "启动外部应用失败: $url", e)
                // 通知回调处理scheme错误
                pageLoadCallback?.onSchemeError(url, e)
                // 返回false让WebView处理
                false
            }
        }
        
        // Ordinary http(s) URLs outside the payment host fall through to normal WebView loading.
        return false
    }
    
    /**
     * A null view skips injection. The script's return value is only logged.
     */
    private fun injectBridgeJavaScript(view: WebView?) {
        view?.evaluateJavascript(BRIDGE_JS) { result ->
            Logger.d("BusinessWebViewClient", "Bridge JavaScript injection result: $result")
        }
    }
    
    /**
     * 启动WebView可见性监控
     */
    private fun startVisibilityMonitoring(view: WebView) {
        Logger.d("BusinessWebViewClient", "启动WebView可见性监控，WebView=${view.hashCode()}")
        // The listener reads view.url at the moment visibility changes, so the log shows the page
        // current at that time.
        visibilityManager.startVisibilityMonitoring(view) { isVisible ->
            Logger.d("BusinessWebViewClient", "检测到可见性状态变化: $isVisible")
            // 可见性变化时通知H5
            notifyPageVisibilityToH5(view, view.url, isVisible)
        }
    }
    
    /**
     * 通知H5页面可见性状态
     * @param view WebView实例
     * @param url 当前URL
     * @param isVisible 可见性状态，如果为null则使用WebView的实际状态
     */
    fun notifyPageVisibilityToH5(view: WebView?, url: String?, isVisible: Boolean? = null) {
        // A null view is ignored without logging.
        if (view == null) return
        
        // Failures from the visibility manager or evaluateJavascript are logged as warnings and
        // never reach the caller. When isVisible is null, the manager is asked for the WebView's
        // current state.
        try {
            // 获取可见性状态
            val actualVisibilityState = isVisible ?: visibilityManager.isWebViewVisible(view)
            
            Logger.d("BusinessWebViewClient", "页面状态通知 - URL: $url, 可见: $actualVisibilityState")
            
            val js = createVisibilityJS(actualVisibilityState)
            view.evaluateJavascript(js) { result ->
                Logger.d("BusinessWebViewClient", "页面状态通知结果: $actualVisibilityState, JS执行结果: $result")
            }
        } catch (e: Exception) {
            Logger.w("BusinessWebViewClient", "通知页面可见性失败", e)
        }
    }
    
    /**
     * Order: super, bridge injection, start monitoring, an immediate visibility push, then the
     * callback. The callback therefore sees a page that already has BusinessSDK and _pageVisible
     * set.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        Logger.d("BusinessWebViewClient", "Page finished loading: $url")
        
        // 注入桥接JavaScript
        injectBridgeJavaScript(view)
        
        // Monitoring is started on every finished load of this view.
        view?.let {
            // 启动可见性监控
            startVisibilityMonitoring(it)
            
            Logger.d("BusinessWebViewClient", "页面加载完成，立即检查可见性状态")
            // 页面加载完成后立即通知一次
            notifyPageVisibilityToH5(it, url, visibilityManager.isWebViewVisible(it))
        }
        
        // The callback runs even when view is null, and then receives null.
        pageLoadCallback?.onPageFinished(view, url)
    }
    
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        Logger.d("BusinessWebViewClient", "Page started loading: $url")
        
        pageLoadCallback?.onPageStarted(view, url, favicon)
    }
    
    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        Logger.e("BusinessWebViewClient", "Resource error: ${error?.description}, code: ${error?.errorCode}, url: ${request?.url}")
    }
    
    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
        Logger.e("BusinessWebViewClient", "HTTP error: ${errorResponse?.statusCode}, url: ${request?.url}")
    }
    
    /**
     * The superclass is not called. Any non-null handler is cancelled, so the resource with the
     * certificate error is not loaded.
     */
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        Logger.e("BusinessWebViewClient", "SSL Error: $error")
        // 默认取消
        handler?.cancel()
    }
    
    /**
     * A true from the callback returns immediately, so handleUrl, and with it URL-parameter
     * handling, is skipped for that URL.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // 首先检查回调拦截
        if (pageLoadCallback?.shouldOverrideUrlLoading(view, request) == true) {
            return true
        }
        
        // 然后调用内部处理方法
        val url = request.url.toString()
        return handleUrl(view, url)
    }
    
    /**
     * The String overload serves older API levels and follows the same order as the request
     * overload.
     */
    @Suppress("DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // 首先检查回调拦截
        if (pageLoadCallback?.shouldOverrideUrlLoading(view, url) == true) {
            return true
        }
        
        // 然后调用内部处理方法
        return handleUrl(view, url)
    }
    
    /**
     * 停止WebView可见性监控
     * @param webView WebView实例
     */
    fun stopVisibilityMonitoring(webView: WebView) {
        Logger.d("BusinessWebViewClient", "停止WebView可见性监控，WebView=${webView.hashCode()}")
        // Delegates to the shared manager. WebViewFactory.destroyWebView calls this before the
        // WebView is torn down.
        visibilityManager.stopVisibilityMonitoring(webView)
    }
    
    /**
     * ViewPager场景下主动触发可见性检查
     * @param webView WebView实例
     */
    fun triggerViewPagerVisibilityCheck(webView: WebView) {
        Logger.d("BusinessWebViewClient", "触发ViewPager可见性检查，WebView=${webView.hashCode()}")
        // For pages inside a ViewPager, visibility is checked on demand and any reported state is
        // pushed to the page through the same script path as automatic changes.
        visibilityManager.checkVisibilityForViewPager(webView) { visible ->
            Logger.d("BusinessWebViewClient", "检测到可见性状态变化: $visible")
            notifyPageVisibilityToH5(webView, webView.url, visible)
        }
    }
}
