/*
 * Serves H5 pages in a third-party login flow. One call hands the page the third-party auth
 * parameters, and the other reports whether login and binding succeeded. handleCall drops calls
 * without a callback and routes the two method names to their handlers. Each handler answers
 * through the callback before returning, and any exception becomes error 1000. The bind-result
 * handler calls UcActionManager before replying to the page.
 */
package com.galnevex.businesssdk.webview.bridge

import android.content.Context
import com.galnevex.businesssdk.MessageBuilder
import com.galnevex.businesssdk.fragment.bridge.BridgeLogFormatter
import com.galnevex.businesssdk.login.ExternalLoginError
import com.galnevex.businesssdk.service.ThirdPartyParamsManager
import com.galnevex.businesssdk.service.UcActionManager
import com.galnevex.businesssdk.utils.Logger
import com.galnevex.businesssdk.webview.IWebView
import org.json.JSONObject

/**
 * 第三方授权桥接模块
 * 处理登录相关功能，包括第三方认证和登录绑定结果处理
 */
class ThirdAuthBridgeModule(private val webView: IWebView) : JSBridgeModule {
    
    private val context: Context = webView.getContext()
    
    companion object {
        private const val TAG = "ThirdAuthBridgeModule"
        
        private const val MODULE_NAME = "ThirdAuthBridge"
        
        private val SUPPORTED_METHODS = listOf(
            "getThirdAuthInfo",
            "loginAndBindResult"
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
            // 该接口只支持异步调用，必须传入callback
            if (callback == null) {
                // Without a callback the call is dropped and the page gets no answer.
                Logger.e(TAG, "该接口只支持异步调用，请提供callback参数")
                return
            }
            
            when (methodName) {
                "getThirdAuthInfo" -> handleGetThirdAuthInfo(params, callback)
                "loginAndBindResult" -> handleLoginAndBindResult(params, callback)
                else -> {
                    // Any name other than the two in SUPPORTED_METHODS gets 1004.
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
     * 获取第三方认证参数
     */
    private fun handleGetThirdAuthInfo(json: JSONObject, callback: JSBridgeCallback) {
        // json is not read; the reply is whatever ThirdPartyParamsManager returns, passed straight
        // to onSuccess.
        Logger.d(TAG, "getThirdAuthInfo被调用")
        try {
            val thirdAuthInfo = ThirdPartyParamsManager.getThirdAuthInfo()
            callback.onSuccess(thirdAuthInfo)
        } catch (e: Exception) {
            BridgeErrorReporter.report(
                e,
                BridgeLogFormatter.format(
                    TAG,
                    "获取第三方认证信息失败",
                    e,
                    "获取第三方认证信息失败: "
                ),
                callback,
                1000
            )
        }
    }
    
    /**
     * 处理登录绑定结果
     * H5告诉Android登录绑定的结果
     */
    private fun handleLoginAndBindResult(json: JSONObject, callback: JSBridgeCallback) {
        Logger.d(TAG, "loginAndBindResult被调用: $json")
        try {
            // A missing key defaults to false, so a call without isBindSuccess is treated as a
            // failed bind.
            val isBindSuccess = json.optBoolean("isBindSuccess", false)
            
            if (isBindSuccess) {
                Logger.d(TAG, "绑定成功，通知登录成功")
                
                // 通知UcActionManager登录成功
                UcActionManager.notifyLoginSuccess()
                
                callback.onSuccess(mapOf("success" to true))
            } else {
                Logger.d(TAG, "绑定失败，通知登录失败")
                
                // 通知UcActionManager登录失败
                val error = ExternalLoginError.THIRD_PARTY_AUTH_FAILED
                // The failure is always reported as THIRD_PARTY_AUTH_FAILED, since no other field
                // of json is read to tell failures apart.
                UcActionManager.notifyLoginFailed(error)
                
                // A failed bind still goes through onSuccess with success set to false; onError is
                // reached only when an exception is thrown.
                callback.onSuccess(mapOf(
                    "success" to false,
                    "error" to error.message
                ))
            }
        } catch (e: Exception) {
            // An exception from UcActionManager skips the reply above, and the page is told
            // through this report with code 1000 instead.
            BridgeErrorReporter.report(
                e,
                BridgeLogFormatter.format(
                    TAG,
                    "处理登录绑定结果失败",
                    e,
                    "处理登录绑定结果失败: "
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
        Logger.d(TAG, "ThirdAuthBridge module initialized")
    }
    
    override fun release() {
        Logger.d(TAG, "ThirdAuthBridge module released")
    }
}
