/*
 * Handles a loaded previous page of tracks. When the page has tracks, it starts
 * PreviousPagePlayback on a new MainScope coroutine and passes the index of the page's last track.
 * An empty page, or an exception while starting playback, is reported to the callback as
 * LOAD_ERROR.
 */
package com.galnevex.businesssdk.service

import com.galnevex.businesssdk.network.bean.track.TrackPage
import com.galnevex.businesssdk.player.core.local.FxPlayerManager
import com.galnevex.businesssdk.utils.Logger

import kotlinx.coroutines.launch
import kotlinx.coroutines.MainScope

/**
 * 上一页数据加载成功回调处理类
 */
internal class PreviousPageLoadedHandler(
    private val callback: AudioServiceCallback<AudioOperationResult>?,
    private val pageSize: Int,
    private val previousPage: Int,
    private val albumId: String,
    private val playerManager: FxPlayerManager,
    private val service: AudioServiceImpl,
    private val listenPackageId: String?
) : (TrackPage) -> Unit {
    
    override fun invoke(prevTrackPage: TrackPage) {
        try {
            // Apart from callback, the constructor values are only forwarded to
            // PreviousPagePlayback, and a null listenPackageId is passed on as an empty string.
            val prevTracks = prevTrackPage.tracks
            if (prevTracks.isNotEmpty()) {
                // 取上一页的最后一个音频（即倒数第一个）开始播放
                val lastTrackIndex = prevTracks.size - 1

                // lastTrackIndex is at least 0 here because the list is not empty. launch returns
                // at once, so the try below never catches errors raised inside PreviousPagePlayback.
                MainScope().launch(
                    block = PreviousPagePlayback(
                        page = prevTrackPage,
                        tracks = prevTracks,
                        pageSize = pageSize,
                        previousPage = previousPage,
                        albumId = albumId,
                        playerManager = playerManager,
                        service = service,
                        lastIndex = lastTrackIndex,
                        callback = callback,
                        listenPackageId = listenPackageId ?: ""
                    )
                )
            } else {
                callback?.onError("LOAD_ERROR", "上一页没有音频")
            }
        } catch (e: Exception) {
            // This catch is reached only for errors while reading the tracks or starting the
            // coroutine. Both error paths report LOAD_ERROR, but with different messages.
            Logger.e("AudioServiceImpl", "处理上一页数据异常", e)
            callback?.onError("LOAD_ERROR", "处理音频数据异常: ${e.message}")
        }
    }
}
