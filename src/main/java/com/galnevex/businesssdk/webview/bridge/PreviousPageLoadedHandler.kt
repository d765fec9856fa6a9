/*
 * Takes a loaded previous page of tracks, replaces the player's playlist with it and starts at its
 * last track. A fresh MainScope coroutine does the work on the main thread. It converts the tracks
 * to playables and wraps them in single-page PlaylistPage metadata. It then gives them to
 * module.playerManager along with playback mode, speed and start index. The bridge callback is
 * answered with success after the playlist is set. It is answered with code 2004 when the page is
 * empty or a step throws.
 */
package com.galnevex.businesssdk.webview.bridge

import com.galnevex.businesssdk.BusinessSDK
import com.galnevex.businesssdk.MessageBuilder
import com.galnevex.businesssdk.network.bean.track.Track
import com.galnevex.businesssdk.network.bean.track.TrackPage
import com.galnevex.businesssdk.player.entity.PlayerExtra
import com.galnevex.businesssdk.player.entity.PlaylistPage
import com.galnevex.businesssdk.player.util.PlayableUtils
import com.galnevex.businesssdk.player.util.PlayerSetting
import com.galnevex.businesssdk.utils.Logger

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 获取上一页后处理播放列表的回调处理器
 */
internal class PreviousPageLoadedHandler(
    private val callback: JSBridgeCallback,
    private val pageSize: Int,
    private val previousPage: Int,
    private val albumId: String,
    private val module: AudioBridgeModule,
    private val listenPackageId: String
) : (TrackPage) -> Unit {
    override fun invoke(page: TrackPage) {
        try {
            val tracks: List<Track> = page.tracks
            if (tracks.isNotEmpty()) {
                // Last index, e.g. 20 tracks give 19, so playback starts at the end of the earlier
                // page; the non-empty check keeps it at least 0.
                val autoPlayFinalIndex = tracks.size - 1
                MainScope().launch {
                    try {
                        // A missing album throws here, and the catch below turns it into a 2004
                        // report.
                        val album = page.album ?: throw IllegalArgumentException("专辑信息为空")
                        val playlist = PlayableUtils.getPlaylistFromTracks(album, tracks)
                        // Each playable gets the extra only when listenPackageId is non-empty;
                        // otherwise nothing is added.
                        if (listenPackageId.isNotEmpty()) {
                            playlist.forEach { track ->
                                track.putExtraString("listenPackageId", listenPackageId)
                            }
                        }
                        val totalTrackCount = page.count
                        // Rounds up: count 41 with pageSize 20 gives 40/20+1 = 3, count 20 gives
                        // 1, count 0 gives 1. pageSize 0 throws and is reported below.
                        val totalPages = (totalTrackCount - 1) / pageSize + 1
                        // Both bounds equal previousPage, so the playlist metadata covers just
                        // this single page.
                        val aggregatePage = PlaylistPage(totalTrackCount, totalPages).setStartPageIndex(previousPage).setEndPageIndex(previousPage).setPageId(1, albumId)
                        val isPaidAlbum = album.isPaid
                        val playerExtra = PlayerExtra(album, aggregatePage, albumId, (if (isPaidAlbum) 6 else 1).toByte())
                        module.playerManager.setPlaylist(playlist, playerExtra)
                        module.playerManager.setPlaybackMode(com.galnevex.businesssdk.player.entity.PlaybackMode.NORMAL)
                        try {
                            val speedInfo = module.playbackSpeedManager.getPlaybackSpeedInfo(albumId)
                            // The per-album rate applies only when enabled and different from 1.0;
                            // otherwise the global PlayerSetting speed is used, and nothing is set
                            // if it is 1.0.
                            if (speedInfo.useCurrentAlbum && speedInfo.rate != 1.0f) {
                                module.playerManager.setSpeed(speedInfo.rate)
                                module.notifyPlaybackSpeedChanged(speedInfo.rate)
                                Logger.d("AudioBridgeModule", "加载上一页时已应用专辑专属倍速设置: rate=${speedInfo.rate}")
                            } else {
                                val settingSpeed = PlayerSetting.getInstance(BusinessSDK.context).speed
                                if (settingSpeed != 1.0f) {
                                    module.playerManager.setSpeed(settingSpeed)
                                    module.notifyPlaybackSpeedChanged(settingSpeed)
                                    Logger.d("AudioBridgeModule", "加载上一页时已应用PlayerSetting全局倍速设置: rate=$settingSpeed")
                                }
                            }
                        } catch (e: Exception) {
                            // A speed failure is logged as a warning only; the playlist still
                            // plays.
                            Logger.w("AudioBridgeModule", "加载上一页时应用专辑倍速设置失败", e)
                        }
                        // Called after setPlaylist so the last-track index points into the new
                        // playlist.
                        module.playerManager.skipTo(autoPlayFinalIndex)
                        // The success answer waits 500 ms after the skip is requested.
                        delay(500L)
                        
                        callback.onSuccess(mapOf("status" to "success"))
                    } catch (e: Exception) {
                        Logger.e("AudioBridgeModule", "设置播放列表异常", e)
                        BridgeErrorReporter.report(e, MessageBuilder.build("设置播放列表失败: "), callback, 2004)
                    }
                }
            } else {
                callback.onError(2004, "上一页没有音频")
            }
        } catch (e: Exception) {
            // Reached only by synchronous failures before or during launch; coroutine errors are
            // handled by the inner catch.
            Logger.e("AudioBridgeModule", "处理上一页数据异常", e)
            BridgeErrorReporter.report(e, MessageBuilder.build("处理音频数据异常: "), callback, 2004)
        }
    }
}
