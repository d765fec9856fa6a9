/*
 * Shows or hides the SDK floating player for the given activity at the web page's request. On
 * success it notifies listeners of the new state and replies with that state.
 */
package com.galnevex.businesssdk.webview.bridge

import android.app.Activity
import com.galnevex.businesssdk.BusinessSDK
import com.galnevex.businesssdk.MessageBuilder
import com.galnevex.businesssdk.utils.Logger

internal suspend fun AudioBridgeModule.handleShowFloatingPlayer(
    show: Boolean,
    activity: Activity,
    callback: JSBridgeCallback
) {
    try {
        val success = if (show) {
            BusinessSDK.getInstance().showFloatingPlayer(activity)
        } else {
            BusinessSDK.getInstance().hideFloatingPlayer(activity)
        }
        
        if (success) {
            notifyFloatingPlayerStateChanged(show)
            callback.onSuccess(mapOf("show" to show))
        } else {
            Logger.w("AudioBridgeModule", "showFloatingPlayer failed: SDK返回false, 可能未启用或未初始化")
            // A false result from the SDK and a thrown exception both reach the page as error code
            // 2022.
            callback.onError(2022, "悬浮窗控制失败，可能未启用或未初始化")
        }
    } catch (e: Exception) {
        Logger.e("AudioBridgeModule", "设置浮动播放器失败", e)
        BridgeErrorReporter.reportError(e, MessageBuilder.start("设置浮动播放器失败: "), callback, 2022)
    }
}
