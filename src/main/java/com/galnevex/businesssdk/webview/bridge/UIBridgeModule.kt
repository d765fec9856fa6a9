/*
 * Exposes UI operations to page scripts under the module name UIBridge. handleCall checks that a
 * callback was given, then picks a handler by method name, and each handler forwards the request
 * to the UIEventCallback registered through setUIEventCallback. The host answers through a lambda,
 * which the handler turns into onSuccess, or into onError with code 1005, on the script's
 * callback. The registered callback is the only state the handlers share: until setUIEventCallback
 * supplies one, or after release clears it, handlers log and return without answering the script.
 */
package com.galnevex.businesssdk.webview.bridge

import com.galnevex.businesssdk.MessageBuilder
import com.galnevex.businesssdk.fragment.bridge.BridgeLogFormatter
import com.galnevex.businesssdk.utils.Logger
import com.galnevex.businesssdk.webview.IWebView
import com.galnevex.businesssdk.webview.bridge.callback.UIEventCallback
import org.json.JSONObject

/**
 * UI Bridge Module
 * 处理UI相关操作，如显示/隐藏TabLayout、关闭WebView容器等
 */
class UIBridgeModule(private val webView: IWebView) : JSBridgeModule {

    companion object {
        private const val TAG = "UIBridgeModule"
        private const val MODULE_NAME = "UIBridge"
        
        // 支持的方法
        private val SUPPORTED_METHODS = listOf(
            "setTabLayoutVisibility",    // 设置TabLayout可见性
            "getTabLayoutVisibility",    // 获取TabLayout可见性
            "closeWebViewContainer",     // 关闭WebView容器
            "notifyPageUrl"              // H5设置URL
        )
    }

    /**
     * Host-side receiver for every UI request; while it is null, requests are dropped without a
     * reply. Set by setUIEventCallback and cleared by release.
     */
    private var uiEventCallback: UIEventCallback? = null

    override fun getModuleName(): String = MODULE_NAME
    
    override fun getSupportedMethods(): List<String> = SUPPORTED_METHODS

    override fun handleCall(methodName: String, params: JSONObject, callback: JSBridgeCallback?) {
        try {
            // Every method answers only through the callback, so a call without one is logged and
            // ignored rather than executed.
            if (callback == null) {
                Logger.e(TAG, "该接口只支持异步调用，请提供callback参数")
                return
            }

            // Names not handled here fall to the else branch and get error 1004, e.g. "showToast"
            // replies 1004 with "不支持的方法: showToast".
            when (methodName) {
                "setTabLayoutVisibility" -> handleSetTabLayoutVisibility(params, callback)
                "getTabLayoutVisibility" -> handleGetTabLayoutVisibility(callback)
                "closeWebViewContainer" -> handleCloseWebViewContainer(callback)
                "notifyPageUrl" -> handleNotifyPageUrl(params, callback)
                else -> callback.onError(1004, "不支持的方法: $methodName")
            }
        } catch (e: Exception) {
            // Catches exceptions that escape a handler's own try and reports them with code 1000.
            Logger.e(TAG, "方法调用失败: $methodName", e)
            callback?.let {
                BridgeErrorReporter.report(e, MessageBuilder.build("方法调用失败: "), it, 1000)
            }
        }
    }

    /**
     * 处理设置TabLayout可见性
     */
    private fun handleSetTabLayoutVisibility(json: JSONObject, callback: JSBridgeCallback) {
        try {
            // optBoolean falls back to true when "visible" is absent or not a boolean, so {} shows
            // the tab layout; org.json also accepts the strings "true" and "false".
            val visible = json.optBoolean("visible", true)
            
            Logger.d(TAG, "设置TabLayout可见性: visible=$visible")
            
            uiEventCallback?.let { eventCallback ->
                eventCallback.onTabLayoutVisibilityChangeRequested(visible) { success, message ->
                    if (success) {
                        // Echoes the requested value rather than reading it back, e.g.
                        // visible=false replies {"visible": false}.
                        callback.onSuccess(mapOf("visible" to visible))
                    } else {
                        // A failure without a message gets the default text, so the script
                        // receives a non-null error string.
                        callback.onError(1005, message ?: "设置TabLayout可见性失败")
                    }
                }
            }
            
        } catch (e: Exception) {
            // This handler uses 1004 for its own exceptions because its try also covers reading
            // the parameters; the other handlers use 1000.
            BridgeErrorReporter.report(
                e,
                BridgeLogFormatter.format(TAG, "设置TabLayout可见性失败", e, "参数解析失败: "),
                callback,
                1004
            )
        }
    }

    /**
     * 处理获取TabLayout可见性
     */
    private fun handleGetTabLayoutVisibility(callback: JSBridgeCallback) {
        try {
            Logger.d(TAG, "获取TabLayout可见性")
            
            uiEventCallback?.let { eventCallback ->
                eventCallback.onTabLayoutVisibilityQueryRequested { visible, error ->
                    if (error == null) {
                        callback.onSuccess(mapOf("visible" to visible))
                    } else {
                        callback.onError(1005, error)
                    }
                }
            }
            
        } catch (e: Exception) {
            BridgeErrorReporter.report(
                e,
                BridgeLogFormatter.format(TAG, "获取TabLayout可见性失败", e, "获取可见性失败: "),
                callback,
                1000
            )
        }
    }

    /**
     * 处理关闭WebView容器
     */
    private fun handleCloseWebViewContainer(callback: JSBridgeCallback) {
        try {
            Logger.d(TAG, "关闭webview容器")
            
            uiEventCallback?.let { eventCallback ->
                eventCallback.onCloseWebViewContainerRequested { success, message ->
                    if (message == null) {
                        callback.onSuccess(mapOf("result" to success))
                    } else {
                        callback.onError(1005, message)
                    }
                }
            }
            
        } catch (e: Exception) {
            BridgeErrorReporter.report(
                e,
                BridgeLogFormatter.format(TAG, "关闭webview容器失败", e, "关闭webview容器失败: "),
                callback,
                1000
            )
        }
    }
    
    private fun handleNotifyPageUrl(json: JSONObject, callback: JSBridgeCallback) {
        try {
            // A missing or JSON-null url becomes "", which is still forwarded to the host
            // unchanged.
            val notifyUrl = json.optString("url", "")
            Logger.d(TAG, "H5设置url: url=$notifyUrl")
            uiEventCallback?.let { eventCallback ->
                eventCallback.onNotifyPageUrl(notifyUrl) { success, message ->
                    if (message == null) {
                        callback.onSuccess(mapOf("result" to success))
                    } else {
                        callback.onError(1005, message)
                    }
                }
            }
        } catch (e: Exception) {
            BridgeErrorReporter.report(
                e,
                BridgeLogFormatter.format(TAG, "H5设置url", e, "H5设置url失败: "),
                callback,
                1000
            )
        }
    }

    override fun initialize() {
        Logger.d(TAG, "UI Bridge模块初始化完成")
    }

    override fun release() {
        // After this, every handler finds no callback and leaves the script's call unanswered
        // until setUIEventCallback runs again.
        uiEventCallback = null
        Logger.d(TAG, "UI Bridge模块已释放")
    }

    /**
     * 设置UI事件回调
     */
    fun setUIEventCallback(uiEventCallback: UIEventCallback?) {
        this.uiEventCallback = uiEventCallback
        // Logs only whether a callback is present, not which one; passing null has the same effect
        // on the handlers as release.
        Logger.d(TAG, MessageBuilder.build("UI事件回调已设置: ").append(uiEventCallback != null).toString())
    }
}
