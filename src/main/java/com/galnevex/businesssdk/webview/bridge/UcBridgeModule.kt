/*
 * Lets page scripts open the native player or the payment page. handleCall dispatches on the
 * method name, and the handler validates or parses the JSON parameters, hands the result to
 * UcActionManager, then answers the script's callback. The reply is sent as soon as
 * UcActionManager has been notified, without waiting for any outcome from it. Player parameters go
 * through a shared Gson instance into PlayerRequestData. Parse failures and other exceptions are
 * reported with code 1000, while an unknown method name or a missing albumId gives 1004.
 */
package com.galnevex.businesssdk.webview.bridge

import android.content.Context
import com.google.gson.Gson
import com.galnevex.businesssdk.MessageBuilder
import com.galnevex.businesssdk.fragment.bridge.BridgeLogFormatter
import com.galnevex.businesssdk.service.PlayerRequestData
import com.galnevex.businesssdk.service.UcActionManager
import com.galnevex.businesssdk.utils.Logger
import com.galnevex.businesssdk.webview.IWebView
import org.json.JSONObject

/**
 * UC Bridge Module
 * 处理来自JavaScript的播放器及支付页面调用
 */
class UcBridgeModule(private val webView: IWebView) : JSBridgeModule {
    
    companion object {
        private const val TAG = "UcBridgeModule"
        private const val MODULE_NAME = "UcBridge"
        
        // Supported methods
        private val SUPPORTED_METHODS = listOf(
            "openUcPlayer",           // 打开播放器
            "openUcPayPage"           // 打开支付页面
        )
    }
    
    private val context: Context = webView.context
    /**
     * One Gson instance is reused for every openUcPlayer call.
     */
    private val gson = Gson()
    
    override fun getModuleName(): String = MODULE_NAME
    
    override fun getSupportedMethods(): List<String> = SUPPORTED_METHODS
    
    override fun handleCall(methodName: String, params: JSONObject, callback: JSBridgeCallback?) {
        try {
            // Both methods reply only through the callback, so without one the call is logged and
            // no UcActionManager request is sent.
            if (callback == null) {
                Logger.e(TAG, "该接口只支持异步调用，请提供callback参数")
                return
            }
            
            when (methodName) {
                "openUcPlayer" -> {
                    handleOpenUcPlayer(params, callback)
                }
                "openUcPayPage" -> {
                    handleOpenUcPayPage(params, callback)
                }
                else -> {
                    // Any name other than the two listed replies 1004, the same code used for a
                    // missing albumId.
                    callback.onError(1004, "不支持的方法: $methodName")
                }
            }
        } catch (e: Exception) {
            Logger.e(TAG, "Method call failed: $methodName", e)
            callback?.let {
                BridgeErrorReporter.report(e, MessageBuilder.build("方法调用失败: "), it, 1000)
            }
        }
    }
    
    /**
     * 处理打开播放器请求
     */
    private fun handleOpenUcPlayer(json: JSONObject, callback: JSBridgeCallback) {
        Logger.d(TAG, "openUcPlayer被调用: $json")
        
        try {
            // 解析PlayerRequestData
            val playerData = parsePlayerData(json)
            
            // 打印解析后的数据用于调试
            playerData.album?.let { album ->
                Logger.d(TAG, "Album解析: albumId=${album.albumId}, title=${album.title}, payType=${album.payType}, trackCount=${album.trackCount}, announcer=${album.announcer?.nickname}, payInfo price=${album.payInfo?.price}")
            }
            // album and track may be null when the script omits them; their log lines are then
            // skipped, and the data is still forwarded as parsed.
            playerData.track?.let { track ->
                Logger.d(TAG, "Track解析: trackId=${track.trackId}, title=${track.title}, duration=${track.duration}, isAuthorized=${track.isAuthorized}")
            }
            Logger.d(TAG, "breakSecond=${playerData.breakSecond}")
            
            // 通过 UcActionManager 通知打开播放器
            UcActionManager.notifyUcPlayerRequest(playerData)
            
            // Sent right after notifying, without waiting for any result from UcActionManager.
            callback.onSuccess(mapOf("success" to true))
            
        } catch (e: Exception) {
            BridgeErrorReporter.report(
                e,
                BridgeLogFormatter.format(TAG, "打开UC播放器失败", e, "打开UC播放器失败: "),
                callback,
                1000
            )
        }
    }
    
    /**
     * 处理打开支付页面请求
     */
    private fun handleOpenUcPayPage(json: JSONObject, callback: JSBridgeCallback) {
        Logger.d(TAG, "openUcPayPage被调用: $json")
        
        try {
            // 解析JSON获取albumId
            val albumId = json.optString("albumId", "")
            
            // optString turns a missing or JSON-null albumId into "", so both cases stop here with
            // 1004 and nothing reaches UcActionManager; a numeric albumId such as 123 is accepted
            // as "123".
            if (albumId.isEmpty()) {
                callback.onError(1004, "albumId不能为空")
                return
            }
            
            // 通过 UcActionManager 通知打开支付页面
            UcActionManager.notifyUcPayRequested(albumId)
            
            callback.onSuccess(mapOf("success" to true))
            
        } catch (e: Exception) {
            BridgeErrorReporter.report(
                e,
                BridgeLogFormatter.format(TAG, "打开UC支付页面失败", e, "打开UC支付页面失败: "),
                callback,
                1000
            )
        }
    }
    
    /**
     * 解析播放器请求数据
     */
    private fun parsePlayerData(json: JSONObject): PlayerRequestData {
        // The org.json object is re-serialized so Gson can map it onto PlayerRequestData. Keys
        // with no matching field are ignored, and a type mismatch throws, which handleOpenUcPlayer
        // reports as 1000.
        val jsonString = json.toString()
        
        return gson.fromJson(jsonString, PlayerRequestData::class.java)
    }
    
    override fun initialize() {
        Logger.d(TAG, "UC module initialized")
    }
    
    override fun release() {
        // No listener or callback is held between calls, so release only logs.
        Logger.d(TAG, "UC module released")
    }
}
