/*
 * Wraps one Android WebView behind IWebView. An isDestroyed flag turns loading, script evaluation,
 * posting and interface registration into logged no-ops once destroy has run. The class holds a
 * NativeJSBridge supplied from outside and a WebViewEventCallback for internal components. UI
 * event callbacks are not stored here; they are passed on to the bridge's "UIBridge" module, so
 * setJSBridge has to be called before setUIEventCallback takes effect. destroy releases the
 * bridge, the JS interface, the page content, the parent link and the native view, in that order,
 * and runs only once.
 */
package com.galnevex.businesssdk.webview

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebView
import com.galnevex.businesssdk.utils.Logger
import com.galnevex.businesssdk.webview.bridge.NativeJSBridge
import com.galnevex.businesssdk.webview.bridge.UIBridgeModule
import com.galnevex.businesssdk.webview.bridge.callback.UIEventCallback
import com.galnevex.businesssdk.webview.bridge.callback.WebViewEventCallback

/**
 * WebView封装实现类
 * 
 * 提供IWebView接口的具体实现，封装Android原生WebView，管理JS通信和UI事件
 */
class BusinessWebView(context: Context) : IWebView {

    /**
     * Declared with no body, so it has no members.
     */
    companion object

    // 内部WebView实例
    private val webView: WebView = WebView(context)
    
    // 自定义JS桥接对象
    private var jsBridge: NativeJSBridge? = null
    
    // WebView事件回调
    private var webViewEventCallback: WebViewEventCallback? = null

    // WebView销毁状态标记
    private var isDestroyed = false

    /**
     * 获取上下文
     */
    override fun getContext(): Context {
        // Returns the context passed to the constructor when the WebView was created.
        return webView.context
    }

    /**
     * 添加JavaScript接口
     */
    override fun addJavascriptInterface(jsInterface: Any, name: String) {
        // After destroy the interface is not added; a warning is logged and nothing is thrown.
        if (isDestroyed) {
            Logger.w("BusinessWebView", "Attempted to add JavaScript interface on destroyed WebView")
            return
        }
        webView.addJavascriptInterface(jsInterface, name)
    }

    /**
     * 销毁 WebView，释放所有资源
      */
     fun destroy() {
         // A second call returns at once, so the teardown runs only once.
         if (isDestroyed) return
         
         // isDestroyed is set before any teardown step, so the guarded methods already refuse work
         // even if a later step in this block throws.
         try {
             // 标记为已销毁
             isDestroyed = true
             
             // 停止所有正在进行的操作
             webView.stopLoading()
             
             // 清理JS桥接
             jsBridge?.release()
             // After this, getJSBridge returns null and setUIEventCallback has no module to reach.
             jsBridge = null
             
             // 移除JS接口
             webView.removeJavascriptInterface("NativeBridge")
             
             // 清理 WebView 内容
             webView.loadUrl("about:blank")
             // Loading about:blank first replaces the current page; then the history, the cache
             // (disk files included, since true is passed) and form data are cleared.
             webView.clearHistory()
             webView.clearCache(true)
             webView.clearFormData()
             
             // 从父容器中移除
             try {
                 // This removal has its own try, so a failure here is only a warning and
                 // webView.destroy() still runs.
                 webView.parent?.let { parent ->
                     if (parent is ViewGroup) {
                         parent.removeView(webView)
                     }
                 }
             } catch (e: Exception) {
                 Logger.w("BusinessWebView", "Failed to remove WebView from parent: ${e.message}")
             }
             
             // 销毁 WebView
             webView.destroy()
             
             Logger.d("BusinessWebView", "WebView销毁完成")
         } catch (e: Exception) {
             // An exception from any earlier step skips the remaining steps, including
             // webView.destroy(), but the instance stays marked as destroyed.
             Logger.e("BusinessWebView", "Error destroying WebView: ${e.message}")
             // 即使出现错误，也要标记为已销毁
             isDestroyed = true
         }
     }

    /**
     * 执行JavaScript代码
     */
    override fun evaluateJavascript(script: String, resultCallback: ((String?) -> Unit)?) {
        if (isDestroyed) {
            Logger.w("BusinessWebView", "Attempted to evaluate JavaScript on destroyed WebView")
            return
        }
        // The Kotlin lambda is adapted to a ValueCallback; a null callback passes null, so the
        // script result is discarded.
        webView.evaluateJavascript(script, resultCallback?.let { ValueCallback { result -> it(result) } })
    }

    /**
     * 获取WebView视图
     */
    override fun getView(): View {
        return webView
    }

    /**
     * 加载URL
     */
    override fun loadUrl(url: String) {
        if (isDestroyed) {
            Logger.w("BusinessWebView", "Attempted to load URL on destroyed WebView")
            return
        }
        webView.loadUrl(url)
    }

    /**
     * 语义化onResume
     */
    fun onResume() {
        // Lifecycle calls are skipped silently after destroy, with no warning, unlike the other
        // guarded methods.
        if (!isDestroyed) {
            webView.onResume()
        }
    }

    /**
     * 语义化onPause
     */
    fun onPause() {
        if (!isDestroyed) {
            webView.onPause()
        }
    }

    /**
     * 在UI线程执行任务
     */
    override fun post(action: Runnable) {
        if (isDestroyed) {
            Logger.w("BusinessWebView", "Attempted to post action on destroyed WebView")
            return
        }
        // After destroy the Runnable is dropped and never runs.
        webView.post(action)
    }

    /**
     * 设置JS桥接对象
     */
    override fun setJSBridge(jsBridge: NativeJSBridge) {
        // This setter does not check isDestroyed; only destroy releases the stored bridge.
        this.jsBridge = jsBridge
    }

    /**
     * 获取JS桥接对象
     */
    override fun getJSBridge(): NativeJSBridge? {
        return jsBridge
    }

    /**
     * 设置WebView事件回调
     */
    override fun setWebViewEventCallback(webViewEventCallback: WebViewEventCallback?) {
        this.webViewEventCallback = webViewEventCallback
        Logger.d("BusinessWebView", "WebView事件回调已设置: ${webViewEventCallback != null}")
    }

    /**
     * 设置UI事件回调 - 委托给UIBridgeModule处理
     */
    override fun setUIEventCallback(callback: UIEventCallback?) {
        try {
            // 通过JS桥接的UIBridgeModule设置回调
            val uiModule = jsBridge?.getModule("UIBridge") as? UIBridgeModule
            uiModule?.setUIEventCallback(callback)
            Logger.d("BusinessWebView", "UI事件回调已设置: ${callback != null}")
        } catch (e: Exception) {
            Logger.e("BusinessWebView", "设置UI事件回调失败: ${e.message}", e)
        }
    }

    /**
     * 获取原始WebView实例
     * 主要供内部组件使用
     */
    internal fun getWebView(): WebView? {
        // Returns null after destroy, so internal callers cannot reach the destroyed native view.
        return if (isDestroyed) null else webView
    }
    
    /**
     * 获取WebView事件回调
     * 主要供内部组件使用
     */
    internal fun getWebViewEventCallback(): WebViewEventCallback? {
        // destroy does not clear this callback, so it is still returned afterwards.
        return webViewEventCallback
    }
}
