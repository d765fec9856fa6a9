/*
 * Creates, caches and tears down BusinessWebView instances keyed by a string id, through one
 * process-wide manager built on the application context. createWebView reuses a pooled view while
 * its underlying WebView still passes the attachment check. Otherwise it applies settings,
 * attaches a NativeJSBridge carrying every bridge module, stores the view and can load the
 * configured URL. Views made elsewhere get the same bridge modules through registerExternalWebView
 * but are never pooled. destroyWebView and loadDefaultUrl post their work to the main thread, so
 * both return before that work runs.
 */
package com.galnevex.businesssdk.webview

import android.content.Context
import android.content.pm.ApplicationInfo
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView

import com.galnevex.businesssdk.BusinessSDK
import com.galnevex.businesssdk.utils.Logger
import com.galnevex.businesssdk.webview.bridge.AudioBridgeModule
import com.galnevex.businesssdk.webview.bridge.AuthBridgeModule
import com.galnevex.businesssdk.webview.bridge.DeviceBridgeModule
import com.galnevex.businesssdk.webview.bridge.NativeJSBridge
import com.galnevex.businesssdk.webview.bridge.PaymentBridgeModule
import com.galnevex.businesssdk.webview.bridge.SearchBridgeModule
import com.galnevex.businesssdk.webview.bridge.ThirdAuthBridgeModule
import com.galnevex.businesssdk.webview.bridge.UIBridgeModule
import com.galnevex.businesssdk.webview.bridge.UcBridgeModule
import com.galnevex.businesssdk.webview.bridge.UtilBridgeModule
import com.galnevex.businesssdk.webview.bridge.callback.UIEventCallback

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * WebView管理器 - 负责WebView实例的创建、缓存、生命周期管理
 * 支持普通WebView容器
 */
class WebViewManager private constructor(
    private val context: Context
) {
    
    companion object {
        private const val TAG = "WebViewManager"
        
        /**
         * Volatile so that a write made inside the synchronized block is seen by threads taking
         * the unlocked fast-path read in getInstance.
         */
        @Volatile
        private var instance: WebViewManager? = null
        
        /**
         * 初始化WebView管理器
         */
        @Deprecated("推荐使用 getInstance(context, useX5WebView) 代替", ReplaceWith("getInstance(context, false)"))
        fun initialize(context: Context?) {
            initialize(context, false)
        }
        
        /**
         * 初始化WebView管理器
         */
        @Deprecated("推荐使用 getInstance(context, useX5WebView) 代替", ReplaceWith("getInstance(context, useX5WebView)"))
        fun initialize(context: Context?, useX5WebView: Boolean) {
            // A null context is only logged here, whereas getInstance throws
            // IllegalArgumentException for the same input.
            if (context == null) {
                Logger.e(TAG, "WebViewManager.initialize 失败：Context为null")
                return
            }
            
            // The returned manager is discarded; the call only makes sure the singleton exists.
            getInstance(context)
        }
        
        /**
         * 获取实例
         */
        fun getInstance(context: Context?): WebViewManager {
            if (context == null) {
                Logger.e(TAG, "WebViewManager.getInstance 失败：Context为null")
                throw IllegalArgumentException("Context不能为null")
            }
            
            // Double-checked locking: the first read skips the lock once an instance exists, and
            // the second read under the lock stops two threads from both constructing one. Only
            // the application context is kept, and the context passed on any later call is
            // ignored.
            return instance ?: synchronized(this) {
                instance ?: WebViewManager(context.applicationContext).also { instance = it }
            }
        }
        
        /**
         * 获取实例
         */
        fun getInstance(context: Context?, useX5WebView: Boolean): WebViewManager {
            if (context == null) {
                Logger.e(TAG, "WebViewManager.getInstance 失败：Context为null")
                throw IllegalArgumentException("Context不能为null")
            }
            
            // Same creation path as the one-argument overload, so whichever overload runs first
            // fixes the context the manager holds.
            return instance ?: synchronized(this) {
                instance ?: WebViewManager(context.applicationContext).also { instance = it }
            }
        }
    }
    
    // 主线程协程作用域
    private val mainScope = CoroutineScope(Dispatchers.Main)
    
    // WebView池，根据webViewId缓存
    private val webViewPool = ConcurrentHashMap<String, BusinessWebView>()
    
    /**
         * 检查WebView是否已被销毁
         */
        private fun isWebViewDestroyed(webView: WebView): Boolean {
            // A view that has no parent and is not attached counts as destroyed. This includes one
            // that was created but never added to a layout, so createWebView replaces such a view
            // instead of reusing it.
            return try {
                webView.parent == null && !webView.isAttachedToWindow
            } catch (e: Exception) {
                Logger.w(TAG, "WebView状态检查异常，认为已销毁: ${e.message}")
                true
            }
        }
    
    /**
     * 注册JSBridge
     */
    private fun registerJSBridges(webView: BusinessWebView, context: Context) {
        // The bridge is set on the view before the modules are registered, so later
        // getJSBridge().getModule lookups on this view find the same bridge.
        val nativeJSBridge = com.galnevex.businesssdk.webview.bridge.NativeJSBridge(webView)
        webView.setJSBridge(nativeJSBridge)
        
        // 注册所有JSBridge功能模块
        registerModules(webView, nativeJSBridge)
        
        Logger.d(TAG, "Native JSBridge架构注册完成")
    }
    
    /**
     * 注册所有functional模块到JSBridge
     */
    private fun registerModules(webView: IWebView, nativeJSBridge: NativeJSBridge) {
        // Registration happens before createWebView puts the view into the pool. A failure here is
        // rethrown, so a half-registered view is never cached.
        try {
            // 获取FX播放器管理器实例
            val playerManager = BusinessSDK.getInstance().getPlayerManager()
            
            // 注册音频模块
            nativeJSBridge.registerModule(AudioBridgeModule(webView, playerManager))
            
            // 注册认证模块
            nativeJSBridge.registerModule(AuthBridgeModule(webView))
            
            // 注册支付模块
            nativeJSBridge.registerModule(PaymentBridgeModule(webView))
            
            // 注册工具模块
            nativeJSBridge.registerModule(UtilBridgeModule(webView))
            
            // 注册UC模块
            nativeJSBridge.registerModule(UcBridgeModule(webView))

            // 注册第三方授权模块
            nativeJSBridge.registerModule(ThirdAuthBridgeModule(webView))

            // 注册搜索模块
            nativeJSBridge.registerModule(SearchBridgeModule(webView))

            // 注册UI模块
            nativeJSBridge.registerModule(UIBridgeModule(webView))
            
            // 注册设备管理模块
            nativeJSBridge.registerModule(DeviceBridgeModule(webView))

            
            
            Logger.d(TAG, "All JSBridge modules registered successfully")
            
        } catch (e: Exception) {
            // Rethrown so the caller, createWebView or registerExternalWebView, fails as well
            // rather than returning a view without bridges.
            Logger.e(TAG, "Failed to register JSBridge modules: ${e.message}", e)
            throw e
        }
    }
    
    /**
     * 设置普通WebView配置
     */
    private fun setupWebView(webView: BusinessWebView, context: Context) {
        // When the native WebView is missing, no settings or clients are applied, yet
        // registerJSBridges still runs and the view is still pooled.
        val systemWebView = webView.getWebView()
        systemWebView?.let { webViewInstance ->
            val settings = webViewInstance.settings
            
            // JavaScript和存储
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.databaseEnabled = true
            // File and content URL access are both turned on, in addition to JavaScript, DOM
            // storage and database storage.
            settings.setAllowFileAccess(true)
            settings.setAllowContentAccess(true)
            settings.loadsImagesAutomatically = true
            
            // 视图设置
            settings.useWideViewPort = true
            // Wide viewport together with overview mode fits the page to the screen width on first
            // load.
            settings.loadWithOverviewMode = true
            settings.setSupportZoom(true)
            settings.builtInZoomControls = true
            // Pinch zoom stays available while the on-screen zoom buttons are hidden.
            settings.displayZoomControls = false
            
            // 混合内容
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            
            // 缓存
            settings.cacheMode = WebSettings.LOAD_DEFAULT
            
            // 启用调试
            WebView.setWebContentsDebuggingEnabled(
                (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            )
            
            // The debugging switch above is static and affects every WebView in the process; it is
            // on only when the app is built debuggable. The client set here is what destroyWebView
            // later casts to BusinessWebViewClient to stop visibility monitoring.
            webViewInstance.webViewClient = BusinessWebViewClient()
            webViewInstance.webChromeClient = BusinessWebChromeClient()
        } ?: run {
            Logger.e(TAG, "Failed to get native WebView")
        }
    }
    
    /**
     * 销毁所有WebView
     */
    fun destroyAll() {
        // The keys are copied into a list first because each destroyWebView call removes its entry
        // from the map during the loop.
        val keys: List<String> = Collections.list(webViewPool.keys())
        keys.forEach { webViewId ->
            destroyWebView(webViewId)
        }
    }
    
    /**
     * 根据webViewId销毁特定WebView
     */
    fun destroyWebView(webViewId: String) {
        // The entry is removed synchronously. getWebView returns null at once, and a createWebView
        // call with the same id builds a fresh view before the old one has been torn down.
        webViewPool.remove(webViewId)?.let { webView ->
            mainScope.launch {
                // Teardown order is: load a blank page, stop visibility monitoring, clear history,
                // detach from the parent, and destroy last. Any exception is logged and swallowed,
                // and the entry is already out of the pool.
                try {
                    // 停止所有加载和事件监听
                    webView.loadUrl("about:blank")
                    webView.getWebView()?.let { systemWebView ->
                        // 清除WebViewClient的监听器
                        (systemWebView.webViewClient as? BusinessWebViewClient)?.let { client ->
                            client.stopVisibilityMonitoring(systemWebView)
                        }
                        systemWebView.clearHistory()
                    }
                    
                    // 从父容器中移除
                    val parent = webView.getWebView()?.parent
                    // Only a ViewGroup parent can drop the child; with any other parent the view
                    // is destroyed while still attached.
                    if (parent is ViewGroup) {
                        parent.removeView(webView.getWebView())
                    }
                    
                    // 销毁WebView
                    webView.getWebView()?.destroy()
                    
                    Logger.d(TAG, "Successfully destroyed WebView with id: $webViewId")
                } catch (e: Exception) {
                    Logger.e(TAG, "Failed to destroy WebView with id $webViewId: ${e.message}", e)
                }
            }
        }
    }
    
    /**
     * 获取UI桥接模块
     */
    fun getUIBridgeModule(webViewId: String): UIBridgeModule? {
        // Returns null when the id is not pooled, the view has no bridge, or the module stored
        // under "UIBridge" is not a UIBridgeModule.
        return try {
            val webViewInstance = webViewPool[webViewId]
            val jsBridge = webViewInstance?.getJSBridge()
            jsBridge?.getModule("UIBridge") as? UIBridgeModule
        } catch (e: Exception) {
            Logger.e(TAG, "获取UIBridge模块失败: ${e.message}", e)
            null
        }
    }
    
    /**
     * 获取WebView实例
     */
    fun getWebView(webViewId: String): BusinessWebView? {
        return webViewPool[webViewId]
    }
    
    
    
    
    /**
     * 加载默认URL到指定WebView
     */
    fun loadDefaultUrl(webViewId: String): Boolean {
        // False only for an unknown id; otherwise the result is the overload's unconditional true,
        // given before the load runs.
        val webView = getWebView(webViewId) ?: return false
        
        return loadDefaultUrl(webView)
    }
    
    /**
     * 注册外部WebView
     * 当外部模块已创建WebView实例时，使用此方法进行JSBridge注册
     *
     * @param externalWebView 外部已创建的WebView实例
     * @param providerId 提供方标识（如 "external" 等）
     * @return 返回处理后的同一个WebView实例
     */
    fun registerExternalWebView(
        externalWebView: IWebView,
        providerId: String = "external"
    ): IWebView {
        // providerId appears only in log messages.
        Logger.d(TAG, "注册外部WebView，提供方: $providerId")
        
        try {
            // 注册原生JSBridge
            val nativeJSBridge = NativeJSBridge(externalWebView)
            externalWebView.setJSBridge(nativeJSBridge)
            registerModules(externalWebView, nativeJSBridge)
            
            
            Logger.d(TAG, "外部WebView注册完成，提供方: $providerId")
            return externalWebView
            
        } catch (e: Exception) {
            Logger.e(TAG, "注册外部WebView失败: ${e.message}", e)
            throw e
        }
    }
    
    /**
     * 设置UI事件回调
     */
    fun setUIEventCallback(webViewId: String, callback: UIEventCallback?) {
        // An unknown id is logged and ignored. A missing UIBridge module skips the call without a
        // log beyond the line below, and passing null clears any callback already set.
        try {
            val webViewInstance = webViewPool[webViewId]
            if (webViewInstance == null) {
                Logger.e(TAG, "WebView not found for id: $webViewId")
                return
            }
            
            val jsBridge = webViewInstance.getJSBridge()
            val uiBridgeModule = jsBridge?.getModule("UIBridge") as? UIBridgeModule
            
            uiBridgeModule?.setUIEventCallback(callback)
            Logger.d(TAG, "UI事件回调已设置: ${callback != null}")
            
        } catch (e: Exception) {
            Logger.e(TAG, "设置UI事件回调失败: ${e.message}", e)
        }
    }
    
    /**
     * 创建或获取指定webViewId的WebView，不自动加载默认URL
     */
    fun createWebView(context: Context, webViewId: String = ""): BusinessWebView {
        // Delegates with autoLoadUrl set to false.
        return createWebView(context, webViewId, false)
    }
    
    /**
     * 创建或获取指定webViewId的WebView
     * @param context Context for WebView creation
     * @param webViewId Unique identifier for the WebView
     * @param autoLoadUrl Whether to automatically load the default URL
     * @return BusinessWebView instance
     */
    fun createWebView(context: Context, webViewId: String = "", autoLoadUrl: Boolean = false): BusinessWebView {
        // 如果webViewId为空，使用时间戳作为默认值
        val finalWebViewId = webViewId.ifBlank { System.currentTimeMillis().toString() }
        
        // 检查是否已存在有效的WebView
        webViewPool[finalWebViewId]?.let { existingWebView ->
            // 验证WebView是否仍然有效
            val systemWebView = existingWebView.getWebView()
            // A pooled entry is reused only if its native WebView exists and passes
            // isWebViewDestroyed. For example, a view that was created and never added to a layout
            // fails the check and is replaced.
            if (systemWebView != null && !isWebViewDestroyed(systemWebView)) {
                // With a blank id the key is the current millisecond time, so two blank-id calls
                // within the same millisecond share a key and the second gets the first view.
                Logger.d(TAG, "Reusing existing WebView with id: $finalWebViewId")
                if (autoLoadUrl) {
                    loadDefaultUrl(existingWebView)
                }
                return existingWebView
            } else {
                // WebView已被销毁，从池中移除
                Logger.w(TAG, "Found destroyed WebView with id: $finalWebViewId, removing and creating new one")
                // The stale entry is dropped without destroy being called on it.
                webViewPool.remove(finalWebViewId)
            }
        }
        
        // 创建新的WebView
        val newWebView = BusinessWebView(context).apply {
            // Settings, including the WebViewClient and WebChromeClient, are applied before the
            // bridges are registered.
            setupWebView(this, context)
            registerJSBridges(this, context)
        }
        
        // 将新创建的WebView添加到池中
        webViewPool[finalWebViewId] = newWebView
        Logger.d(TAG, "Created new WebView with id: $finalWebViewId")
        
        // The load is queued only after the view is in the pool.
        if (autoLoadUrl) {
            loadDefaultUrl(newWebView)
        }
        
        return newWebView
    }
    
    /**
     * 加载默认URL（从SDK配置中获取）
     */
    fun loadDefaultUrl(webView: BusinessWebView): Boolean {
        // The URL is read from the SDK config at call time, before the coroutine is launched.
        val sdkConfig = BusinessSDK.getInstance().getConfigManager().getWebViewUrl()
        val defaultUrl = sdkConfig
        // The load runs later on the main thread, so this method can be called from any thread,
        // and its result does not show whether loading succeeded.
        mainScope.launch {
            Logger.d(TAG, "Loading default URL: $defaultUrl")
            webView.apply {
                loadUrl(defaultUrl) // 直接使用默认URL
            }
        }
        
        // Always true, including when the configured URL turns out to be unusable.
        return true
    }

}
