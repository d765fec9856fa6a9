/*
 * A singleton that creates WebViews from WebViewManager's pool and keeps two maps keyed by the
 * native WebView's hashCode string. One map holds that view's H5CommunicationManager and the other
 * its pool id. createWebView fills both maps, and handleUrlParams, reached from
 * BusinessWebViewClient.handleUrl, reads the first. destroyWebView stops visibility monitoring,
 * blanks and clears the view, removes both entries and releases the pool id. The parser is passed
 * to each manager when the manager is constructed, so setUrlParamParser affects only WebViews
 * created after it is called.
 */
package com.galnevex.businesssdk.webview

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import com.galnevex.businesssdk.config.WebViewConfig
import com.galnevex.businesssdk.utils.Logger
import com.galnevex.businesssdk.webview.h5.H5CommunicationManager
import com.galnevex.businesssdk.webview.url.DefaultUrlParamParser
import com.galnevex.businesssdk.webview.url.UrlParamParser
import java.util.UUID

/**
 * WebView创建工厂类
 * 
 * 负责创建和管理WebView实例的生命周期，包括：
 * - WebView创建和销毁
 * - 调试模式配置
 * - WebView实例管理
 */
object WebViewFactory {
    
    // 当前URL参数解析器
    private var urlParamParser: UrlParamParser = DefaultUrlParamParser()
    
    // 存储WebView与H5CommunicationManager的映射关系
    private val h5CommunicationManagers = mutableMapOf<String, H5CommunicationManager>()
    
    // 存储WebView与其在WebViewManager池中id的映射关系
    private val webViewIds = mutableMapOf<String, String>()
    
    /**
     * 配置WebView
     */
    private fun setupWebViewWithConfig(
        webView: IWebView?,
        config: WebViewConfig
    ) {
        // 启用调试模式
        if (config.debugMode && webView is BusinessWebView) {
            // setWebContentsDebuggingEnabled is static, so it turns on debugging for every WebView
            // in the process, not just this one.
            webView.webView?.let { webViewInstance ->
                WebView.setWebContentsDebuggingEnabled(true)
            }
        }
    }
    
    /**
     * 创建WebView实例
     * @param context Android上下文
     * @param config WebView配置信息，可选
     * @return IWebView实例
     */
    fun createWebView(
        context: Context,
        config: WebViewConfig? = null
    ): IWebView {
        // A fresh random id names this instance in the pool and is stored so destroyWebView can
        // release it.
        val webViewId = UUID.randomUUID().toString()
        val webView = WebViewManager.getInstance(context, false).createWebView(context, webViewId)
        
        // 创建并注册H5通信管理器
        webView?.let {
            val nativeWebView = it.webView
            // With no native view, nothing is registered and the config is not applied. Later
            // handleUrlParams calls for it only log a warning.
            if (nativeWebView == null) {
                Logger.e("WebViewFactory", "Failed to create WebView instance")
                return webView
            }
            val manager = H5CommunicationManager(nativeWebView, urlParamParser)
            // Both maps use this same key. Lookups in handleUrlParams and destroyWebView succeed
            // only for the identical native WebView object.
            h5CommunicationManagers[nativeWebView.hashCode().toString()] = manager
            webViewIds[nativeWebView.hashCode().toString()] = webViewId
        }
        
        // 应用配置
        config?.let {
            // A null config skips setup, leaving debugging as it was.
            setupWebViewWithConfig(webView, it)
        }
        
        return webView
    }

    /**
     * 销毁指定的WebView实例
     * @param webView 要销毁的WebView实例
     */
    fun destroyWebView(webView: IWebView) {
        try {
            // Only BusinessWebView instances with a native view are torn down. Any other IWebView
            // is left untouched.
            if (webView is BusinessWebView) {
                webView.webView?.let { nativeWebView ->
                    // 清理可见性监听资源
                    try {
                        val webViewClient = nativeWebView.webViewClient as? BusinessWebViewClient
                        webViewClient?.let { client ->
                            client.stopVisibilityMonitoring(nativeWebView)
                            Logger.d("WebViewFactory", "已清理WebView可见性监听器")
                        }
                    } catch (e: Exception) {
                        Logger.w("WebViewFactory", "清理可见性监听器失败", e)
                    }
                    
                    // 从父容器移除
                    (nativeWebView.parent as? ViewGroup)?.removeView(nativeWebView)
                    
                    // 清理资源
                    nativeWebView.loadUrl("about:blank")
                    // The view is switched to about:blank before history and cache are cleared, so
                    // the old page is not left loaded.
                    nativeWebView.clearHistory()
                    nativeWebView.clearCache(true)
                    
                    // 移除H5通信管理器
                    h5CommunicationManagers.remove(nativeWebView.hashCode().toString())
                    
                    // 销毁WebView
                    webView.destroy()
                    
                    // 从WebViewManager池中移除
                    webViewIds.remove(nativeWebView.hashCode().toString())?.let {
                        // The pool is told to destroy the id only if one was recorded in
                        // createWebView.
                        WebViewManager.getInstance(nativeWebView.context, false).destroyWebView(it)
                    }
                }
            }
        } catch (e: Exception) {
            // An exception part way through is only logged. Later steps are skipped, so map
            // entries or the pool slot can remain.
            Logger.e("WebViewFactory", "Error destroying WebView: ${e.message}")
        }
    }

    /**
     * 处理URL参数
     * @param webView 目标WebView
     * @param url 要处理的URL
     */
    fun handleUrlParams(webView: WebView, url: String) {
        // 获取对应的H5通信管理器
        val manager = h5CommunicationManagers[webView.hashCode().toString()]
        // Happens for WebViews not created through createWebView or already destroyed. Their URL
        // parameters are ignored.
        if (manager == null) {
            Logger.w("WebViewFactory", "No H5CommunicationManager found for WebView")
            return
        }
        
        // 处理URL参数
        manager.handleUrlParams(url)
    }
    
    /**
     * 设置自定义URL参数解析器
     * @param parser 自定义解析器实例
     */
    fun setUrlParamParser(parser: UrlParamParser) {
        // Managers already created keep the parser they were given.
        urlParamParser = parser
    }
}
