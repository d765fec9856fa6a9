/*
 * Answers the web page's is-playing query with the player's current state under the key data, or
 * reports any exception with error code 2000.
 */
package com.galnevex.businesssdk.webview.bridge

import com.galnevex.businesssdk.MessageBuilder
import com.galnevex.businesssdk.utils.Logger

internal suspend fun AudioBridgeModule.handleIsPlaying(callback: JSBridgeCallback) {
    try {
        val isPlaying = playerManager.isPlaying()
        callback.onSuccess(mapOf("data" to isPlaying))
    } catch (e: Exception) {
        Logger.e("AudioBridgeModule", "检查播放状态失败", e)
        BridgeErrorReporter.reportError(e, MessageBuilder.start("检查播放状态失败: "), callback, 2000)
    }
}
