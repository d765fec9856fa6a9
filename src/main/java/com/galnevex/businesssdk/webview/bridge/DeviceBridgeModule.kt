/*
 * Exposes a DeviceBridge module that turns openPlayer and openAlbumDetail calls from web pages
 * into CommonActionManager notifications. handleCall requires a callback, dispatches by method
 * name and answers every handled call through that callback. The page gets a success map on
 * success, 1004 for an unsupported method or a missing albumId, and 1000 when anything throws.
 * openPlayer parses the whole params object with Gson into PlayerRequestData and logs its album,
 * track and breakSecond before notifying. openAlbumDetail reads only albumId.
 */
package com.galnevex.businesssdk.webview.bridge

import android.content.Context
import com.google.gson.Gson
import com.galnevex.businesssdk.service.CommonActionManager
import com.galnevex.businesssdk.service.PlayerRequestData
import com.galnevex.businesssdk.utils.Logger
import com.galnevex.businesssdk.webview.IWebView
import org.json.JSONObject

class DeviceBridgeModule(private val webView: IWebView) : JSBridgeModule {
    private val context: Context = webView.context
    private val gson: Gson = Gson()

    override fun getModuleName(): String = "DeviceBridge"

    override fun getSupportedMethods(): List<String> = SUPPORTED_METHODS

    override fun initialize() {
        Logger.d(TAG, "Device module initialized")
    }

    override fun release() {
        Logger.d(TAG, "Device module released")
    }

    /**
     * A call without a callback is logged and dropped, because every reply here goes through the
     * callback, and nothing is notified for it.
     */
    override fun handleCall(methodName: String, params: JSONObject, callback: JSBridgeCallback?) {
        try {
            if (callback == null) {
                Logger.e(TAG, "该接口只支持异步调用，请提供callback参数")
                return
            }

            if (methodName == "openPlayer") {
                handleOpenPlayer(params, callback)
            } else if (methodName == "openAlbumDetail") {
                handleOpenAlbumDetail(params, callback)
            } else {
                // Keep this dispatch in step with SUPPORTED_METHODS; a name listed there but not
                // matched here gets this 1004 error.
                callback.onError(1004, "不支持的方法: $methodName")
            }

        } catch (e: Exception) {
            Logger.e(TAG, "Method call failed: $methodName", e)
            callback?.let {
                it.onError(1000, "方法调用失败: ${e.message}")
            }
        }
    }

    private fun handleOpenPlayer(params: JSONObject, callback: JSBridgeCallback) {
        Logger.d(TAG, "openPlayer被调用: ${params}")

        try {
            // Gson maps JSON keys onto PlayerRequestData properties. A parse failure lands in the
            // catch below and returns 1000 before any notification is sent.
            val playerData = parsePlayerData(params)

            // 详细日志打印
            playerData.album?.let { album ->
                Logger.d(TAG, "Album解析: albumId=${album.albumId}, title=${album.title}, " +
                        "payType=${album.payType}, " +
                        "trackCount=${album.trackCount}, " +
                        "announcer=${album.announcer?.nickname}, " +
                        "payInfo price=${album.payInfo?.price}")
            }

            playerData.track?.let { track ->
                Logger.d(TAG, "Track解析: trackId=${track.trackId}, title=${track.title}, duration=${track.duration}, isAuthorized=${track.isAuthorized}")
            }

            Logger.d(TAG, "breakSecond=${playerData.breakSecond}")


            // 通知播放器请求
            CommonActionManager.notifyPlayerRequest(playerData)

            // Success is reported only after the notification call returns, and the page receives
            // a map with success set to true.
            callback.onSuccess(mapOf("success" to true))

        } catch (e: Exception) {
            Logger.e("DeviceBridgeModule", "打开播放器失败", e)
            callback.onError(1000, "打开播放器失败: ${e.message}")
        }
    }

    private fun handleOpenAlbumDetail(params: JSONObject, callback: JSBridgeCallback) {
        Logger.d(TAG, "openAlbumDetail被调用: ${params}")

        try {
            // A missing albumId yields the default, which is rejected with 1004 rather than
            // notified.
            val albumId = params.optString("albumId", "")
            if (albumId.isEmpty()) {
                callback.onError(1004, "albumId不能为空")
                return
            }

            // 通知打开专辑详情页
            CommonActionManager.notifyAlbumDetailRequested(albumId)

            callback.onSuccess(mapOf("success" to true))

        } catch (e: Exception) {
            Logger.e("DeviceBridgeModule", "打开专辑详情页失败", e)
            callback.onError(1000, "打开专辑详情页失败: ${e.message}")
        }
    }

    private fun parsePlayerData(params: JSONObject): PlayerRequestData {
        return gson.fromJson(params.toString(), PlayerRequestData::class.java)
    }

    companion object {
        private const val TAG = "DeviceBridgeModule"
        private const val MODULE_NAME = "DeviceBridge"

        private val SUPPORTED_METHODS = listOf(
            "openPlayer",
            "openAlbumDetail"
        )
    }
}
