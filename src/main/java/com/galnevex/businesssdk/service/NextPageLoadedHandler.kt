/*
 * Handles a fetched next page of an album's tracks by turning it into a playlist and tagging each
 * item with the listen package id when one is given. It then installs the playlist on the player
 * with paging metadata, forces sequential playback, applies a playback speed, starts the first
 * track and reports success. That work runs in a new main-thread coroutine, so invoke returns
 * before the playlist is set and callback results arrive later. Failures inside the coroutine and
 * failures before it starts are reported separately.
 */
package com.galnevex.businesssdk.service

import com.galnevex.businesssdk.BusinessSDK
import com.galnevex.businesssdk.network.bean.track.TrackPage
import com.galnevex.businesssdk.player.core.local.FxPlayerManager
import com.galnevex.businesssdk.player.entity.PlaybackMode
import com.galnevex.businesssdk.player.entity.PlayerExtra
import com.galnevex.businesssdk.player.entity.PlaylistPage
import com.galnevex.businesssdk.player.util.PlayableUtils
import com.galnevex.businesssdk.player.util.PlayerSetting
import com.galnevex.businesssdk.utils.Logger

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 下一页加载成功回调
 */
internal class NextPageLoadedHandler(
    private val callback: AudioServiceCallback<AudioOperationResult>?,
    private val pageSize: Int,
    private val nextPage: Int,
    private val albumId: String,
    private val playerManager: FxPlayerManager,
    private val service: AudioServiceImpl,
    private val listenPackageId: String
) : (TrackPage) -> Unit {

    override fun invoke(page: TrackPage) {
        try {
            val tracks = page.tracks
            // An empty page stops here with an error and leaves the player unchanged.
            if (tracks.isEmpty()) {
                callback?.onError("LOAD_ERROR", "下一页没有音频")
                return
            }

            // A new MainScope is created on every call, and exceptions thrown inside this job are
            // handled by the inner try, not the outer one.
            MainScope().launch {
                try {
                    val album = page.album ?: throw IllegalArgumentException("专辑信息为空")
                    val playlist = PlayableUtils.getPlaylistFromTracks(album, tracks)
                    // 设置监听包ID
                    if (listenPackageId.isNotEmpty()) {
                        for (playable in playlist) {
                            playable.putExtraString("listenPackageId", listenPackageId)
                        }
                    }

                    val totalCount = page.count
                    // Ceiling division gives the page count: count 45 with pageSize 20 gives
                    // 44/20+1 = 3, and count 0 gives -1/20+1 = 1 because integer division
                    // truncates toward zero.
                    val totalPageIndex = (totalCount - 1) / pageSize + 1
                    // The playlist holds only the fetched page, so the start and end page index
                    // are both nextPage.
                    val playlistPage = PlaylistPage(totalCount, totalPageIndex)
                        .setStartPageIndex(nextPage)
                        .setEndPageIndex(nextPage)
                        .setPageId(1, albumId)

                    // 付费专辑为 6，否则为 1
                    val trackType: Byte = if (album.isPaid) 6 else 1
                    val playerExtra = PlayerExtra(album, playlistPage, albumId, trackType)

                    playerManager.setPlaylist(playlist, playerExtra)

                    // 确保播放模式为顺序播放
                    playerManager.setPlaybackMode(PlaybackMode.NORMAL)

                    // 应用专辑专属倍速或全局设置
                    try {
                        val speedInfo = service.playbackSpeedManager.getPlaybackSpeedInfo(albumId)
                        // The album rate wins only when it is enabled and differs from 1.0.
                        // Otherwise the global setting applies, and a global rate of 1.0 leaves
                        // the player's speed as it is.
                        if (speedInfo.useCurrentAlbum && speedInfo.rate != 1.0f) {
                            playerManager.setSpeed(speedInfo.rate)
                            service.notifyPlaybackSpeedChanged(speedInfo.rate)
                            Logger.d("AudioServiceImpl", "加载下一页时已应用专辑专属倍速设置: rate=${speedInfo.rate}")
                        } else {
                            val playerSetting = PlayerSetting.getInstance(BusinessSDK.context)
                            val globalSpeed = playerSetting.getSpeed()
                            if (globalSpeed != 1.0f) {
                                playerManager.setSpeed(globalSpeed)
                                service.notifyPlaybackSpeedChanged(globalSpeed)
                                Logger.d("AudioServiceImpl", "加载下一页时已应用PlayerSetting全局倍速设置: rate=$globalSpeed")
                            }
                        }
                    } catch (e: Exception) {
                        // A speed failure is only logged, so the playlist still starts.
                        Logger.w("AudioServiceImpl", "加载下一页时应用专辑倍速设置失败", e)
                    }

                    // 播放第一首
                    playerManager.skipTo(0)

                    // 等待一小段时间
                    delay(500)

                    // 通知加载成功
                    callback?.onSuccess(AudioOperationResult.pageLoadSuccess("下一页"))
                    Logger.d("AudioServiceImpl", "加载下一页并播放第一首成功")
                } catch (e: Exception) {
                    Logger.e("AudioServiceImpl", "设置播放列表异常", e)
                    callback?.onError("LOAD_ERROR", "设置播放列表失败: ${e.message}")
                }
            }
        } catch (e: Exception) {
            // Reached only by failures before the coroutine is launched.
            Logger.e("AudioServiceImpl", "处理下一页数据异常", e)
            callback?.onError("LOAD_ERROR", "处理音频数据异常: ${e.message}")
        }
    }
}
