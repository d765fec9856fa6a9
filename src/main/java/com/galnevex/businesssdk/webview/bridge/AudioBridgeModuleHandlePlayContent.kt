/*
 * Starts album playback for a web-page request and replies through the bridge callback.
 * AlbumPlayerLoader.playAlbumInfo reports its outcome to a lambda. On success the lambda applies
 * the album's sort order as a playback mode, then a playback speed, optionally schedules a seek,
 * and replies with the request values plus status playing. On failure it replies with the loader's
 * code and message. notifyPlaylistSet runs once playAlbumInfo returns without throwing,
 * independent of the result passed to the lambda.
 */
package com.galnevex.businesssdk.webview.bridge

import com.galnevex.businesssdk.BusinessSDK
import com.galnevex.businesssdk.ExceptionMessageUtil
import com.galnevex.businesssdk.MessageBuilder
import com.galnevex.businesssdk.player.util.AlbumPlayerLoader
import com.galnevex.businesssdk.player.util.PlayerSetting
import com.galnevex.businesssdk.utils.Logger
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun AudioBridgeModule.handlePlayContent(
    albumId: String,
    trackId: String,
    listenPackageId: String,
    callback: JSBridgeCallback,
    breakSecond: Double
) {
    try {
        // An empty trackId is passed on as null, while the success reply below still echoes the
        // original empty string.
        AlbumPlayerLoader.playAlbumInfo(
            albumId,
            trackId.ifEmpty { null },
            listenPackageId
        ) { isSuccess, message, errorCode ->
            if (isSuccess) {
                // 播放成功后应用排序设置
                try {
                    // Each settings step has its own try, so a failed sort or speed lookup is only
                    // logged and never blocks the later steps or the success reply.
                    val currentAlbumSort = albumSortManager.getAlbumSort(albumId)
                    val playbackMode = albumSortManager.convertToPlaybackMode(currentAlbumSort)
                    playerManager.setPlaybackMode(playbackMode)
                    Logger.d("AudioBridgeModule", "已应用专辑 $albumId 的排序设置: isAsc=$currentAlbumSort, mode=$playbackMode")
                } catch (e: Exception) {
                    Logger.w("AudioBridgeModule", "应用专辑排序设置失败", e)
                }
                
                // 应用专辑专属倍速设置，如果没有则应用全局PlayerSetting倍速
                try {
                    val playbackSpeedInfo = playbackSpeedManager.getPlaybackSpeedInfo(albumId)
                    // The album speed wins only when it is flagged for this album and is not 1.0;
                    // otherwise the global speed is used. Example: an album rate of 1.0 with a
                    // global speed of 1.5 sets 1.5, and with both at 1.0 setSpeed is not called,
                    // leaving the player's current speed.
                    if (playbackSpeedInfo.useCurrentAlbum && playbackSpeedInfo.rate != 1.0f) {
                        // 有专辑专属倍速设置且不是默认值1.0，应用专辑专属倍速
                        playerManager.setSpeed(playbackSpeedInfo.rate)
                        notifyPlaybackSpeedChanged(playbackSpeedInfo.rate)
                        Logger.d("AudioBridgeModule", "已应用专辑 $albumId 的专属倍速设置: rate=${playbackSpeedInfo.rate}")
                    } else {
                        // 没有专辑专属倍速设置或者是默认值1.0，应用PlayerSetting全局倍速
                        val globalSpeed = PlayerSetting.getInstance(BusinessSDK.context).speed
                        if (globalSpeed != 1.0f) {
                            playerManager.setSpeed(globalSpeed)
                            notifyPlaybackSpeedChanged(globalSpeed)
                            Logger.d("AudioBridgeModule", "已应用PlayerSetting全局倍速设置: rate=$globalSpeed")
                        }
                    }
                } catch (e: Exception) {
                    Logger.w("AudioBridgeModule", "应用专辑倍速设置失败", e)
                }
                
                // 如果有breakSecond参数，延迟500ms后自动跳转到指定位置
                if (breakSecond > 0) {
                    try {
                        // Converts seconds to whole milliseconds, truncating: 12.5 gives 12500,
                        // and 1.2345 gives 1234.
                        val breakPositionMs = (breakSecond * 1000).toInt()
                        // The seek runs in a new main scope after 500 ms, so the success reply
                        // goes out first and a failed seek is only logged.
                        MainScope().launch {
                            delay(500)
                            try {
                                playerManager.seekTo(breakPositionMs)
                                Logger.d("AudioBridgeModule", "已自动跳转到指定位置: ${breakSecond}s (${breakPositionMs}ms)")
                            } catch (e: Exception) {
                                Logger.w("AudioBridgeModule", ExceptionMessageUtil.appendExceptionMessage(e, MessageBuilder.start("自动跳转到指定位置失败: ")), e)
                            }
                        }
                    } catch (e: Exception) {
                        Logger.w("AudioBridgeModule", ExceptionMessageUtil.appendExceptionMessage(e, MessageBuilder.start("处理breakSecond参数失败: ")), e)
                    }
                }
                
                callback.onSuccess(
                    mapOf(
                        "albumId" to albumId,
                        "trackId" to trackId,
                        "listenPackageId" to listenPackageId,
                        "status" to "playing",
                        "breakSecond" to breakSecond
                    )
                )
            } else {
                // A missing code falls back to 2007, the same code sent for exceptions thrown by
                // the request itself.
                val code = errorCode ?: 2007
                callback.onError(code, message ?: "播放失败")
                Logger.d("AudioBridgeModule", "播放失败: errorCode=$code, errorMessage=$message")
            }
        }
        
        // 通知播放列表已设置
        notifyPlaylistSet(albumId)
    } catch (e: Exception) {
        Logger.e("AudioBridgeModule", "播放请求异常", e)
        BridgeErrorReporter.reportError(e, MessageBuilder.start("播放请求异常: "), callback, 2007)
    }
}
