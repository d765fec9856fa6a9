/*
 * Sends notifications to one fixed external package as explicit broadcasts, and decodes them. Each
 * public sender builds a BroadcastData and fixes its type code, then hands off to sendBroadcast.
 * sendBroadcast wraps the values in a BroadcastMessage, serialises it with Gson, Base64-encodes
 * the JSON and attaches it with the sender's package name. parseBroadcastMessage reverses that
 * encoding. Errors are logged and swallowed in both directions.
 */
package com.galnevex.businesssdk.webview.bridge

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64
import com.google.gson.Gson
import com.galnevex.businesssdk.utils.Logger

/**
 * 通知广播管理器
 * 用于向第三方应用发送广播通知
 */
object NotificationBroadcastManager {
    
    /**
     * A single Gson instance is shared by both sending and parsing.
     */
    private val gson = Gson()
    
    /**
     * 通知类型常量
     */
    object NotificationType {
        // Sent as the numeric type field of the message.
        const val PAYMENT_NOTIFY = 1        // 支付通知
        const val SEARCH_FAILED = 2         // 搜索失败
        const val NO_CONTENT_NOTIFY = 3     // 专辑无声音资源
    }
    
    /**
     * 通知数据
     */
    data class BroadcastData(
        val errorMessage: String,
        val query: String? = null,
        val albumId: String? = null
    )
    
    /**
     * 广播消息
     */
    data class BroadcastMessage(
        val listenPackageId: String,
        val type: Int,
        val data: BroadcastData
    )
    
    /**
     * 发送广播通知
     *
     * @param context Android上下文
     * @param listenPackageId 听书包ID
     * @param type 通知类型
     * @param data 通知数据
     */
    private fun sendBroadcast(
        context: Context,
        listenPackageId: String,
        type: Int,
        data: BroadcastData
    ) {
        /**
         * Any failure is logged only, so callers get no signal that the broadcast was not sent.
         */
        try {
            // 创建广播消息
            val broadcastMessage = BroadcastMessage(
                listenPackageId = listenPackageId,
                type = type,
                data = data
            )
            
            // 转换为JSON
            val jsonMessage = gson.toJson(broadcastMessage)
            // Gson skips null fields by default. A search failure with query "q" serialises as
            // {"listenPackageId":..,"type":2,"data":{"errorMessage":..,"query":"q"}} with no
            // albumId.
            Logger.d(TAG, "准备发送广播通知: $jsonMessage")
            
            // 创建广播Intent
            val intent = Intent("com.cloudapp.cloud.APP_MESSAGE")
            intent.data = Uri.parse("package://com.cloudapp.cloud")
            // setPackage makes the intent explicit, so only that package can receive it.
            intent.setPackage("com.cloudapp.cloud")

            // 添加extras数据 - 使用Base64编码
            intent.putExtra("from", context.packageName) // 发送者包名
            // DEFAULT flags add line breaks to the Base64 text; decoding with the same flags in
            // parseBroadcastMessage accepts them.
            val base64Message = Base64.encodeToString(jsonMessage.toByteArray(), Base64.DEFAULT)
            intent.putExtra("message", base64Message)
            
            // 发送广播
            context.sendBroadcast(intent)
            
            Logger.d(TAG, "已发送类型为${type}的广播通知给第三方应用")
            
        } catch (e: Exception) {
            Logger.e(TAG, "发送广播通知失败: ${e.message}", e)
        }
    }
    
    /**
     * 发送支付通知
     *
     * @param context Android上下文
     * @param listenPackageId 听书包ID
     * @param errorMessage 错误信息
     */
    fun sendPaymentNotification(
        context: Context,
        listenPackageId: String,
        errorMessage: String
    ) {
        // Payment notices carry only the error message.
        val data = BroadcastData(errorMessage = errorMessage)
        sendBroadcast(context, listenPackageId, NotificationType.PAYMENT_NOTIFY, data)
    }
    
    /**
     * 发送搜索失败通知
     *
     * @param context Android上下文
     * @param listenPackageId 听书包ID
     * @param errorMessage 错误信息
     * @param query 搜索关键词
     */
    fun sendSearchFailedNotification(
        context: Context,
        listenPackageId: String,
        errorMessage: String,
        query: String? = null
    ) {
        val data = BroadcastData(
            errorMessage = errorMessage,
            query = query
        )
        // query is optional and omitted from the JSON when null.
        sendBroadcast(context, listenPackageId, NotificationType.SEARCH_FAILED, data)
    }
    
    /**
     * 发送专辑无声音资源通知
     *
     * @param context Android上下文
     * @param listenPackageId 听书包ID
     * @param errorMessage 错误信息
     * @param albumId 专辑ID
     */
    fun sendNoContentNotification(
        context: Context,
        listenPackageId: String,
        errorMessage: String,
        albumId: String? = null
    ) {
        val data = BroadcastData(
            errorMessage = errorMessage,
            albumId = albumId
        )
        // albumId is optional and omitted from the JSON when null.
        sendBroadcast(context, listenPackageId, NotificationType.NO_CONTENT_NOTIFY, data)
    }
    
    /**
     * 解析广播消息
     *
     * @param encodedMessage Base64编码的JSON消息字符串
     * @return 解析后的广播消息对象
     */
    fun parseBroadcastMessage(encodedMessage: String): BroadcastMessage? {
        return try {
            // Invalid Base64 or JSON returns null instead of throwing.
            val decoded = Base64.decode(encodedMessage, Base64.DEFAULT)
            val decodedString = String(decoded)
            gson.fromJson(decodedString, BroadcastMessage::class.java)
        } catch (e: Exception) {
            Logger.e(TAG, "解析广播消息失败: ${e.message}", e)
            null
        }
    }

    /**
     * Log tag shared by every message from this object.
     */
    private const val TAG = "NotificationBroadcastManager"
    
}
