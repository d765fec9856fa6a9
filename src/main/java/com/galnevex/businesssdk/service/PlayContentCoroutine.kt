/*
 * Asks AlbumPlayerLoader to load an album and track, and acts only in its callback. On success it
 * sets up the shared FxPlayerManager in order: the album's sort flag becomes a playback mode, a
 * speed is chosen, an optional resume point is scheduled, and notifyPlaylistSet reports the album.
 * Each settings step has its own try, so a failed sort lookup does not skip the speed or seek
 * steps. On failure the callback only logs the error code and message.
 */
package com.galnevex.businesssdk.service

import com.galnevex.businesssdk.player.core.local.FxPlayerManager
import com.galnevex.businesssdk.player.util.AlbumPlayerLoader
import com.galnevex.businesssdk.utils.Logger

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.MainScope

/**
 * 播放内容逻辑
 */
internal fun AudioServiceImpl.playContentCoroutine(albumId: String, trackId: String, listenPackageId: String?, breakSecond: Double) {
    try {
        AlbumPlayerLoader.playAlbumInfo(
            albumId,
            trackId,
            listenPackageId ?: ""
        ) { success, errorMessage, errorCode ->
            if (success) {
                val fxPlayerManager = FxPlayerManager.getInstance(context)
                
                // ✅ 应用用户的专辑排序设置
                try {
                    val isAlbumAsc = albumSortManager.getAlbumSort(albumId)
                    val playbackMode = albumSortManager.convertToPlaybackMode(isAlbumAsc)
                    fxPlayerManager.setPlaybackMode(playbackMode)
                    Logger.d("AudioServiceImpl", "已应用专辑 $albumId 的排序设置: isAsc=$isAlbumAsc, mode=$playbackMode")
                } catch (e: Exception) {
                    Logger.w("AudioServiceImpl", "应用专辑排序设置失败", e)
                }
                
                // ✅ 应用倍速设置：优先使用PlaybackSpeedManager中的专属倍速，否则使用PlayerSetting中的全局倍速
                try {
                    val speedInfo = playbackSpeedManager.getPlaybackSpeedInfo(albumId)
                    // The album's own rate wins only when useCurrentAlbum is true and the rate is
                    // not 1.0. For example, useCurrentAlbum with a rate of 1.0 falls through, so a
                    // global speed of 1.5 would be applied instead.
                    if (speedInfo.useCurrentAlbum && speedInfo.rate != 1.0f) {
                        // 使用专属倍速（如果存在且不是默认值）
                        fxPlayerManager.setSpeed(speedInfo.rate)
                        notifyPlaybackSpeedChanged(speedInfo.rate)
                        Logger.d("AudioServiceImpl", "已应用专辑 $albumId 的专属倍速设置: rate=${speedInfo.rate}")
                    } else {
                        // 使用PlayerSetting中的全局倍速
                        val playerSetting = com.galnevex.businesssdk.player.util.PlayerSetting.getInstance(com.galnevex.businesssdk.BusinessSDK.getContext())
                        val globalSpeed = playerSetting.getSpeed()
                        // A global speed of 1.0 leaves the player speed unchanged and sends no
                        // speed notification.
                        if (globalSpeed != 1.0f) {
                            fxPlayerManager.setSpeed(globalSpeed)
                            notifyPlaybackSpeedChanged(globalSpeed)
                            Logger.d("AudioServiceImpl", "已应用PlayerSetting全局倍速设置: rate=$globalSpeed")
                        }
                    }
                } catch (e: Exception) {
                    Logger.w("AudioServiceImpl", "应用专辑倍速设置失败", e)
                }
                
                // ✅ 自动跳转到指定位置（如果breakSecond大于0）
                if (breakSecond > 0) {
                    // 将秒转换为毫秒
                    val breakMilliseconds = (breakSecond * 1000).toInt()
                    // 延迟一小段时间后再跳转
                    try {
                        // A breakSecond of 12.5 gives 12500 ms, and any fraction of a millisecond
                        // is dropped by toInt(). Because the seek waits 500 ms on its own
                        // coroutine, notifyPlaylistSet below runs before the seek happens.
                        MainScope().launch {
                            delay(500) // 延迟500毫秒
                            try {
                                fxPlayerManager.seekTo(breakMilliseconds)
                                Logger.d("AudioServiceImpl", "已自动跳转到指定位置: ${breakSecond}s (${breakMilliseconds}ms)")
                            } catch (e: Exception) {
                                Logger.w("AudioServiceImpl", "自动跳转到指定位置失败: ${e.message}", e)
                            }
                        }
                    } catch (e: Exception) {
                        // launch returns at once, so this catch only sees errors from starting the
                        // coroutine. Seek errors are handled by the inner catch.
                        Logger.w("AudioServiceImpl", "处理breakSecond参数失败: ${e.message}", e)
                    }
                }
                
                // 通知播放列表设置完成
                notifyPlaylistSet(albumId)
                Logger.d("AudioServiceImpl", "播放内容成功")
            } else {
                // No notification is sent on failure; the error is only logged.
                Logger.e("AudioServiceImpl", "播放内容失败: errorCode=$errorCode, errorMessage=$errorMessage")
            }
        }
    } catch (e: Exception) {
        Logger.e("AudioServiceImpl", "播放请求异常", e)
    }
}
