/*
 * Receives payment-related calls from H5 pages and turns them into notifications for the app
 * package the page names. handleCall checks that a callback exists, then routes notifyAuthError
 * and notifyPaymentResult to their handlers. Each handler checks its JSON fields, calls
 * NotificationBroadcastManager with the context captured at construction, and answers through the
 * callback. The auth-error path finishes on a coroutine after handleCall has returned. The
 * payment-result path answers before handleCall returns.
 */
package com.galnevex.businesssdk.webview.bridge

import android.content.Context
import com.galnevex.businesssdk.MessageBuilder
import com.galnevex.businesssdk.fragment.bridge.BridgeLogFormatter
import com.galnevex.businesssdk.utils.Logger
import com.galnevex.businesssdk.webview.IWebView
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * 支付桥接模块
 * 支持H5向Android传递支付结果和相关数据
 */
class PaymentBridgeModule(private val webView: IWebView) : JSBridgeModule {
    
    /**
     * Read once when the module is built, so every notification uses the context the web view had
     * at that moment.
     */
    private val context: Context = webView.getContext()
    
    companion object {
        private const val TAG = "PaymentBridgeModule"
        
        private const val MODULE_NAME = "PaymentBridge"
        
        // Must match the when branches in handleCall; a name listed here but not matched there
        // would still get error 1004.
        private val SUPPORTED_METHODS = listOf(
            "notifyAuthError",
            "notifyPaymentResult"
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
                // With no callback there is nowhere to send a result, so the call is dropped after
                // this log line and the page gets no reply.
                Logger.e(TAG, "该接口只支持异步调用，请提供callback参数")
                return
            }
            
            when (methodName) {
                "notifyAuthError" -> handleNotifyAuthError(params, callback)
                "notifyPaymentResult" -> handleNotifyPaymentResult(params, callback)
                else -> {
                    // Reached for any name other than the two handled ones; 1004 is also the code
                    // the handlers use for bad parameters.
                    callback.onError(
                        1004,
                        "不支持的方法: $methodName"
                    )
                }
            }
        } catch (e: Exception) {
            Logger.e(TAG, "Method call failed: $methodName", e)
            // Exceptions thrown inside the auth-error coroutine never reach this catch, because
            // launch returns before that block runs.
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
     * 处理鉴权错误通知
     * H5告诉Android发生鉴权错误
     */
    private fun handleNotifyAuthError(json: JSONObject, callback: JSBridgeCallback) {
        Logger.d(TAG, "notifyAuthError被调用: $json")
        // optInt falls back to 0 when the key is missing or not numeric, and the check below
        // treats 0 as absent, so an errorCode of 0 can never be reported.
        val errorCode = json.optInt("errorCode", 0)
        val errorMessage = json.optString("errorMessage", "")
        val listenPackageId = json.optString("listenPackageId", "")
        
        // listenPackageId is not checked here and may stay empty.
        if (errorCode == 0 || errorMessage.isEmpty()) {
            callback.onError(
                1004,
                "错误码和错误信息不能为空"
            )
            return
        }
        
        // The block runs on the main dispatcher after handleCall has returned, so it needs its own
        // try and reports its failures with 5001.
        MainScope().launch {
            try {
                Logger.d(TAG, "处理鉴权错误: errorCode=$errorCode, errorMessage=$errorMessage, listenPackageId=$listenPackageId")
                // 发送鉴权错误通知到监听的应用
                NotificationBroadcastManager.sendPaymentNotification(
                    context,
                    listenPackageId,
                    "鉴权错误: $errorMessage (错误码: $errorCode)"
                )
                // Runs only if the broadcast did not throw. For example, errorCode 401 and
                // errorMessage "timeout" give the text "支付错误: timeout (错误码: 401)".
                ErrorHandler.handleError(
                    5000,
                    "支付错误: $errorMessage (错误码: $errorCode)",
                    "PaymentModule"
                )
                
                callback.onSuccess(mapOf(
                    "message" to "鉴权错误通知已发送",
                    "errorCode" to errorCode,
                    "listenPackageId" to listenPackageId
                ))
                
            } catch (e: Exception) {
                Logger.e(TAG, "处理鉴权错误失败", e)
                BridgeErrorReporter.report(
                    e,
                    MessageBuilder.build("处理鉴权错误失败: "),
                    callback,
                    5001
                )
            }
        }
    }
    
    /**
     * 处理支付结果通知
     * H5告诉Android支付结果
     */
    private fun handleNotifyPaymentResult(json: JSONObject, callback: JSBridgeCallback) {
        Logger.d(TAG, "notifyPaymentResult被调用: $json")
        try {
            // Only paymentResult is required; orderId, amount and listenPackageId default to empty
            // strings and are passed on unchecked.
            val paymentResult = json.optString("paymentResult", "")
            val orderId = json.optString("orderId", "")
            val amount = json.optString("amount", "")
            val listenPackageId = json.optString("listenPackageId", "")
            
            if (paymentResult.isEmpty()) {
                callback.onError(
                    1004,
                    "支付结果不能为空"
                )
                return
            }
            
            Logger.d(TAG, "处理支付结果: result=$paymentResult, orderId=$orderId, amount=$amount, listenPackageId=$listenPackageId")
            // 发送支付结果通知到监听的应用
            NotificationBroadcastManager.sendPaymentNotification(
                context,
                listenPackageId,
                "支付结果: $paymentResult, 订单ID: $orderId, 金额: $amount"
            )
            
            // 派发支付结果已处理事件
            webView.notifyEvent("onPaymentResultProcessed", "PaymentModule", JSONObject().apply {
                put("paymentResult", paymentResult)
                put("orderId", orderId)
                put("amount", amount)
                put("listenPackageId", listenPackageId)
            }.toString())
            
            // Sent only after both the broadcast and the web view event succeed; amount is in the
            // event payload but not in this reply.
            callback.onSuccess(mapOf(
                "message" to "支付结果通知已发送",
                "paymentResult" to paymentResult,
                "orderId" to orderId,
                "listenPackageId" to listenPackageId
            ))
            
        } catch (e: Exception) {
            // Any failure in reading, broadcasting or dispatching the event ends here with 5001,
            // and onSuccess is not called.
            BridgeErrorReporter.report(
                e,
                BridgeLogFormatter.format(
                    TAG,
                    "处理支付结果失败",
                    e,
                    "处理支付结果失败: "
                ),
                callback,
                5001
            )
        }
    }
    
    /**
     * Only logs; nothing is set up here or torn down in release.
     */
    override fun initialize() {
        Logger.d(TAG, "Payment module initialized")
    }
    
    override fun release() {
        Logger.d(TAG, "Payment module released")
    }
}
