/*
 * Lets an H5 page report a failed search so that the app whose package id it names gets a
 * notification. handleCall requires a callback and routes its single method, notifySearchFailed.
 * The handler reads the fields and rejects an empty listenPackageId. It then broadcasts through
 * NotificationBroadcastManager with the context captured at construction and answers through the
 * callback before returning.
 */
package com.galnevex.businesssdk.webview.bridge

import android.content.Context
import com.galnevex.businesssdk.MessageBuilder
import com.galnevex.businesssdk.fragment.bridge.BridgeLogFormatter
import com.galnevex.businesssdk.utils.Logger
import com.galnevex.businesssdk.webview.IWebView
import org.json.JSONObject

/**
 * H5搜索桥接模块
 * 处理H5搜索相关功能：
 * - H5向Android通知搜索失败
 */
class SearchBridgeModule(private val webView: IWebView) : JSBridgeModule {
    
    /**
     * Captured at construction and reused for every broadcast.
     */
    private val context: Context = webView.getContext()
    
    companion object {

        private const val TAG = "SearchBridgeModule"
        
        private const val MODULE_NAME = "SearchBridge"
        
        private val SUPPORTED_METHODS = listOf(
            "notifySearchFailed"
        )
    }
    
    override fun getModuleName(): String = MODULE_NAME
    
    override fun getSupportedMethods(): List<String> = SUPPORTED_METHODS
    
    override fun handleCall(
        methodName: String,
        params: JSONObject,
        callback: JSBridgeCallback?
    ) {
        try {
            if (callback == null) {
                // A call without a callback gets no reply at all, only this log line.
                Logger.e(TAG, "该接口只支持异步调用，请提供callback参数")
                return
            }
            
            when (methodName) {
                "notifySearchFailed" -> handleNotifySearchFailed(params, callback)
                else -> {
                    // Any method name other than notifySearchFailed is rejected with 1004.
                    callback.onError(
                        1004,
                        "不支持的方法: $methodName"
                    )
                }
            }
        } catch (e: Exception) {
            Logger.e(TAG, "Method call failed: $methodName", e)
            callback?.let {
                BridgeErrorReporter.report(
                    e,
                    MessageBuilder.build("方法调用失败: "),
                    it,
                    1000
                )
            }
        }
    }

    /**
     * 处理搜索失败通知
     * H5告诉Android搜索失败
     */
    private fun handleNotifySearchFailed(json: JSONObject, callback: JSBridgeCallback) {
        Logger.d(TAG, "notifySearchFailed被调用: $json")
        try {
            val listenPackageId = json.optString("listenPackageId", "")
            // The default text applies only when the key is absent or JSON null; an explicit empty
            // string is passed on as empty.
            val errorMessage = json.optString("errorMessage", "搜索失败")
            val query = json.optString("query", "")
            
            // 验证必需参数
            if (listenPackageId.isEmpty()) {
                // Unlike PaymentBridgeModule, an empty listenPackageId is rejected here before
                // anything is sent.
                callback.onError(
                    1004,
                    "listenPackageId不能为空"
                )
                return
            }
            
            Logger.d(TAG, "处理搜索失败: listenPackageId=$listenPackageId, errorMessage=$errorMessage, query=$query")
            
            // 发送搜索失败通知到监听的应用，空查询词传null
            NotificationBroadcastManager.sendSearchFailedNotification(
                context,
                listenPackageId,
                errorMessage,
                query.takeIf { it.isNotEmpty() }
            )
            
            Logger.d(TAG, "搜索失败通知已发送，包ID: $listenPackageId")
            
            // Reached only if the broadcast did not throw; the reply echoes listenPackageId but
            // not the query or the message.
            callback.onSuccess(mapOf(
                "message" to "搜索失败通知已发送",
                "listenPackageId" to listenPackageId
            ))
            
        } catch (e: Exception) {
            // Failures here use code 1000, the same as dispatch failures, while the payment
            // handlers use 5001.
            BridgeErrorReporter.report(
                e,
                BridgeLogFormatter.format(
                    TAG,
                    "处理搜索失败通知失败",
                    e,
                    "处理搜索失败通知失败: "
                ),
                callback,
                1000
            )
        }
    }
    
    /**
     * Only logs; nothing is set up here or released in release.
     */
    override fun initialize() {
        Logger.d(TAG, "Search module initialized")
    }
    
    override fun release() {
        Logger.d(TAG, "Search module released")
    }
}
