/*
 * Wraps the shared FxPlayerManager as the audio service. It forwards player events to registered
 * AudioPlayerListeners and turns public calls into player actions and stored per-album settings.
 * Player callbacks arrive on the private playerListener and fan out through the notify helpers.
 * Sort order, speed, skip and timer settings live in singleton managers that are obtained lazily
 * from the context. Next and previous requests consult the album's sort order and the current
 * 20-item page: they either move within the loaded list or fetch the neighbouring page from
 * TrackRepository. The constructor runs initialize, dispose detaches everything again, and a
 * static flag shared by every instance keeps a finished track from being handled twice.
 */
package com.galnevex.businesssdk.service

import android.content.Context

import com.galnevex.businesssdk.BusinessSDK
import com.galnevex.businesssdk.cache.CacheManager
import com.galnevex.businesssdk.login.UserManager
import com.galnevex.businesssdk.network.bean.PlaybackSpeedInfo
import com.galnevex.businesssdk.network.bean.PreAndNextTrackInfo
import com.galnevex.businesssdk.network.bean.SkipPlayInfo
import com.galnevex.businesssdk.network.bean.TimerStateInfo
import com.galnevex.businesssdk.network.repository.TrackRepository
import com.galnevex.businesssdk.player.core.PlayerListener
import com.galnevex.businesssdk.player.core.local.FxPlayerManager
import com.galnevex.businesssdk.player.entity.Playable
import com.galnevex.businesssdk.player.entity.PlayerSleepStyle
import com.galnevex.businesssdk.player.util.AlbumPlayerErrorCallback
import com.galnevex.businesssdk.player.util.AlbumPlayerErrorCallbackManager
import com.galnevex.businesssdk.player.util.AlbumSortManager
import com.galnevex.businesssdk.player.util.PlaybackSpeedManager
import com.galnevex.businesssdk.player.util.PlayerSetting
import com.galnevex.businesssdk.player.util.PlayerTimerManager
import com.galnevex.businesssdk.player.util.RxHelper
import com.galnevex.businesssdk.player.util.SkipPlayManager
import com.galnevex.businesssdk.utils.Logger
import com.galnevex.businesssdk.webview.bridge.ErrorHandler

import io.reactivex.rxjava3.functions.Consumer

import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 音频服务实现类
 * 
 * 负责管理音频播放相关功能
 */
class AudioServiceImpl(internal val context: Context) : AudioService(), AlbumPlayerErrorCallback {

    companion object {
        private const val TAG = "AudioServiceImpl"
        
        // 静态标志位，全局唯一，防止多个AudioServiceImpl实例导致重复处理
        @Volatile
        internal var globalHandlingCompletion = false
        /**
         * Both onTrackCompletion and onTrackChanged synchronize on this monitor, so checking and
         * setting the flag cannot interleave with resetting it.
         */
        internal val completionLock = Any()
    }

    /**
     * The copy-on-write list lets each notify helper iterate over a snapshot. A listener may
     * therefore add or remove listeners from inside a callback without a
     * ConcurrentModificationException.
     */
    private val audioPlayerListeners = CopyOnWriteArrayList<AudioPlayerListener>()
    
    // 初始化状态跟踪
    @Volatile
    private var isInitialized = false

    // 缓存管理器
    private val cacheManager by lazy { CacheManager.getInstance(context) }

    // 专辑排序管理器
    internal val albumSortManager by lazy { AlbumSortManager.getInstance(context) }

    // 播放速度管理器
    internal val playbackSpeedManager by lazy { PlaybackSpeedManager.getInstance(context) }

    // 跳过片头片尾管理器
    private val skipPlayManager by lazy { SkipPlayManager.getInstance(context) }

    // 播放器定时器管理器
    private val timerManager by lazy {
        // Built from the shared FxPlayerManager on first use. That first use is initialize during
        // construction, which hands the timer manager to the progress monitor and sets its pause
        // callback.
        val playerManager = FxPlayerManager.getInstance(context)
        PlayerTimerManager.getInstance(context, playerManager)
    }

    // 当前播放的听单ID
    private var currentListenPackageId: String = ""

    /**
     * 播放器监听器
     */
    private val playerListener = object : PlayerListener {
        // Listeners hear about the start first, and the method then reports true to the player in
        // every case.
        override fun onTrackStart(): Boolean {
            Logger.d(TAG, "播放开始")
            notifyPlaybackStarted()
            return true
        }

        override fun onTrackPause() {
            Logger.d(TAG, "播放暂停")
            notifyPlaybackPaused()
        }

        override fun onTrackStop() {
            Logger.d(TAG, "播放停止")
            notifyPlaybackStopped()
        }

        // Listeners are notified before the duplicate check, so a repeated completion still
        // reaches them even when the queue handling below is skipped.
        override fun onTrackCompletion(): Boolean {
            Logger.d(TAG, "播放完成")
            notifyPlaybackCompleted()

            // 使用静态标志位确保只有一个实例处理播放完成事件
            synchronized(completionLock) {
                // A completion that arrives while the flag is still set returns false without
                // touching the timer or the queue.
                if (globalHandlingCompletion) {
                    Logger.d(TAG, "全局播放完成正在处理中，跳过重复调用")
                    return false
                }
                // The flag is set before any work so that completions from other instances see it.
                // On the timer-stop return and the no-album return it is not cleared here; it
                // stays set until the next onTrackChanged.
                globalHandlingCompletion = true

                try {
                    val playerManager = FxPlayerManager.getInstance(context)

                    // 首先检查定时器状态：播放完成后是否应该停止播放
                    val shouldStopByTimer = timerManager.shouldStopAfterCompletion()
                    // When the timer says playback should end after this track, the method returns
                    // true at once and does not advance the queue.
                    if (shouldStopByTimer) {
                        Logger.d(TAG, "定时器检查：播放完成后应该停止播放，返回true让定时器处理")
                        return true
                    }

                    // 定时器允许继续播放，进行排序处理
                    Logger.d(TAG, "定时器检查：播放完成后可以继续播放，进行排序处理")

                    // 获取当前专辑ID
                    val albumId = playerManager.getCurrentPlayable()?.albumId

                    // With an album id, the album's stored order picks the direction. Ascending
                    // moves forward with next(), and descending walks the loaded page toward index
                    // 0 with prev().
                    if (albumId != null) {
                        val isAsc = albumSortManager.getAlbumSort(albumId)
                        Logger.d(TAG, "自然播放完成，检查排序设置: albumId=$albumId, isAsc=$isAsc")

                        // 使用协程处理播放完成逻辑
                        MainScope().launch {
                            // 正序播放下一首，倒序播放当前页的前一首
                            if (isAsc) {
                                // The switch runs in a new MainScope coroutine on the main
                                // dispatcher. It therefore executes after this method has returned
                                // false and released the lock.
                                playerManager.next()
                            } else {
                                playerManager.prev()
                            }
                        }
                        // 对于排序播放完成，我们已经手动处理了播放逻辑，返回false阻止默认处理
                        return false
                    }
                } catch (e: Exception) {
                    // An exception clears the flag so that the next completion is handled, then
                    // control falls through to return true.
                    Logger.e(TAG, "播放完成处理异常", e)
                    globalHandlingCompletion = false
                }
                // This is reached when there is no album id or after an exception; only the
                // exception path has cleared the flag.
                return true
            }
        }

        override fun onTrackProgress(totalBytes: Int, bytesRead: Int) {
            // 获取当前播放信息进行回调
            val playerManager = FxPlayerManager.getInstance(context)
            // The duration is in milliseconds and is divided by 1000, so 180000 becomes 180.
            // bytesRead is passed on as the position, so listeners receive bytesRead divided by
            // the duration in seconds as their ratio.
            val totalDurationSeconds = playerManager.getCurrentPlayDuration() / 1000 // 转换为秒
            notifyPlaybackProgressUpdate(bytesRead.toLong(), totalDurationSeconds.toLong())
        }

        override fun onTrackBuffering(percentage: Int) {
            notifyBufferingUpdate(percentage)
        }

        // ErrorHandler maps the raw what/extra pair to the code that listeners receive, while the
        // message text is chosen from extra alone.
        override fun onTrackStreamError(what: Int, extra: Int) {
            val playerManager = FxPlayerManager.getInstance(context)

            // 获取统一的错误码
            val unifiedErrorCode = ErrorHandler.mapPlayerErrorCode(what, extra)

            // 根据错误码和当前播放内容确定具体的错误消息
            val errorMessage = when (extra) {
                9999 -> "当前暂无播放内容"

                // For this extra value the wording depends on the current item. The
                // fzs_preview_mode extra and whether the type equals 4098 pick one of three
                // messages, and a missing item gets the generic wording.
                10086 -> {
                    // 试听错误 - 获取当前播放内容类型
                    val currentPlayable = playerManager.getCurrentPlayable()

                    if (currentPlayable != null) {
                        // 判断是否处于试听模式
                        val isPreviewVip = try {
                            // A failing lookup of the preview flag counts as false instead of
                            // aborting error delivery.
                            currentPlayable.getExtraBoolean("fzs_preview_mode")
                        } catch (e: Exception) {
                            false
                        }

                        when {
                            isPreviewVip -> {
                                // 付费内容的试听状态
                                if (currentPlayable.type == 4098) {
                                    "试听时长已用完，需要购买后继续收听"
                                } else {
                                    "免费试听时长已用完，需要购买后继续收听"
                                }
                            }

                            currentPlayable.type == 4098 -> {
                                "试听音频播放完成"
                            }

                            else -> {
                                "试听播放完成"
                            }
                        }
                    } else {
                        "试听播放完成"
                    }
                }

                else -> "播放出错 (错误码: $what, $extra)"
            }

            Logger.e(TAG, "播放错误: what=$what, extra=$extra")
            // Listeners receive the mapped code and the player's current item, which can be null.
            notifyPlaybackError(errorMessage, unifiedErrorCode, playerManager.getCurrentPlayable())
        }

        // Listeners receive the action "changed" and then a state update carrying the new item.
        override fun onTrackChanged(playable: Playable, isSucceed: Boolean) {
            Logger.d(TAG, "音频切换: ${playable.title}, isLocal=$isSucceed")
            notifyPlaybackChanged("changed", playable)

            // 在音频切换时重置全局处理标志位，允许下一次播放完成事件正常处理
            synchronized(completionLock) {
                // This reset, under the same lock, is the normal path that reopens completion
                // handling once the player has moved to another track.
                globalHandlingCompletion = false
                Logger.d(TAG, "音频切换，重置全局防重复标志位")
            }
        }

        override fun onListCompletion() {
            Logger.d(TAG, "播放列表完成")
            notifyPlaylistCompleted()
        }
    }

    init {
        initialize()
    }

    /**
     * 获取当前全局位置（考虑分页）
     */
    private fun getCurrentGlobalPosition(): Int {
        // Adds the page offset to the in-page index to get the current item's position across the
        // whole album; any failure falls back to the in-page index.
        return try {
            val playerManager = FxPlayerManager.getInstance(context)
            val currentPlayable = playerManager.getCurrentPlayable()
            val currentTrackId = currentPlayable?.id
            val currentAlbumId = currentPlayable?.albumId

            // Without both a track id and an album id there is no page context, so the raw in-page
            // position is returned.
            if (currentTrackId != null && currentAlbumId != null) {
                val totalCount = getTotalCountFromPlayer()
                
                // 从FxPlayerManager获取当前页内的播放位置
                val fxCurrentPosition = playerManager.getCurrentPosition()
                
                val playlistPage = getCurrentPlaylistPage()
                // Example: startPageIndex 3 and in-page position 5 give (3-1)*20+5 = 45, clamped
                // to 0..totalCount-1. The 20 matches the pageSize used by every queryTracks call
                // here. With totalCount 0 the range is empty, coerceIn throws, and the catch
                // returns the in-page position.
                if (playlistPage != null) {
                    // 全局位置 = 当前页起始偏移 + 页内位置（每页20条）
                    val calculatedGlobalPosition = (playlistPage.startPageIndex - 1) * 20 + fxCurrentPosition

                    // 确保计算出的位置不会超出范围
                    calculatedGlobalPosition.coerceIn(0, totalCount - 1)
                } else {
                    // With no page record, the in-page index is used as the album position.
                    fxCurrentPosition
                }
            } else {
                // 如果无法获取当前内容，返回FxPlayerManager的当前位置
                val currentPosition = playerManager.getCurrentPosition()

                currentPosition
            }
        } catch (e: Exception) {
            Logger.e(TAG, "获取全局位置失败", e)
            val playerManager = FxPlayerManager.getInstance(context)
            val currentPosition = playerManager.getCurrentPosition()

            currentPosition
        }
    }

    /**
     * 获取当前页索引
     */
    private fun getCurrentPageIndex(): Int {
        // Falls back to page 1 when there is no page record or reading it fails.
        // loadNextPageAndPlayFirst then requests page 2, and loadPreviousPageAndPlayLast reports
        // that it is already on the first page.
        return try {
            val playlistPage = getCurrentPlaylistPage()
            if (playlistPage != null) {
                // 从PlaylistPage获取起始页索引
                playlistPage.startPageIndex
            } else {
                // 如果无法获取，假设是第一页
                1
            }
        } catch (e: Exception) {
            Logger.w(TAG, "获取页面索引失败", e)
            1
        }
    }

    /**
     * 获取PlaylistPage对象
     */
    private fun getCurrentPlaylistPage(): com.galnevex.businesssdk.player.entity.PlaylistPage? {
        // This is the single place that reads the player's page record. Exceptions become null
        // here, and callers treat null as having no paging information.
        return try {
            val playerManager = FxPlayerManager.getInstance(context)
            val playlistPage = playerManager.getCurrentPlaylistPage()

            playlistPage
        } catch (e: Exception) {
            Logger.w(TAG, "获取PlaylistPage失败", e)
            null
        }
    }

    /**
     * 获取总数
     */
    private fun getTotalCountFromPlayer(): Int {
        // Returns the album total from the page record, or 0 when there is none or reading fails.
        // With 0, hasPreAndNextTrack uses the loaded list, and the page-edge checks in runNext and
        // runPrev fail so they report an error.
        return try {
            val playerManager = FxPlayerManager.getInstance(context)

            // 尝试从PlaylistPage获取总数
            val playlistPage = getCurrentPlaylistPage()
            if (playlistPage != null) {
                val totalCount = playlistPage.totalCount

                return totalCount
            }

            return 0
        } catch (e: Exception) {
            Logger.w(TAG, "获取总数失败", e)
            0
        }
    }

    /**
     * 加载下一页并播放第一首
     */
    private fun loadNextPageAndPlayFirst(albumId: String, callback: AudioServiceCallback<AudioOperationResult>?) {
        // Fetches the page after the current one, hands it to the player and starts index 0. The
        // outcome reaches the callback later from the subscription, not from this method.
        try {
            // 获取当前页信息
            val currentPage = getCurrentPageIndex()
            // The current page comes from startPageIndex, so without a page record currentPage is
            // 1 and nextPage is 2.
            val nextPage = currentPage + 1

            Logger.d(TAG, "开始加载下一页并播放第一首: albumId=$albumId, currentPage=$currentPage, nextPage=$nextPage")

            // The current item's listenPackageId extra, or an empty string, is carried into the
            // converted items so they keep the same tag.
            val playerManager = FxPlayerManager.getInstance(context)

            // 从当前播放内容获取listenPackageId
            val listenPackageId = playerManager.getCurrentPlayable()?.getExtraString("listenPackageId") ?: ""

            // 加载下一页的数据
            val uid = com.galnevex.businesssdk.login.UserManager.getInstance().getUid().takeIf { it.isNotEmpty() } ?: "0"
            // A non-numeric albumId becomes 0L. A non-numeric uid makes toLong throw, which the
            // outer catch reports as LOAD_ERROR.
            val singleResult = com.galnevex.businesssdk.network.repository.TrackRepository.queryTracks(
                albumId = albumId.toLongOrNull() ?: 0L,
                page = nextPage,
                pageSize = 20,
                uid = uid.toLong()
            ).compose(com.galnevex.businesssdk.player.util.RxHelper.threadScheduler())

            // threadScheduler decides which threads the request and consumers run on. Exceptions
            // during conversion or playback are caught inside the success consumer and reported as
            // PROCESS_ERROR.
            singleResult.subscribe(
                io.reactivex.rxjava3.functions.Consumer { result: com.galnevex.businesssdk.network.bean.track.TrackPage ->
                    Logger.d(TAG, "下一页数据加载成功: ${result.tracks.size}条数据")

                    try {
                        // 转换并添加到播放器
                        val newPlayables = com.galnevex.businesssdk.network.converter.PlayableConverter.convertTracks(
                            result.tracks,
                            albumId,
                            listenPackageId
                        )

                        // play(0) runs right after addPlaylist on the same player instance, so
                        // index 0 refers to the list as addPlaylist left it.
                        if (newPlayables.isNotEmpty()) {
                            playerManager.addPlaylist(newPlayables)

                            // 播放第一首
                            playerManager.play(0)

                            Logger.d(TAG, "成功加载下一页并播放第一首: albumId=$albumId")
                            callback?.onSuccess(AudioOperationResult.nextSuccess())
                        } else {
                            Logger.w(TAG, "下一页数据为空")
                            // An empty page is also reported as nextSuccess, even though no track
                            // change took place.
                            callback?.onSuccess(AudioOperationResult.nextSuccess())
                        }

                    } catch (e: Exception) {
                        Logger.e(TAG, "处理下一页数据异常", e)
                        callback?.onError("PROCESS_ERROR", "处理下一页数据异常: ${e.message}")
                    }
                },
                io.reactivex.rxjava3.functions.Consumer { error: Throwable ->
                    Logger.e(TAG, "加载下一页数据失败", error)
                    // Network or query failures arrive here and are passed to the callback as
                    // LOAD_ERROR.
                    callback?.onError("LOAD_ERROR", "获取页面信息异常: ${error.message}")
                }
            )

        } catch (e: Exception) {
            Logger.e(TAG, "获取页面信息异常", e)
            callback?.onError("LOAD_ERROR", "获取页面信息异常: ${e.message}")
        }
    }

    /**
     * 加载上一页并播放最后一首
     */
    private fun loadPreviousPageAndPlayLast(albumId: String, callback: AudioServiceCallback<AudioOperationResult>?) {
        // Mirrors loadNextPageAndPlayFirst for the page before the current one, starting that
        // page's last item.
        try {
            // 获取当前页信息
            val currentPage = getCurrentPageIndex()
            val previousPage = currentPage - 1

            // Example: startPageIndex 1 gives previousPage 0, so the callback gets LOAD_ERROR and
            // no request is made.
            if (previousPage <= 0) {
                callback?.onError("LOAD_ERROR", "已经是第一页")
                return
            }

            Logger.d(TAG, "开始加载上一页并播放最后一首: albumId=$albumId, currentPage=$currentPage, previousPage=$previousPage")

            val playerManager = FxPlayerManager.getInstance(context)

            // 从当前播放内容获取listenPackageId
            val listenPackageId = playerManager.getCurrentPlayable()?.getExtraString("listenPackageId") ?: ""

            // 加载上一页的数据
            val uid = com.galnevex.businesssdk.login.UserManager.getInstance().getUid().takeIf { it.isNotEmpty() } ?: "0"
            // Same query as the next-page path with page set to previousPage, so the same albumId
            // and uid conversions apply.
            val singleResult = com.galnevex.businesssdk.network.repository.TrackRepository.queryTracks(
                albumId = albumId.toLongOrNull() ?: 0L,
                page = previousPage,
                pageSize = 20,
                uid = uid.toLong()
            ).compose(com.galnevex.businesssdk.player.util.RxHelper.threadScheduler())

            singleResult.subscribe(
                io.reactivex.rxjava3.functions.Consumer { result: com.galnevex.businesssdk.network.bean.track.TrackPage ->
                    Logger.d(TAG, "上一页数据加载成功: ${result.tracks.size}条数据")

                    try {
                        // 转换并添加到播放器
                        val newPlayables = com.galnevex.businesssdk.network.converter.PlayableConverter.convertTracks(
                            result.tracks,
                            albumId,
                            listenPackageId
                        )

                        // The index newPlayables.size - 1 targets the last converted item, so 20
                        // items give play(19).
                        if (newPlayables.isNotEmpty()) {
                            playerManager.addPlaylist(newPlayables)

                            // 播放最后一首
                            playerManager.play(newPlayables.size - 1)

                            Logger.d(TAG, "成功加载上一页并播放最后一首: albumId=$albumId")
                            callback?.onSuccess(AudioOperationResult.prevSuccess())
                        } else {
                            Logger.w(TAG, "上一页数据为空")
                            callback?.onSuccess(AudioOperationResult.prevSuccess())
                        }

                    } catch (e: Exception) {
                        Logger.e(TAG, "处理上一页数据异常", e)
                        callback?.onError("PROCESS_ERROR", "处理上一页数据异常: ${e.message}")
                    }
                },
                io.reactivex.rxjava3.functions.Consumer { error: Throwable ->
                    Logger.e(TAG, "加载上一页数据失败", error)
                    callback?.onError("LOAD_ERROR", "获取页面信息异常: ${error.message}")
                }
            )

        } catch (e: Exception) {
            Logger.e(TAG, "获取页面信息异常", e)
            callback?.onError("LOAD_ERROR", "获取页面信息异常: ${e.message}")
        }
    }

    /**
     * 通知缓冲进度更新
     */
    private fun notifyBufferingUpdate(percent: Int) {
        // Each listener gets its own try block, so one listener that throws does not stop the rest
        // from receiving the event.
        audioPlayerListeners.forEach { listener ->
            try {
                listener.onBufferingUpdate(percent)
            } catch (e: Exception) {
                Logger.e(TAG, "缓冲进度更新事件回调异常", e)
            }
        }
    }

    /**
     * 通知播放内容变化
     */
    private fun notifyPlaybackChanged(action: String, playable: Playable?) {
        // Each listener gets two callbacks: the change itself, then a generic state update
        // carrying the same item.
        audioPlayerListeners.forEach { listener ->
            try {
                listener.onPlaybackChanged(action, playable)
                listener.onPlaybackStateUpdated(playable)
            } catch (e: Exception) {
                Logger.e(TAG, "播放内容变化事件回调异常", e)
            }
        }
    }

    /**
     * 通知播放完成
     */
    private fun notifyPlaybackCompleted() {
        // A completion sends a state update with null, as a stop does.
        audioPlayerListeners.forEach { listener ->
            try {
                listener.onPlaybackCompleted()
                listener.onPlaybackStateUpdated(null)
            } catch (e: Exception) {
                Logger.e(TAG, "播放完成事件回调异常", e)
            }
        }
    }

    /**
     * 通知播放列表完成
     */
    private fun notifyPlaylistCompleted() {
        audioPlayerListeners.forEach { listener ->
            try {
                listener.onPlaylistCompleted()
            } catch (e: Exception) {
                Logger.e(TAG, "播放列表完成事件回调异常", e)
            }
        }
    }

    /**
     * 通知播放错误
     */
    private fun notifyPlaybackError(errorMessage: String, errorCode: Int, playable: Playable? = null) {
        audioPlayerListeners.forEach { listener ->
            try {
                listener.onPlaybackError(errorMessage, errorCode, playable)
            } catch (e: Exception) {
                Logger.e(TAG, "播放错误事件回调异常", e)
            }
        }
    }

    /**
     * 通知播放暂停
     */
    private fun notifyPlaybackPaused() {
        // The current item is read once, so every listener receives the same object.
        val playerManager = FxPlayerManager.getInstance(context)
        val currentPlayable = playerManager.getCurrentPlayable()

        audioPlayerListeners.forEach { listener ->
            try {
                listener.onPlaybackPaused(currentPlayable)
                listener.onPlaybackStateUpdated(currentPlayable)
            } catch (e: Exception) {
                Logger.e(TAG, "播放暂停事件回调异常", e)
            }
        }
    }

    /**
     * 通知播放进度更新
     */
    private fun notifyPlaybackProgressUpdate(currentPosition: Long, totalDuration: Long) {
        // Example: position 45 with a total of 180 gives 0.25. A total of 0 or less gives 0.0
        // instead of dividing by zero.
        val progressPercentage = if (totalDuration > 0) {
            (currentPosition.toDouble() / totalDuration.toDouble())
        } else {
            0.0
        }

        audioPlayerListeners.forEach { listener ->
            try {
                listener.onPlaybackProgressUpdate(currentPosition, totalDuration, progressPercentage)
            } catch (e: Exception) {
                Logger.e(TAG, "播放进度更新事件回调异常", e)
            }
        }
    }

    /**
     * 通知播放速度变化
     */
    internal fun notifyPlaybackSpeedChanged(speed: Float) {
        // setPlaybackSpeed calls this after each rate it pushes to the player.
        audioPlayerListeners.forEach { listener ->
            try {
                listener.onPlaybackSpeedChanged(speed)
            } catch (e: Exception) {
                Logger.e(TAG, "播放倍速变化事件回调异常", e)
            }
        }
    }

    /**
     * 通知播放开始
     */
    private fun notifyPlaybackStarted() {
        val playerManager = FxPlayerManager.getInstance(context)
        val currentPlayable = playerManager.getCurrentPlayable()

        audioPlayerListeners.forEach { listener ->
            try {
                listener.onPlaybackStarted(currentPlayable)
                listener.onPlaybackStateUpdated(currentPlayable)
            } catch (e: Exception) {
                Logger.e(TAG, "播放开始事件回调异常", e)
            }
        }
    }

    /**
     * 通知播放停止
     */
    private fun notifyPlaybackStopped() {
        audioPlayerListeners.forEach { listener ->
            try {
                listener.onPlaybackStopped()
                listener.onPlaybackStateUpdated(null)
            } catch (e: Exception) {
                Logger.e(TAG, "播放停止事件回调异常", e)
            }
        }
    }

    /**
     * 通知听单设置
     */
    internal fun notifyPlaylistSet(listenPackageId: String) {
        // playContent calls this after the first page has been handed to play, passing an empty
        // string when no listenPackageId was given.
        audioPlayerListeners.forEach { listener ->
            try {
                listener.onPlaylistSet(listenPackageId)
            } catch (e: Exception) {
                Logger.e(TAG, "通知播放列表设置异常", e)
            }
        }
    }

    /**
     * 通知用户手动操作（用于定时器逻辑）
     */
    private fun notifyUserManualOperation() {
        // runNext, runPrev and playerTimedStop call this first so that the timer manager counts
        // those calls as user actions.
        timerManager.handleUserManualOperation()
    }

    /**
     * 添加播放器监听器
     */
    override fun addPlayerListener(listener: AudioPlayerListener) {
        // Adding a listener that is already present leaves a single entry.
        if (!audioPlayerListeners.contains(listener)) {
            audioPlayerListeners.add(listener)
            Logger.d(TAG, "添加播放器监听器，当前监听器数量: ${audioPlayerListeners.size}")
        }
    }

    /**
     * 清除所有播放器监听器
     */
    override fun clearAllPlayerListeners() {
        // dispose also uses this to drop every registered listener in one step.
        val count = audioPlayerListeners.size
        audioPlayerListeners.clear()
        Logger.d(TAG, "清除所有播放器监听器，清除数量: $count")
    }

    /**
     * 释放资源
     */
    fun dispose() {
        // Undoes initialize: it detaches the player listener, drops all listeners, releases the
        // timer and unregisters the error callback, and failures are only logged. isInitialized is
        // not reset, so a later initialize on this instance returns early.
        try {
            val playerManager = FxPlayerManager.getInstance(context)
            playerManager.removeListener(playerListener)
            clearAllPlayerListeners()

            // 释放定时器管理器资源
            timerManager.release()

            // 移除播放器错误回调监听器
            AlbumPlayerErrorCallbackManager.removeCallback(this)

            // 清理保存的听单ID
            currentListenPackageId = ""

            Logger.d(TAG, "AudioService disposed")
        } catch (e: Exception) {
            Logger.e(TAG, "AudioService dispose异常", e)
        }
    }

    /**
     * 获取专辑排序设置
     */
    override fun getAlbumSort(albumId: String): Boolean? {
        // Returns null for an empty id or on failure, and otherwise the stored ascending flag.
        return try {
            Logger.d(TAG, "获取专辑排序设置: albumId=$albumId")

            if (albumId.isEmpty()) {
                Logger.e(TAG, "专辑ID不能为空")
                return null
            }

            val isAsc = albumSortManager.getAlbumSort(albumId)
            Logger.d(TAG, "获取专辑排序设置完成: albumId=$albumId, isAsc=$isAsc")
            isAsc
        } catch (e: Exception) {
            Logger.e(TAG, "获取专辑排序设置异常", e)
            null
        }
    }

    /**
     * 获取当前播放内容
     */
    override fun getCurrentPlayable(): Playable? {
        // Reading the current item has side effects: a live item is recorded in the recent list.
        // With no live item, the first recent entry is returned instead.
        return try {
            Logger.d(TAG, "获取当前播放内容")

            val playerManager = FxPlayerManager.getInstance(context)
            var currentPlayable = playerManager.getCurrentPlayable()

            if (currentPlayable != null) {
                // 有播放内容，添加到最近播放记录
                cacheManager.addRecentTrack(currentPlayable)
            } else {
                // 无播放内容，尝试从最近播放记录获取
                val recentTracks = cacheManager.getRecentTracks()
                // Index 0 of the recent list is used as the result; with an empty list the result
                // stays null.
                if (recentTracks.isNotEmpty()) {
                    currentPlayable = recentTracks[0]
                }
            }

            Logger.d(TAG, "获取当前播放内容完成: playable=${currentPlayable?.title ?: "null"}")
            currentPlayable
        } catch (e: Exception) {
            Logger.e(TAG, "获取当前播放内容异常", e)
            null
        }
    }

    /**
     * 获取播放速度设置信息
     * 播放速度优先级：专辑专属倍速 > 全局倍速
     */
    override fun getPlaybackSpeed(albumId: String): PlaybackSpeedInfo {
        // Reports the rate the album would actually play at, not just the stored album value.
        return try {
            Logger.d(TAG, "获取播放倍速设置信息: albumId=$albumId")

            // An empty id returns rate 1.0 with an empty albumId and useCurrentAlbum false.
            if (albumId.isEmpty()) {
                Logger.e(TAG, "albumId不能为空")
                return PlaybackSpeedInfo("", 1.0f, false)
            }

            val speedInfo = playbackSpeedManager.getPlaybackSpeedInfo(albumId)

            // 计算实际有效的倍速值（考虑优先级）
            val effectiveRate = when {
                // 1. 如果专辑设置了专属倍速，使用专辑倍速
                speedInfo.useCurrentAlbum && speedInfo.rate != 1.0f -> {
                    // Example: an album flagged useCurrentAlbum with rate 1.5 reports 1.5. An
                    // album that is flagged with 1.0, or not flagged at all, reports the global
                    // PlayerSetting speed.
                    speedInfo.rate
                }
                // 2. 否则使用全局倍速
                else -> {
                    // The global speed is read through BusinessSDK's context rather than this
                    // service's context.
                    PlayerSetting.getInstance(BusinessSDK.getContext()).getSpeed()
                }
            }

            // 创建新的PlaybackSpeedInfo，使用计算后的有效倍速
            val effectiveSpeedInfo = PlaybackSpeedInfo(
                albumId = speedInfo.albumId,
                rate = effectiveRate,
                useCurrentAlbum = speedInfo.useCurrentAlbum
            )

            Logger.d(
                TAG,
                "获取播放倍速设置信息完成: albumId=$albumId, effectiveRate=$effectiveRate, useCurrentAlbum=${speedInfo.useCurrentAlbum}"
            )
            effectiveSpeedInfo
        } catch (e: Exception) {
            Logger.e(TAG, "获取播放倍速设置信息异常", e)
            PlaybackSpeedInfo(albumId, 1.0f, false)
        }
    }

    /**
     * 获取播放器定时停止播放设置
     */
    override fun getPlayerTimedStop(): TimerStateInfo {
        return try {
            Logger.d(TAG, "获取定时停止播放设置")

            // Copies the timer manager's state field by field into the public TimerStateInfo type.
            val timerState = timerManager.getTimerState()
            val timerStateInfo = TimerStateInfo(
                sleepStyle = timerState.sleepStyle,
                remainingSeconds = timerState.remainingSeconds,
                remainingEpisodes = timerState.remainingEpisodes,
                playStopEpisodes = timerState.playStopEpisodes,
                isOpen = timerState.isOpen
            )

            Logger.d(TAG, "获取定时停止播放设置完成: $timerStateInfo")
            timerStateInfo
        } catch (e: Exception) {
            // On failure the result describes a closed timer with style NONE and zero counts.
            Logger.e(TAG, "获取定时停止播放设置异常", e)
            // 返回默认的定时器状态
            TimerStateInfo(
                sleepStyle = PlayerSleepStyle.NONE,
                remainingSeconds = 0,
                remainingEpisodes = 0,
                playStopEpisodes = false,
                isOpen = false
            )
        }
    }

    /**
     * 获取播放列表
     */
    override fun getPlaylist(): List<Playable> {
        return try {
            Logger.d(TAG, "获取播放列表")

            val playerManager = FxPlayerManager.getInstance(context)
            val playlist = playerManager.getPlaylist()

            Logger.d(TAG, "获取播放列表完成: size=${playlist?.size ?: 0}")
            // A null list from the player is returned as an empty list.
            playlist ?: emptyList()
        } catch (e: Exception) {
            Logger.e(TAG, "获取播放列表异常", e)
            emptyList()
        }
    }

    /**
     * 获取跳过片头片尾设置
     */
    override fun getSkipPlay(albumId: String): SkipPlayInfo {
        return try {
            Logger.d(TAG, "获取跳过片头片尾设置: albumId=$albumId")

            // An empty id returns zero skip times with an empty albumId, and the exception path
            // returns zeros for the given id.
            if (albumId.isEmpty()) {
                Logger.e(TAG, "albumId不能为空")
                return SkipPlayInfo("", 0, 0)
            }

            val skipInfo = skipPlayManager.getSkipPlayInfo(albumId)
            val skipPlayInfo = SkipPlayInfo(
                albumId = skipInfo.albumId,
                skipBeginning = skipInfo.skipBeginning,
                skipEnding = skipInfo.skipEnding
            )

            Logger.d(TAG, "获取跳过片头片尾设置完成: $skipPlayInfo")
            skipPlayInfo
        } catch (e: Exception) {
            Logger.e(TAG, "获取跳过片头片尾设置异常", e)
            SkipPlayInfo(albumId, 0, 0)
        }
    }

    /**
     * 获取播放速度
     */
    override fun getSpeed(): Float {
        return try {
            Logger.d(TAG, "获取播放速度")

            val playerManager = FxPlayerManager.getInstance(context)
            // This is the player's live speed, which can differ from the value getPlaybackSpeed
            // reports after an apply=false change.
            val speed = playerManager.getSpeed()

            Logger.d(TAG, "获取播放速度完成: speed=$speed")
            speed
        } catch (e: Exception) {
            Logger.e(TAG, "获取播放速度异常", e)
            1.0f // 默认速度
        }
    }

    /**
     * 检查是否有上一首和下一首
     */
    override fun hasPreAndNextTrack(): PreAndNextTrackInfo {
        // Decides whether previous and next exist across the whole album when a total is known,
        // and otherwise only within the loaded list.
        return try {
            Logger.d(TAG, "检查是否有上一首和下一首")

            val playerManager = FxPlayerManager.getInstance(context)
            val currentPlayable = playerManager.getCurrentPlayable()
            val currentAlbumId = currentPlayable?.albumId
            val currentPosition = playerManager.getCurrentPosition()
            val playlistSize = playerManager.getPlaylistSize()

            val result = if (currentAlbumId != null) {
                val isAsc = albumSortManager.getAlbumSort(currentAlbumId)

                // 获取实际总数，如果PlaylistPage不存在则使用现有数据
                val totalCount = getTotalCountFromPlayer()

                // With no known total, the bounds are the loaded list. For example, position 0 in
                // a list of 20 gives hasPrevious false and hasNext true.
                if (totalCount <= 0) {
                    // 使用现有数据
                    val hasPrevious = currentPosition > 0
                    val hasNext = currentPosition < playlistSize - 1
                    PreAndNextTrackInfo(hasNext, hasPrevious)
                } else {
                    when {
                        // Ascending example: a total of 50 and a global position of 49 give
                        // hasNext false and hasPrevious true.
                        isAsc -> {
                            // 正序：按全局位置判断
                            val globalPosition = getCurrentGlobalPosition()
                            val hasPrevious = globalPosition > 0
                            val hasNext = globalPosition < totalCount - 1
                            PreAndNextTrackInfo(hasNext, hasPrevious)
                        }

                        // Descending swaps the tests, because runNext moves toward lower positions
                        // here. Global position 0 means no next, and a previous exists whenever
                        // the total exceeds 1.
                        !isAsc -> {
                            // 倒序：按全局位置反向判断
                            val globalPosition = getCurrentGlobalPosition()
                            val hasPrevious = globalPosition < totalCount - 1 // 反向：下一首就是上一个位置
                            val hasNext = globalPosition > 0 // 反向：上一首就是下一个位置
                            PreAndNextTrackInfo(hasNext, hasPrevious)
                        }

                        else -> {
                            // 默认使用现有逻辑
                            val hasPrevious = currentPosition > 0
                            val hasNext = currentPosition < playlistSize - 1
                            PreAndNextTrackInfo(hasNext, hasPrevious)
                        }
                    }
                }
            } else {
                // 无专辑ID时使用默认逻辑
                val hasPrevious = currentPosition > 0
                val hasNext = currentPosition < playlistSize - 1
                PreAndNextTrackInfo(hasNext, hasPrevious)
            }

            Logger.d(TAG, "检查上一首和下一首完成: $result")
            result
        } catch (e: Exception) {
            // On failure, neither direction is reported as available.
            Logger.e(TAG, "检查上一首和下一首异常", e)
            PreAndNextTrackInfo(false, false)
        }
    }

    /**
     * 初始化服务并注册监听器
     */
    fun initialize() {
        // This guard means the constructor call and any later explicit call register the player
        // listener only once.
        if (isInitialized) {
            Logger.d(TAG, "AudioService已经初始化过了")
            return
        }

        val playerManager = FxPlayerManager.getInstance(context)
        // From here on, player events reach playerListener and fan out to the registered
        // listeners.
        playerManager.addListener(playerListener)

        // 设置PlayerProgressMonitor的定时器管理器引用
        // 使用反射获取progressMonitor字段并设置引用
        try {
            // Reflection reads FxPlayerManager's private progressMonitor field and gives it the
            // timer manager. A renamed field lands in the catch and only logs a warning, and a
            // value of another type makes the safe cast null so the setter is skipped.
            val field = FxPlayerManager::class.java.getDeclaredField("progressMonitor")
            field.isAccessible = true
            val progressMonitor = field.get(playerManager) as? com.galnevex.businesssdk.player.core.PlayerProgressMonitor
            progressMonitor?.setTimerManager(timerManager)
            Logger.d(TAG, "设置PlayerProgressMonitor的定时器管理器引用成功")
        } catch (e: Exception) {
            Logger.w(TAG, "设置PlayerProgressMonitor的定时器管理器引用失败", e)
        }

        // 设置定时器暂停回调
        timerManager.setOnPauseCallback {
            // The timer's pause callback uses the player for the SDK context and reports true when
            // pause returned without throwing.
            try {
                // 执行暂停播放
                FxPlayerManager.getInstance(BusinessSDK.getContext()).pause()
                Logger.d("AudioServiceImpl", "定时器触发：播放已暂停")
                true
            } catch (e: Exception) {
                Logger.e("AudioServiceImpl", "定时器触发：暂停播放异常", e)
                false
            }
        }

        // 注册播放器错误回调监听器
        AlbumPlayerErrorCallbackManager.addCallback(this)

        // Marked only after every registration step has run.
        isInitialized = true
        Logger.d(TAG, "AudioService initialized")
    }

    /**
     * 查询播放状态
     */
    override fun isPlaying(): Boolean {
        // Any failure is reported as not playing.
        return try {
            Logger.d(TAG, "查询播放状态")

            val playerManager = FxPlayerManager.getInstance(context)
            val playing = playerManager.isPlaying()

            Logger.d(TAG, "播放状态查询完成: isPlaying=$playing")
            playing
        } catch (e: Exception) {
            Logger.e(TAG, "查询播放状态异常", e)
            false
        }
    }

    /**
     * 播放下一首
     */
    override fun next(callback: AudioServiceCallback<AudioOperationResult>?) {
        // 使用协程统一处理
        MainScope().launch {
            // next() returns immediately; the work runs in a fresh MainScope coroutine and results
            // reach only the callback.
            runNext(callback)
        }
    }

    /**
     * Moves one step in album order. Ascending advances with next() and descending goes back with
     * prev(); at a page edge it loads the neighbouring page when the album has more items.
     */
    private suspend fun runNext(callback: AudioServiceCallback<AudioOperationResult>?) {

        try {
            Logger.d(TAG, "播放下一首")

            // 通知用户手动操作（用于定时器逻辑）
            notifyUserManualOperation()

            val playerManager = FxPlayerManager.getInstance(context)

            // 获取当前专辑ID
            val currentPlayable = playerManager.getCurrentPlayable()
            val albumId = currentPlayable?.albumId

            // Position and size describe the loaded list only; page context is read only when the
            // position is at a page edge.
            val currentPosition = playerManager.getCurrentPosition()
            val playlistSize = playerManager.getPlaylistSize()


            if (albumId != null) {
                val id = albumId
                // 获取当前专辑的排序设置
                val isAsc = albumSortManager.getAlbumSort(id)
                Logger.d(TAG, "  - isAsc: $isAsc")


                when {
                    isAsc -> {
                        // 正序：位置0是最早的，下一首是位置1，需要检查是否需要加载更大的页面索引
                        if (currentPosition >= playlistSize - 1) {
                            // Ascending at the last loaded item. Example: total 45, startPageIndex
                            // 2 and in-page index 19 give global 39 < 44, so page 3 is requested;
                            // at global 44 the callback gets NEXT_ERROR.
                            val totalCount = getTotalCountFromPlayer()
                            val globalPosition = getCurrentGlobalPosition()

                            if (globalPosition < totalCount - 1) {
                                // 🔑 正序：加载下一页（页面索引+1）
                                loadNextPageAndPlayFirst(id, callback)
                                return
                            } else {
                                callback?.onError("NEXT_ERROR", "已经是最后一首")
                                return
                            }
                        } else {
                            // 当前页还有下一首，使用本地播放器
                            playerManager.next()
                            // Success is reported as soon as next() returns, without waiting for
                            // the new track to start.
                            callback?.onSuccess(AudioOperationResult.nextSuccess())
                        }
                    }

                    !isAsc -> {
                        // 倒序：下一首是当前页的前一个位置，需要检查是否需要加载更小的页面索引
                        if (currentPosition <= 0) {
                            // Descending at index 0: a global position above 0 means lower album
                            // positions exist, so the previous page is loaded and its last item is
                            // played.
                            val globalPosition = getCurrentGlobalPosition()

                            if (globalPosition > 0) {
                                // 🔑 倒序：加载上一页（页面索引-1）
                                loadPreviousPageAndPlayLast(id, callback)
                                return
                            } else {
                                callback?.onError("NEXT_ERROR", "已经是第一首")
                                return
                            }
                        } else {
                            // 当前页还有下一首，使用本地播放器
                            playerManager.prev()
                            // Descending next steps to the lower index through prev() and reports
                            // nextSuccess.
                            callback?.onSuccess(AudioOperationResult.nextSuccess())
                        }
                    }

                    else -> {
                        // 默认使用现有逻辑
                        playerManager.next()
                        callback?.onSuccess(AudioOperationResult.nextSuccess())
                    }

                }
            } else {
                // 无专辑ID时使用默认逻辑
                playerManager.next()
                // Items without an album id skip the sort and paging logic entirely.
                callback?.onSuccess(AudioOperationResult.nextSuccess())
            }

            Logger.d(TAG, "播放下一首完成")
        } catch (e: Exception) {
            // Exceptions thrown outside the page loaders' own handlers end up here as NEXT_ERROR.
            Logger.e(TAG, "播放下一首异常", e)
            callback?.onError("NEXT_ERROR", "播放下一首失败: ${e.message}")
        }

    }

    /**
     * 播放列表为空的回调
     * @param albumId 专辑ID
     * @param errorMessage 错误信息
     * @param errorCode 错误码
     */
    override fun onPlaylistEmpty(albumId: String, errorMessage: String, errorCode: Int) {
        // Album playlist problems reach listeners through onPlaybackError with no playable
        // attached.
        Logger.d(TAG, "播放列表为空: $errorMessage, 专辑ID: $albumId")

        // 通过现有的播放错误回调机制通知
        notifyPlaybackError(errorMessage, errorCode)
    }

    /**
     * 播放列表加载失败回调
     * @param albumId 专辑ID
     * @param errorMessage 错误信息
     * @param errorCode 错误码
     * @param throwable 异常对象
     */
    override fun onPlaylistError(albumId: String, errorMessage: String, errorCode: Int, throwable: Throwable?) {
        // Follows the same path as onPlaylistEmpty; the throwable is only logged.
        Logger.e(TAG, "播放列表加载失败: $errorMessage, 专辑ID: $albumId", throwable)

        // 通过现有的播放错误回调机制通知
        notifyPlaybackError(errorMessage, errorCode)
    }

    /**
     * 暂停播放
     */
    override fun pause(): Boolean {
        // true means pause() returned without throwing, not that playback had been running.
        return try {
            Logger.d(TAG, "暂停播放")

            val playerManager = FxPlayerManager.getInstance(context)
            playerManager.pause()

            Logger.d(TAG, "暂停播放完成")
            true
        } catch (e: Exception) {
            Logger.e(TAG, "暂停播放异常", e)
            false
        }
    }

    /**
     * 播放音频内容
     */
    override fun playContent(
        albumId: String,
        trackId: String?,
        listenPackageId: String?,
        breakSecond: Double
    ): Boolean {
        // Returns true once the request is launched. Loading and playing the first page happen
        // later, and their failures are only logged.
        return try {
            Logger.d(TAG, "播放内容: albumId=$albumId, trackId=$trackId, listenPackageId=$listenPackageId, breakSecond=$breakSecond")

            // 参数校验
            if (albumId.isEmpty()) {
                Logger.e(TAG, "专辑ID不能为空")
                return false
            }

            // 保存当前播放的听单ID
            currentListenPackageId = listenPackageId ?: ""

            // 使用协程统一处理播放请求逻辑
            MainScope().launch {
                // Queries page 1 with 20 items, which matches the per-page size
                // getCurrentGlobalPosition assumes.
                try {
                    val playerManager = FxPlayerManager.getInstance(context)
                    val uid = UserManager.getInstance().getUid().takeIf { it.isNotEmpty() } ?: "0"
                    TrackRepository.queryTracks(
                        albumId = albumId.toLongOrNull() ?: 0L,
                        page = 1,
                        pageSize = 20,
                        uid = uid.toLong()
                    ).compose(RxHelper.threadScheduler()).subscribe(
                        Consumer { result: com.galnevex.businesssdk.network.bean.track.TrackPage ->
                            val playables = com.galnevex.businesssdk.network.converter.PlayableConverter.convertTracks(
                                result.tracks,
                                albumId,
                                listenPackageId ?: ""
                            )
                            // An empty first page leaves the player untouched, and no
                            // onPlaylistSet is sent.
                            if (playables.isNotEmpty()) {
                                playerManager.addPlaylist(playables)
                                // 定位到指定音频，找不到时从第一首开始
                                val startIndex = playables.indexOfFirst { it.id == trackId }.coerceAtLeast(0)
                                // Example: a trackId matching the fourth item gives play(3); no
                                // match gives -1, which coerceAtLeast turns into 0.
                                playerManager.play(startIndex)
                                // Listeners hear about the new listen package only after play has
                                // been called.
                                notifyPlaylistSet(listenPackageId ?: "")
                            }
                        },
                        Consumer { error: Throwable ->
                            Logger.e(TAG, "播放内容异常", error)
                        }
                    )
                } catch (e: Exception) {
                    Logger.e(TAG, "播放内容异常", e)
                }
            }

            Logger.d(TAG, "播放内容请求已发起")
            true
        } catch (e: Exception) {
            Logger.e(TAG, "播放内容异常", e)
            false
        }
    }

    /**
     * 设置播放器定时停止播放
     * 智能判断定时器开关：如果指定了定时样式、集数或时间，默认开启定时器，除非明确指定isOpen=false
     */
    override fun playerTimedStop(
        episodes: Int?,
        sleepStyle: PlayerSleepStyle?,
        second: Int?,
        playStopEpisodes: Boolean?,
        isOpen: Boolean?
    ): Boolean {
        // Validates the request, decides whether the timer should be on, then passes everything to
        // the timer manager; false means the request was rejected or failed.
        return try {
            Logger.d(TAG, "设置定时停止播放: episodes=$episodes, sleepStyle=$sleepStyle, second=$second, playStopEpisodes=$playStopEpisodes, isOpen=$isOpen")

            // 通知用户手动操作（用于定时器逻辑）
            notifyUserManualOperation()

            // 参数校验
            if (sleepStyle != null && isOpen == true) {
                // Style checks run only when a style is given and isOpen is exactly true;
                // otherwise the style is passed on unchecked.
                when {
                    PlayerSleepStyle.isTimeStyle(sleepStyle) -> {
                        val seconds = when (sleepStyle) {
                            // CUSTOM_MINS takes its length from second, in seconds, and a missing
                            // or non-positive value is rejected.
                            PlayerSleepStyle.CUSTOM_MINS -> {
                                val customSeconds = second ?: 0
                                if (customSeconds <= 0) {
                                    Logger.e(TAG, "自定义时间必须大于0秒")
                                    return false
                                }
                                customSeconds
                            }

                            else -> PlayerSleepStyle.getMinutes(sleepStyle) * 60
                        }

                        // Preset time styles convert minutes to seconds, so 30 becomes 1800; any
                        // result above 7200 is rejected.
                        if (seconds > 7200) { // 超过2小时
                            Logger.e(TAG, "定时时间不能超过2小时")
                            return false
                        }
                    }

                    PlayerSleepStyle.isEpisodeStyle(sleepStyle) -> {
                        // Episode styles use the explicit episodes value when present and
                        // otherwise the count that belongs to the style.
                        val actualEpisodes = episodes ?: PlayerSleepStyle.getEpisodes(sleepStyle)
                        if (actualEpisodes <= 0) {
                            Logger.e(TAG, "集数必须大于0")
                            return false
                        }
                    }

                    sleepStyle == PlayerSleepStyle.NONE -> {
                        // NONE样式允许
                    }

                    else -> {
                        Logger.e(TAG, "不支持的定时样式: $sleepStyle")
                        return false
                    }
                }
            }

            // 校验参数范围
            second?.let { sec ->
                if (sec <= 0 || sec > 7200) { // 1-7200秒
                    Logger.e(TAG, "自定义时间必须在1-7200秒之间")
                    return false
                }
            }

            // Both range checks run even when isOpen is false or no style is given. For example,
            // second 0 or episodes 12 makes the call return false before the timer is touched.
            episodes?.let { ep ->
                if (ep <= 0 || ep > 10) { // 1-10集
                    Logger.e(TAG, "集数必须在1-10之间")
                    return false
                }
            }

            // 智能判断定时器开关状态
            val shouldEnableTimer = when {
                // 如果明确指定了isOpen参数，使用指定值
                isOpen != null -> isOpen
                // 如果没有明确指定开关状态，但指定了定时样式、集数或时间，默认开启
                sleepStyle != null && sleepStyle != PlayerSleepStyle.NONE -> true
                // Example: isOpen null with episodes 3 gives true, while isOpen null with every
                // other argument null passes null on to updateTimerState.
                second != null && second > 0 -> true
                episodes != null && episodes > 0 -> true
                // 其他情况保持当前状态（即不改变开关状态）
                else -> null // null表示不改变当前开关状态
            }

            Logger.d(TAG, "智能判断定时器开关: shouldEnableTimer=$shouldEnableTimer")

            // Arguments that were not supplied are forwarded as null.
            timerManager.updateTimerState(sleepStyle, second, episodes, playStopEpisodes, shouldEnableTimer)

            Logger.d(TAG, "设置定时停止播放完成")
            true
        } catch (e: Exception) {
            Logger.e(TAG, "设置定时停止播放异常", e)
            false
        }
    }

    /**
     * 播放上一首
     */
    override fun prev(callback: AudioServiceCallback<AudioOperationResult>?) {
        // 使用协程统一处理
        MainScope().launch {
            runPrev(callback)
        }
    }

    /**
     * Mirrors runNext. Ascending steps back with prev(), descending steps forward with next(), the
     * previous or next page is loaded at page edges, and errors use PREV_ERROR.
     */
    private suspend fun runPrev(callback: AudioServiceCallback<AudioOperationResult>?) {
        try {
            Logger.d(TAG, "播放上一首")

            // 通知用户手动操作（用于定时器逻辑）
            notifyUserManualOperation()

            val playerManager = FxPlayerManager.getInstance(context)

            // 获取当前专辑ID
            val currentPlayable = playerManager.getCurrentPlayable()
            val albumId = currentPlayable?.albumId

            val currentPosition = playerManager.getCurrentPosition()
            val playlistSize = playerManager.getPlaylistSize()


            if (albumId != null) {
                val id = albumId
                // 获取当前专辑的排序设置
                val isAsc = albumSortManager.getAlbumSort(id)
                Logger.d(TAG, "  - isAsc: $isAsc")


                when {
                    isAsc -> {
                        // 正序：位置0是最早的，上一首是位置-1，需要检查是否需要加载更小的页面索引
                        if (currentPosition <= 0) {
                            // Ascending at index 0. Example: startPageIndex 3 gives global 40 > 0,
                            // so page 2 is loaded and its last item played; at global 0 the
                            // callback reports the first track.
                            val globalPosition = getCurrentGlobalPosition()

                            if (globalPosition > 0) {
                                // 🔑 正序：加载上一页（页面索引-1）
                                loadPreviousPageAndPlayLast(id, callback)
                                return
                            } else {
                                callback?.onError("PREV_ERROR", "已经是第一首")
                                return
                            }
                        } else {
                            // 当前页还有上一首，使用本地播放器
                            playerManager.prev()
                            callback?.onSuccess(AudioOperationResult.prevSuccess())
                        }
                    }

                    !isAsc -> {
                        // 倒序：上一首是当前页的后一个位置，需要检查是否需要加载更大的页面索引
                        if (currentPosition >= playlistSize - 1) {
                            // Descending at the last loaded item loads the following page while
                            // the global position is below totalCount - 1. With no page record the
                            // total is 0, so the call reports PREV_ERROR.
                            val totalCount = getTotalCountFromPlayer()
                            val globalPosition = getCurrentGlobalPosition()

                            if (globalPosition < totalCount - 1) {
                                // 🔑 倒序：加载下一页（页面索引+1）
                                loadNextPageAndPlayFirst(id, callback)
                                return
                            } else {
                                callback?.onError("PREV_ERROR", "已经是最后一首")
                                return
                            }
                        } else {
                            // 当前页还有上一首，使用本地播放器
                            playerManager.next()
                            // Descending previous moves to the higher index through next() and
                            // reports prevSuccess.
                            callback?.onSuccess(AudioOperationResult.prevSuccess())
                        }
                    }

                    else -> {
                        // 默认使用现有逻辑
                        playerManager.prev()
                        callback?.onSuccess(AudioOperationResult.prevSuccess())
                    }

                }
            } else {
                // 无专辑ID时使用默认逻辑
                playerManager.prev()
                callback?.onSuccess(AudioOperationResult.prevSuccess())
            }

            Logger.d(TAG, "播放上一首完成")
        } catch (e: Exception) {
            Logger.e(TAG, "播放上一首异常", e)
            callback?.onError("PREV_ERROR", "播放上一首失败: ${e.message}")
        }

    }

    /**
     * 移除播放器监听器
     */
    override fun removePlayerListener(listener: AudioPlayerListener) {
        // remove returns false for an unknown listener, and that case is ignored.
        if (audioPlayerListeners.remove(listener)) {
            Logger.d(TAG, "移除播放器监听器，当前监听器数量: ${audioPlayerListeners.size}")
        }
    }

    /**
     * 恢复播放
     */
    override fun resume(): Boolean {
        return try {
            Logger.d(TAG, "恢复播放")
            // 只有在暂停状态下才执行恢复操作
            val playerManager = FxPlayerManager.getInstance(context)
            // toggle is used only when not playing, so resume on a playing item leaves it playing
            // and still returns true.
            if (!playerManager.isPlaying()) {
                playerManager.toggle()
            }
            Logger.d(TAG, "恢复播放完成")
            true
        } catch (e: Exception) {
            Logger.e(TAG, "恢复播放异常", e)
            false
        }
    }

    /**
     * 跳转到指定进度
     */
    override fun seekTo(timeMs: Int): Boolean {
        // timeMs is in milliseconds and is passed to the player unchecked.
        return try {
            Logger.d(TAG, "跳转到指定进度: timeMs=$timeMs")

            val playerManager = FxPlayerManager.getInstance(context)
            playerManager.seekTo(timeMs)

            Logger.d(TAG, "跳转到指定进度完成")
            true
        } catch (e: Exception) {
            Logger.e(TAG, "跳转到指定进度异常", e)
            false
        }
    }

    /**
     * 设置专辑排序
     */
    override fun setAlbumSort(albumId: String, isAsc: Boolean): Boolean {
        return try {
            Logger.d(TAG, "设置专辑排序: albumId=$albumId, isAsc=$isAsc")

            if (albumId.isEmpty()) {
                Logger.e(TAG, "专辑ID不能为空")
                return false
            }

            // Only stores the order. The completion handler, runNext, runPrev and
            // hasPreAndNextTrack read it on each call, so it takes effect from the next such call.
            albumSortManager.setAlbumSort(albumId, isAsc)
            Logger.d(TAG, "专辑排序设置已保存: albumId=$albumId, isAsc=$isAsc")
            true
        } catch (e: Exception) {
            Logger.e(TAG, "设置专辑排序异常", e)
            false
        }
    }

    /**
     * 精确设置播放倍速
     * 控制播放速度，支持专辑专属倍速设置和全局倍速设置
     */
    override fun setPlaybackSpeed(
        rate: Float,
        albumId: String,
        useCurrentAlbum: Boolean,
        apply: Boolean
    ): Boolean {
        // Stores and/or applies a speed depending on apply and useCurrentAlbum. It returns false
        // for an out-of-range rate, an empty id or an exception.
        return try {
            Logger.d(TAG, "设置播放倍速: rate=$rate, albumId=$albumId, useCurrentAlbum=$useCurrentAlbum, apply=$apply")

            // The accepted range is above 0 up to 3.0 inclusive, so 3.0 passes while 0.0 and 3.5
            // fail.
            if (rate <= 0.0f || rate > 3.0f) {
                Logger.e(TAG, "播放速度必须在0.0-3.0范围内")
                return false
            }

            if (albumId.isEmpty()) {
                Logger.e(TAG, "albumId不能为空")
                return false
            }

            val playerManager = FxPlayerManager.getInstance(context)
            val currentPlayable = playerManager.getCurrentPlayable()
            val currentActualAlbumId = currentPlayable?.albumId // 获取真实的当前播放专辑ID

            // 根据apply参数决定是否修改缓存配置
            if (apply) {
                // apply=true: 修改缓存配置和播放器状态
                if (useCurrentAlbum) {
                    // 专辑专属设置 - 即使传入的albumId与当前播放不一致，也要保存“专属配置”
                    playbackSpeedManager.setPlaybackSpeed(albumId, rate, useCurrentAlbum = true)
                    Logger.d(TAG, "apply=true, useCurrentAlbum=true, 已保存专辑 $albumId 的专属倍速设置: $rate")

                    // 只有当要设置的专辑与当前播放专辑一致时，才立即应用到播放器
                    if (currentActualAlbumId == albumId) {
                        // Saving a rate for another album does not touch the running speed. For
                        // example, saving 1.5 for album B while album A plays leaves A's speed
                        // unchanged.
                        playerManager.setSpeed(rate)
                        notifyPlaybackSpeedChanged(rate)
                        Logger.d(TAG, "当前播放专辑匹配，立即应用专辑专属倍速: $rate")
                    }
                } else {
                    // 全局设置：保存到PlayerSetting模块
                    val playerSetting = PlayerSetting.getInstance(BusinessSDK.getContext())
                    // The global value is stored through BusinessSDK's context.
                    playerSetting.setSpeed(rate)
                    Logger.d(TAG, "apply=true, useCurrentAlbum=false, 已设置全局倍速: $rate")

                    // 如果当前专辑有专属设置，需要清除它，让全局生效
                    if (currentActualAlbumId != null) {
                        // Clearing the current album's override stops getPlaybackSpeed from
                        // reporting the old album rate instead of the new global one. An override
                        // of exactly 1.0 is left alone, since getPlaybackSpeed already ignores it.
                        val currentSpeedInfo = playbackSpeedManager.getPlaybackSpeedInfo(currentActualAlbumId)

                        // 如果当前专辑设置了专属倍速，但不是1.0f
                        if (currentSpeedInfo.useCurrentAlbum && currentSpeedInfo.rate != 1.0f) {
                            // 清除专属设置，恢复为使用全局倍速
                            playbackSpeedManager.clearPlaybackSpeed(currentActualAlbumId)
                            Logger.d(TAG, "已清除专辑 $currentActualAlbumId 的专属倍速设置，应用全局倍速: $rate")
                        }

                        // 立即应用到播放器
                        playerManager.setSpeed(rate)
                        // The player is updated only when the current item has an album id;
                        // otherwise the global value is just stored.
                        notifyPlaybackSpeedChanged(rate)
                        Logger.d(TAG, "已应用全局倍速: $rate")
                    }
                }
            } else {
                // apply=false: 只设置当前播放效果，不修改任何缓存配置
                playerManager.setSpeed(rate, false)
                // Listeners are told about the new rate in this path as well.
                notifyPlaybackSpeedChanged(rate)
                Logger.d(TAG, "apply=false, 只设置当前播放倍速，不修改任何缓存配置: $rate")
            }

            Logger.d(TAG, "设置播放倍速完成")


            true
        } catch (e: Exception) {
            Logger.e(TAG, "设置播放倍速异常", e)
            false
        }
    }

    /**
     * 设置跳过片头片尾
     */
    override fun setSkipPlay(
        albumId: String,
        skipBeginning: Int,
        skipEnding: Int
    ): Boolean {
        return try {
            Logger.d(TAG, "设置跳过片头片尾: albumId=$albumId, skipBeginning=$skipBeginning, skipEnding=$skipEnding")

            if (albumId.isEmpty()) {
                Logger.e(TAG, "albumId不能为空")
                return false
            }

            // Both skip lengths must lie in 0-120 inclusive, so 121 for either end is rejected
            // before anything is stored.
            if (skipBeginning < 0 || skipBeginning > 120) {
                Logger.e(TAG, "skipBeginning必须在0-120秒范围内")
                return false
            }

            if (skipEnding < 0 || skipEnding > 120) {
                Logger.e(TAG, "skipEnding必须在0-120秒范围内")
                return false
            }

            skipPlayManager.setSkipPlay(albumId, skipBeginning, skipEnding)
            Logger.d(TAG, "专辑 $albumId 的跳过设置已保存: 片头=${skipBeginning}s, 片尾=${skipEnding}s")

            true
        } catch (e: Exception) {
            Logger.e(TAG, "设置跳过片头片尾异常", e)
            false
        }
    }

    /**
     * 停止播放
     */
    override fun stop(): Boolean {
        // Returns true when stop() did not throw, after also clearing the remembered listen
        // package id.
        return try {
            Logger.d(TAG, "停止播放")

            val playerManager = FxPlayerManager.getInstance(context)
            playerManager.stop()

            // 清理保存的听单ID
            currentListenPackageId = ""

            Logger.d(TAG, "停止播放完成")
            true
        } catch (e: Exception) {
            Logger.e(TAG, "停止播放异常", e)
            false
        }
    }

    /**
     * 播放/暂停切换
     */
    override fun toggle(): Boolean {
        return try {
            Logger.d(TAG, "播放/暂停切换")

            val playerManager = FxPlayerManager.getInstance(context)
            
            if (playerManager == null) {
                Logger.e(TAG, "播放器管理器未初始化")
                return false
            }
            
            // The result is whatever the player's toggle returns.
            val result = playerManager.toggle()

            Logger.d(TAG, "播放/暂停切换完成: result=$result")
            result
        } catch (e: Exception) {
            Logger.e(TAG, "播放/暂停切换异常", e)
            false
        }
    }
}
