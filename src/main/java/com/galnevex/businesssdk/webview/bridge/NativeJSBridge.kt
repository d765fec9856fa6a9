/*
 * Exposes registered native modules to page JavaScript through one interface object named
 * NativeBridge. JS calls invoke with a module name, a method name and a JSON string. handleCall
 * checks permission, the JSON, the module and the method, then passes the call to the module and
 * returns an immediate acknowledgement. Results arrive later: the module fires a callback built
 * from callbackId and callback, and sendCallback runs a script on the web view to deliver it.
 * Pending callbacks and modules live in concurrent maps, because JS calls and native code may
 * touch them from different threads; release empties both.
 */
package com.galnevex.businesssdk.webview.bridge

import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.galnevex.businesssdk.ExceptionMessageUtil
import com.galnevex.businesssdk.fragment.bridge.BridgeLogFormatter
import com.galnevex.businesssdk.utils.Logger
import com.galnevex.businesssdk.webview.BusinessWebView
import com.galnevex.businesssdk.webview.IWebView
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

/**
 * Native JS Bridge实现 - 模块化架构
 * 支持动态模块注册和权限控制
 */
class NativeJSBridge(private val webView: IWebView) {
    
    // 模块注册表
    private val moduleRegistry = ConcurrentHashMap<String, JSBridgeModule>()

    /**
     * Holds pending callbacks by callbackId. createCallback adds an entry, sendCallback removes it
     * once the script has run, and release clears whatever is left.
     */
    internal val callbackManager = ConcurrentHashMap<String, JSBridgeCallback>()

    // 权限检查器
    private val permissionChecker = JSBridgePermissionChecker()

    /**
     * The interface is attached during construction, so window.NativeBridge is reachable by any
     * page the view loads from then on.
     */
    init {
        // 注册JS接口，使用统一的Bridge名称
        webView.addJavascriptInterface(NativeJavaScriptInterface(), "NativeBridge")
        Logger.d(TAG, "NativeJSBridge initialized with bridge name: NativeBridge")
    }

    /**
     * 注册模块
     */
    fun registerModule(module: JSBridgeModule) {
        // The module's own name is the key, so registering another module with the same name
        // replaces the stored entry. initialize runs only after the module is already in the
        // registry.
        val moduleName = module.getModuleName()
        moduleRegistry[moduleName] = module
        module.initialize()
        Logger.d(TAG, "Module registered: $moduleName, supported methods: ${module.getSupportedMethods()}")
    }
    
    /**
     * 注销模块
     */
    fun unregisterModule(moduleName: String) {
        // An unknown name does nothing. A known module is released before it is removed from the
        // registry.
        moduleRegistry[moduleName]?.let { module ->
            module.release()
            moduleRegistry.remove(moduleName)
            Logger.d(TAG, "Module unregistered: $moduleName")
        }
    }

    /**
     * 获取模块
     */
    fun getModule(moduleName: String): JSBridgeModule? {
        return moduleRegistry[moduleName]
    }
    
    /**
     * 获取所有已注册的模块
     */
    fun getRegisteredModules(): List<String> {
        // Returns a copied list, so later registrations do not change it.
        return moduleRegistry.keys.toList()
    }
    
    /**
     * 创建回调对象
     */
    private fun createCallback(params: JSONObject): JSBridgeCallback? {
        // Both fields are optional strings in the call's params. Without a callbackId no callback
        // is made, and the module receives null.
        val callbackId = params.optString("callbackId", "")
        val callback = params.optString("callback", "")

        if (callbackId.isEmpty()) {
            return null
        }

        // A named global function is used when callback is non-empty; otherwise delivery falls
        // back to NativeBridge._handleCallback.
        val callbackName = if (callback.isNotEmpty()) callback else null
        
        val successCallback: (Any?) -> Unit = { data -> 
            sendCallback(callbackId, callback, data, true)
        }
        
        // Errors always reach JS as an object with numeric code and message fields.
        val errorCallback: (Int, String) -> Unit = { code, message ->
            sendCallback(callbackId, callback, mapOf("code" to code, "message" to message), false)
        }
        
        val jsCallback = DefaultJSBridgeCallback(
            callbackId = callbackId,
            callbackName = callbackName,
            successHandler = successCallback,
            errorHandler = errorCallback
        )
        
        // 存入管理器
        callbackManager[callbackId] = jsCallback
        return jsCallback
    }

    /**
     * 发送回调到JavaScript
     */
    private fun sendCallback(callbackId: String, callbackName: String?, data: Any?, success: Boolean) {
        // Posted to the view's thread because JavascriptInterface methods are called off the UI
        // thread, while script evaluation must run on it.
        webView.post {
            try {
                // Example: callback "onPay" with success data 5 gives window.onPay(5). An error
                // gives window.onPay({"success":false,"error":{"code":..,"message":..}}). With no
                // name and id "c1", success gives _handleCallback('c1', 'success', 5).
                val code = if (!callbackName.isNullOrEmpty()) {
                    // 直接调用特定回调
                    if (success) {
                        "javascript:if(window.$callbackName) window.$callbackName(${encodeForJs(data)});"
                    } else {
                        "javascript:if(window.$callbackName) window.$callbackName(${encodeForJs(mapOf("success" to false, "error" to data))});"
                    }
                } else {
                    "javascript:if(window.NativeBridge && window.NativeBridge._handleCallback) window.NativeBridge._handleCallback('$callbackId', '${if (success) "success" else "error"}', ${encodeForJs(data)});"
                }

                // The pending entry is dropped in the evaluation result handler, so it is removed
                // only after the script has completed.
                webView.evaluateJavascript(code) {
                    Logger.d(TAG, "Callback sent: $callbackId")
                    callbackManager.remove(callbackId)
                }
            } catch (e: Exception) {
                Logger.e(TAG, "Failed to send callback: $callbackId", e)
            }
        }

    }

    /**
     * 为JavaScript编码数据
     * 使用 Gson 和 JSONObject.wrap 进行序列化
     */
    private fun encodeForJs(data: Any?): String {
        // Produces a JS literal. null gives null, the string hi gives "hi" with escaping, 3 gives
        // 3, and maps or objects go through Gson, for example {"code":1}. If Gson fails,
        // JSONObject.wrap is tried, and last of all the toString text is wrapped in quotes.
        return when (data) {
            null -> "null"
            is String -> {
                // 字符串需要转义并添加引号
                JSONObject.quote(data)
            }
            is Number, is Boolean -> data.toString()
            else -> {
                try {
                    // 优先使用 Gson
                    Gson().toJson(data)
                } catch (e: Exception) {
                    Logger.e(TAG, "Gson序列化失败，尝试JSONObject.wrap", e)
                    try {
                        // 备用方案：使用 JSONObject.wrap 进行序列化
                        JSONObject.wrap(data)?.toString() ?: "null"
                    } catch (e2: Exception) {
                        Logger.e(TAG, "所有序列化方法失败", e2)
                        // 最后备用：转换为字符串
                        "\"${data}\""
                    }
                }
            }
        }
    }

    /**
     * 处理JS调用
     */
    private fun handleCall(moduleName: String, method: String, params: String): String {
        // Returns a JSON string synchronously to the JS caller. Checks run in a fixed order:
        // permission 1004, params JSON 1003, module 1001, method 1002. Any exception thrown later,
        // including one from the module, becomes 1005.
        return try {
            Logger.d(TAG, "Native call: $moduleName.$method($params)")

            // 权限检查
            if (!permissionChecker.checkPermission(moduleName, method)) {
                // Permission is checked before parsing, so a refused call reports 1004 even when
                // its params are malformed.
                return createErrorResponse("权限不足", 1004)
            }

            // 参数校验
            val paramsObj = try {
                JSONObject(params)
            } catch (e: Exception) {
                Logger.e(TAG, "Invalid JSON params: $params", e)
                return createErrorResponse("参数格式错误", 1003)
            }

            // A module is looked up by name at call time, so modules registered or removed at
            // runtime take effect on the next call.
            val module = moduleRegistry[moduleName]
            if (module == null) {
                return createErrorResponse("模块不存在: $moduleName", 1001)
            }

            // 检查方法是否支持
            if (!module.getSupportedMethods().contains(method)) {
                return createErrorResponse(
                    "方法不存在: $method，支持的方法: ${module.getSupportedMethods()}",
                    1002
                )
            }

            // 创建回调对象
            val callback = createCallback(paramsObj)

            // 执行模块方法
            module.handleCall(method, paramsObj, callback)

            // 调用立即返回，结果通过 sendCallback 异步回调到 JS
            return """{"success":true,"async":true}"""

        } catch (e: Exception) {
            // The error message is formatted from the module and method names plus the exception.
            createErrorResponse(ExceptionMessageUtil.appendExceptionMessage(e, BridgeLogFormatter.format(TAG, "Call failed: $moduleName.$method", e, "调用失败: ")), 1005)
        }
    }
    
    /**
     * 创建错误响应
     */
    private fun createErrorResponse(message: String, code: Int): String {
        // The message is passed through JSONObject.quote, so quotes in it stay valid JSON.
        // Example: ("x", 1001) gives {"success":false,"message":"x","code":1001}.
        return """{"success":false,"message":${JSONObject.quote(message)},"code":$code}"""
    }
    
    /**
     * 释放资源
     */
    fun release() {
        // 清理所有模块
        moduleRegistry.values.forEach { module ->
            module.release()
        }
        // Modules are released before the registry is cleared. Pending callbacks are dropped
        // without being sent to JS.
        moduleRegistry.clear()

        // 清理所有回调
        callbackManager.clear()

        // 移除JavaScript接口
        if (webView is BusinessWebView) {
            // The interface is removed only when the wrapper is a BusinessWebView.
            webView.webView?.removeJavascriptInterface("NativeBridge")
        }

        Logger.d(TAG, "NativeJSBridge released")
    }

    /**
     * JavaScript接口
     */
    inner class NativeJavaScriptInterface {

        /**
         * 统一调用入口
         */
        @JavascriptInterface
        @com.uc.webview.export.JavascriptInterface
        fun invoke(moduleName: String, methodName: String, paramsJson: String): String {
            // Called from JS as NativeBridge.invoke(module, method, paramsJson).
            return handleCall(moduleName, methodName, paramsJson)
        }

        /**
         * 获取桥接信息
         */
        @JavascriptInterface
        @com.uc.webview.export.JavascriptInterface
        fun getBridgeInfo(): String {
            // Builds one JSON object per module holding its version, description and method list,
            // keyed by module name.
            val modules = moduleRegistry.mapValues { entry ->
                val module = entry.value
                JSONObject().apply {
                    put("version", module.getVersion())
                    put("description", module.getDescription())
                    put("methods", module.getSupportedMethods())
                }
            }

            // bridgeVersion is a fixed literal here; totalModules is read from the registry size.
            return """{"success":true,"data":{"bridgeVersion":"2.0","modules":${JSONObject(modules)},"totalModules":${moduleRegistry.size}}}"""
        }

    }

    companion object {
        private const val TAG = "NativeJSBridge"
    }
}
