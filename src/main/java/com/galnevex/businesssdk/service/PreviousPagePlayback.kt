/*
 * Suspending block that installs an already fetched page of an album's tracks as the player's
 * playlist and starts playback at lastIndex. Its type matches the block form that coroutine
 * builders accept. invoke ignores the scope it receives, and it suspends only for the 500 ms wait
 * before reporting success. The page, its tracks and the start index all come from the
 * constructor, so the fetch happens before this runs.
 */
package com.galnevex.businesssdk.service

import com.galnevex.businesssdk.network.bean.track.Track
import com.galnevex.businesssdk.network.bean.track.TrackPage
import com.galnevex.businesssdk.player.core.local.FxPlayerManager
import com.galnevex.businesssdk.player.entity.PlayerExtra
import com.galnevex.businesssdk.player.entity.PlaylistPage
import com.galnevex.businesssdk.player.util.PlayableUtils
import com.galnevex.businesssdk.utils.Logger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 加载上一页并播放最后一首的协程代码块
 */
internal class PreviousPagePlayback(
    private val page: TrackPage,
    private val tracks: List<Track>,
    private val pageSize: Int,
    private val previousPage: Int,
    private val albumId: String,
    private val playerManager: FxPlayerManager,
    private val service: AudioServiceImpl,
    private val lastIndex: Int,
    private val callback: AudioServiceCallback<AudioOperationResult>?,
    private val listenPackageId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // A page without album info throws here, which skips every player change and reports
            // LOAD_ERROR through the catch below.
            val album = page.album ?: throw IllegalArgumentException("专辑信息为空")
            val playlist = PlayableUtils.getPlaylistFromTracks(album, tracks)
            // 设置监听包ID
            if (listenPackageId.isNotEmpty()) {
                for (playable in playlist) {
                    playable.putExtraString("listenPackageId", listenPackageId)
                }
            }

            val totalCount = page.count
            // Rounds up: count 41 with pageSize 20 gives 40/20+1 = 3 pages.
            val totalPageIndex = (totalCount - 1) / pageSize + 1
            val playlistPage = PlaylistPage(totalCount, totalPageIndex)
                .setStartPageIndex(previousPage)
                .setEndPageIndex(previousPage)
                .setPageId(1, albumId)

            // 付费专辑为 6，否则为 1
            val trackType: Byte = if (album.isPaid) 6 else 1
            val playerExtra = PlayerExtra(album, playlistPage, albumId, trackType)

            // lastIndex indexes into this playlist, so the playlist has to be installed before
            // skipTo.
            playerManager.setPlaylist(playlist, playerExtra)
            
            // 确保播放模式为顺序播放
            playerManager.setPlaybackMode(com.galnevex.businesssdk.player.entity.PlaybackMode.NORMAL)

            // 应用专辑专属倍速或全局设置
            try {
                val speedInfo = service.playbackSpeedManager.getPlaybackSpeedInfo(albumId)
                // The album-specific rate takes precedence only when enabled and not 1.0.
                // Otherwise a non-default global rate is applied and the service is notified.
                if (speedInfo.useCurrentAlbum && speedInfo.rate != 1.0f) {
                    playerManager.setSpeed(speedInfo.rate)
                    service.notifyPlaybackSpeedChanged(speedInfo.rate)
                    Logger.d("AudioServiceImpl", "加载上一页时已应用专辑专属倍速设置: rate=${speedInfo.rate}")
                } else {
                    val playerSetting = com.galnevex.businesssdk.player.util.PlayerSetting.getInstance(com.galnevex.businesssdk.BusinessSDK.context)
                    val globalSpeed = playerSetting.getSpeed()
                    if (globalSpeed != 1.0f) {
                        playerManager.setSpeed(globalSpeed)
                        service.notifyPlaybackSpeedChanged(globalSpeed)
                        Logger.d("AudioServiceImpl", "加载上一页时已应用PlayerSetting全局倍速设置: rate=$globalSpeed")
                    }
                }
            } catch (e: Exception) {
                // Logged only, so a speed failure does not keep playback from starting.
                Logger.w("AudioServiceImpl", "加载上一页时应用专辑倍速设置失败", e)
            }

            // 播放最后一首
            playerManager.skipTo(lastIndex)
            
            // 等待一小段时间
            delay(500)
            
            // 通知加载成功
            callback?.onSuccess(AudioOperationResult.pageLoadSuccess("上一页"))
            Logger.d("AudioServiceImpl", "加载上一页并播放最后一首成功")
        } catch (e: Exception) {
            // Catches failures from the album lookup, playlist conversion and player calls. A
            // cancellation during the delay also lands here, because CancellationException is an
            // Exception.
            Logger.e("AudioServiceImpl", "设置播放列表异常", e)
            callback?.onError("LOAD_ERROR", "设置播放列表失败: ${e.message}")
        }
    }
}
