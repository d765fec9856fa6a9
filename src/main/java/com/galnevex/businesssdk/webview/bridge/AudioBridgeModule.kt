/*
 * Exposes the audio player to web pages as a JavaScript bridge module. handleCall routes each
 * named method to a handler that checks its JSON params, does the player or settings work inside a
 * MainScope coroutine, and answers through the JSBridgeCallback with a result or a numbered error
 * code. initialize registers a PlayerListener and an album playlist error callback, and release
 * removes them. Between those two calls, player events flow back to the page as
 * webView.notifyEvent calls. Next and previous follow each album's sort order and fetch a
 * neighbouring 20-track page from TrackRepository when the loaded list runs out.
 */
package com.galnevex.businesssdk.webview.bridge

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import com.galnevex.businesssdk.BusinessSDK
import com.galnevex.businesssdk.cache.CacheManager
import com.galnevex.businesssdk.login.UserManager
import com.galnevex.businesssdk.network.repository.TrackRepository
import com.galnevex.businesssdk.player.core.PlayerListener
import com.galnevex.businesssdk.player.core.PlayerProgressMonitor
import com.galnevex.businesssdk.player.core.local.FxPlayerManager
import com.galnevex.businesssdk.player.entity.Playable
import com.galnevex.businesssdk.player.entity.PlaybackMode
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
import com.galnevex.businesssdk.webview.IWebView
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * 音频播放桥接模块，包含播放完成的全局防重处理
 */
class AudioBridgeModule(
    private val webView: IWebView,
    internal val playerManager: FxPlayerManager
) : JSBridgeModule, AlbumPlayerErrorCallback {

    // 页面信息
    data class PlaylistPageInfo(
        val startPageIndex: Int,    // 起始页码
        val endPageIndex: Int,      // 结束页码
        val totalPage: Int          // 总页数
    ) {
        /**
         * Renders the page window for logs: start 1, end 3 and total 10 give "页面范围1-3/10".
         */
        override fun toString(): String = "页面范围$startPageIndex-$endPageIndex/$totalPage"
    }

    /**
     * Every lazily created manager below is obtained with this one context taken from the web
     * view, and findActivity walks the same context to reach an Activity for the floating player.
     */
    private val context = webView.getContext()
    
    // 专辑排序管理器
    internal val albumSortManager by lazy { AlbumSortManager.getInstance(context) }
    
    // 缓存管理器
    private val cacheManager by lazy { CacheManager.getInstance(context) }
    
    // 播放速度管理器
    internal val playbackSpeedManager by lazy { PlaybackSpeedManager.getInstance(context) }
    
    // 跳过片头片尾管理器
    private val skipPlayManager by lazy { SkipPlayManager.getInstance(context) }
    
    // 定时器管理器
    private val timerManager by lazy {
        // Unlike the other managers, the timer also needs the player. It is first touched in
        // initialize, which hands it to the progress monitor and sets its pause callback.
        PlayerTimerManager.getInstance(context, playerManager)
    }
    
    // 当前播放的listenPackageId
    private var currentListenPackageId: String = ""

    /**
     * State here belongs to the class, not the instance, so the completion guard below is shared
     * by every AudioBridgeModule that exists at the same time.
     */
    companion object {
        private const val TAG = "AudioBridgeModule"
        private const val MODULE_NAME = "AudioBridge"

        // 全局的synchronized对象和标志位
        @Volatile
        internal var globalHandlingCompletion = false
        /**
         * onTrackCompletion checks and sets the flag under this lock, and onTrackChanged clears it
         * under the same lock. Once an accepted completion sets the flag, it stays set until a
         * track change or an exception in the completion handling.
         */
        internal val completionLock = Any()

        /**
         * Each of these 25 names has a matching branch in handleCall. A new method needs an entry
         * in both places, otherwise a call to it falls to the 1004 branch.
         */
        private val SUPPORTED_METHODS = listOf(
            "isPlaying",
            // 基础控制接口
            "playContent", "pause", "resume", "stop", "next", "prev", "toggle",
            // 状态查询接口
            "getCurrentPlayable", "getPlaylistInfo", "hasPreAndNextTrack",
            // 播放控制接口
            "seekTo",
            // 速度和音量控制
            "setPlaybackSpeed", "getSpeed", "getPlaybackSpeed",
            "setVolume", "getVolume",
            // 专辑排序控制
            "setAlbumSort", "getAlbumSort",
            // 视图控制
            "showFloatingPlayer",
            //播放列表
            "getPlaylist",
            // 跳过片头片尾
            "setSkipPlay", "getSkipPlay",
            // 定时器
            "playerTimedStop", "getPlayerTimedStop"
        )
    }


    /**
     * Walks the ContextWrapper chain through baseContext until it meets an Activity. If the chain
     * ends in a context that is not a wrapper, with no Activity on the way, the result is null.
     */
    private fun findActivity(context: Context): Activity? {
        var ctx = context
        while (ctx is ContextWrapper) {
            if (ctx is Activity) {
                return ctx
            }
            ctx = ctx.baseContext
        }
        return null
    }
    
    override fun getModuleName(): String = MODULE_NAME

    override fun getSupportedMethods(): List<String> = SUPPORTED_METHODS

    /**
     * Must run before player events are expected, since it registers the listener and the playlist
     * error callback that release later removes.
     */
    override fun initialize() {
        playerManager.addListener(playerListener)
        AlbumPlayerErrorCallbackManager.addCallback(this)
        
        // 通过反射设置PlayerProgressMonitor的定时器管理器引用
        try {
            val fieldName = "progressMonitor"
            // getDeclaredField only looks at fields declared on the runtime class of
            // playerManager, so a missing field throws here and lands in the warning branch.
            // isAccessible lets a non-public field be read.
            val field = playerManager.javaClass.getDeclaredField(fieldName)
            field.isAccessible = true
            // The safe cast gives null when the field holds another type, and setTimerManager is
            // then skipped.
            val progressMonitor = field.get(playerManager) as? PlayerProgressMonitor
            progressMonitor?.setTimerManager(timerManager)
            Logger.d(TAG, "设置PlayerProgressMonitor的定时器管理器引用成功")
        } catch (e: Exception) {
            Logger.w(TAG, "设置PlayerProgressMonitor的定时器管理器引用失败", e)
        }
        
        // 设置定时停止结束后的回调
        timerManager.setOnPauseCallback {
            notifyPlaybackPaused()
        }
        
        Logger.d(TAG, "Audio module initialized")
    }

    /**
     * Removes what initialize registered and releases the timer manager. It also clears the stored
     * listenPackageId, which only playContent sets again.
     */
    override fun release() {
        playerManager.removeListener(playerListener)
        AlbumPlayerErrorCallbackManager.removeCallback(this)
        timerManager.release()
        currentListenPackageId = ""
        Logger.d(TAG, "Audio module released")
    }


    /**
     * Both playlist callbacks notify the app through a broadcast and the page through
     * onPlaybackError. The broadcast carries currentListenPackageId, so it reflects the last
     * playContent call unless stop or release has cleared it since.
     */
    override fun onPlaylistError(albumId: String, message: String, errorCode: Int, throwable: Throwable?) {
        Logger.e(TAG, "播放列表加载失败: $message, 专辑ID: $albumId", throwable)
        NotificationBroadcastManager.sendNoContentNotification(
            context = context,
            listenPackageId = currentListenPackageId,
            errorMessage = message,
            albumId = albumId
        )
        notifyError(message, errorCode)
    }

    /**
     * Reports the same way as onPlaylistError, but logs at debug level and has no throwable to
     * pass along.
     */
    override fun onPlaylistEmpty(albumId: String, message: String, errorCode: Int) {
        Logger.d(TAG, "播放列表为空: $message, 专辑ID: $albumId")
        NotificationBroadcastManager.sendNoContentNotification(
            context = context,
            listenPackageId = currentListenPackageId,
            errorMessage = message,
            albumId = albumId
        )
        notifyError(message, errorCode)
    }

    /**
     * Every method is asynchronous: a call without a callback is only logged and nothing runs.
     * Parameter errors found before a coroutine starts are answered at once, and later results
     * come from the coroutine. An exception thrown while dispatching becomes error 1000 here,
     * while failures inside a coroutine are reported by that handler with its own code.
     */
    override fun handleCall(methodName: String, params: JSONObject, callback: JSBridgeCallback?) {
        try {
            // 所有音频播放接口都必须为异步接口，强制要求callback不能为null
            if (callback == null) {
                Logger.e(TAG, "该接口只支持异步调用，请提供callback参数")
                return
            }
            
            when (methodName) {
                // 基础控制接口
                "playContent" -> handlePlayContent(params, callback)
                "pause" -> handlePause(callback)
                "resume" -> handleResume(callback)
                "stop" -> handleStop(callback)
                "next" -> handleNext(callback)
                "prev" -> handlePrev(callback)
                "toggle" -> handleToggle(callback)
                
                // 状态查询接口
                "getCurrentPlayable" -> handleGetCurrentPlayable(callback)
                "getPlaylistInfo" -> handleGetPlaylistInfo(callback)
                "hasPreAndNextTrack" -> handleHasPreAndNextTrack(callback)

                // 播放控制接口
                "seekTo" -> handleSeekTo(params, callback)
                
                // 速度和音量控制
                "setPlaybackSpeed" -> handleSetPlaybackSpeed(params, callback)
                "getSpeed" -> handleGetSpeed(callback)
                "getPlaybackSpeed" -> handleGetPlaybackSpeed(params, callback)
                "setVolume" -> handleSetVolume(params, callback)
                "getVolume" -> handleGetVolume(callback)
                
                // 专辑排序控制
                "setAlbumSort" -> handleSetAlbumSort(params, callback)
                "getAlbumSort" -> handleGetAlbumSort(params, callback)
                
                // 视图控制
                "showFloatingPlayer" -> handleShowFloatingPlayer(params, callback)
                
                //获取播放列表
                "getPlaylist" -> handleGetPlaylist(callback)
                
                // 跳过片头片尾
                "setSkipPlay" -> handleSetSkipPlay(params, callback)
                "getSkipPlay" -> handleGetSkipPlay(params, callback)

                "isPlaying" -> handleIsPlaying(callback)
                "playerTimedStop" -> handlePlayerTimedStop(params, callback)
                "getPlayerTimedStop" -> handleGetPlayerTimedStop(callback)
                else -> callback.onError(1004, "不支持的方法: $methodName")
            }
        } catch (e: Exception) {
            Logger.e(TAG, "Method call failed: $methodName", e)
            // 只有callback不为null时才执行
            callback?.onError(1000, "方法调用失败: ${e.message}")
        }
    }

    /**
     * Reads isPlaying inside the coroutine, so the read happens on the main dispatcher like every
     * other player call in this module.
     */
    private fun handleIsPlaying(callback: JSBridgeCallback) {
        Logger.d(TAG, "isPlaying被调用")
        
        MainScope().launch {
            try {
                callback.onSuccess(mapOf("isPlaying" to playerManager.isPlaying()))
            } catch (e: Exception) {
                Logger.e(TAG, "获取播放状态失败", e)
                callback.onError(2006, "获取播放状态失败: ${e.message}")
            }
        }
    }

    // 基础控制接口处理

    private fun handlePlayContent(params: JSONObject, callback: JSBridgeCallback) {
        // Only albumId is required. trackId and listenPackageId default to empty strings and
        // breakSecond to 0.0, and the parsed values are passed on unchanged.
        Logger.d(TAG, "playContent called with params: $params")
        
        try {
            // 解析内容数据
            val albumId = params.optString("albumId", "")
            val trackId = params.optString("trackId", "")
            val listenPackageId = params.optString("listenPackageId", "")
            val breakSecond = params.optDouble("breakSecond", 0.0)
            
            // An empty albumId is answered at once with 2013 and leaves currentListenPackageId as
            // it was, because the assignment comes after this check.
            if (albumId.isEmpty()) {
                callback.onError(2013, "专辑ID不能为空")
                return
            }
            
            Logger.d(TAG, "开始播放内容: albumId=$albumId, trackId=$trackId, listenPackageId=$listenPackageId, breakSecond=$breakSecond")
            
            // 保存当前的listenPackageId
            currentListenPackageId = listenPackageId
            
            // 异步执行播放操作
            MainScope().launch {
                try {
                    // currentListenPackageId is already updated before this runs, and a failure
                    // here does not restore the previous value.
                    // The album's first page is loaded and played; the callback is answered once
                    // the playlist is set, and onPlaylistSet goes out.
                    handlePlayContent(albumId, trackId, listenPackageId, callback, breakSecond)
                } catch (e: Exception) {
                    Logger.e(TAG, "播放内容失败", e)
                    callback.onError(2013, "播放内容失败: ${e.message}")
                }
            }
            
        } catch (e: Exception) {
            Logger.e(TAG, "解析内容数据出错", e)
            callback.onError(2013, "解析内容数据出错: ${e.message}")
        }
    }

    /**
     * The reply "paused" is sent as soon as pause returns. Any onPlaybackPaused event comes
     * separately, through the listener's onTrackPause.
     */
    private fun handlePause(callback: JSBridgeCallback) {
        Logger.d(TAG, "pause called")
        MainScope().launch {
            try {
                playerManager.pause()
                callback.onSuccess(mapOf("status" to "paused"))
            } catch (e: Exception) {
                Logger.e(TAG, "暂停播放失败", e)
                callback.onError(2001, "暂停播放失败: ${e.message}")
            }
        }
    }

    /**
     * Resume is toggle guarded by isPlaying. Calling it while already playing changes nothing, yet
     * it still succeeds with "resumed".
     */
    private fun handleResume(callback: JSBridgeCallback) {
        Logger.d(TAG, "resume called")
        MainScope().launch {
            try {
                if (!playerManager.isPlaying()) {
                    playerManager.toggle()
                }
                callback.onSuccess(mapOf("status" to "resumed"))
            } catch (e: Exception) {
                Logger.e(TAG, "恢复播放失败", e)
                callback.onError(2011, "恢复播放失败: ${e.message}")
            }
        }
    }

    /**
     * currentListenPackageId is cleared only after stop returns. If stop throws, the old id stays
     * and error 2005 is sent.
     */
    private fun handleStop(callback: JSBridgeCallback) {
        Logger.d(TAG, "stop called")
        MainScope().launch {
            try {
                playerManager.stop()
                
                // 清理listenPackageId
                currentListenPackageId = ""
                Logger.d(TAG, "已清理listenPackageId")
                
                callback.onSuccess(mapOf("status" to "stopped"))
            } catch (e: Exception) {
                Logger.e(TAG, "停止播放失败", e)
                callback.onError(2005, "停止播放失败: ${e.message}")
            }
        }
    }

    /**
     * Next follows the album's sort order, not list order. Ascending moves forward and, at the
     * last item, fetches the following page. Descending moves backward and, at the first item,
     * fetches the preceding page and starts at its last track. Example in ascending order: item 19
     * of a 20-item list on page 2, with 45 tracks in total, is global position 39. That is below
     * 44, so page 3 is loaded.
     */
    private fun handleNext(callback: JSBridgeCallback) {
        MainScope().launch {
            try {
                notifyUserManualOperation()
                
                val currentPlayable = playerManager.getCurrentPlayable()
                val albumId = currentPlayable?.getAlbumId()
                val currentPosition = playerManager.getCurrentPosition()
                val playlistSize = playerManager.getPlaylistSize()
                
                if (albumId != null) {
                    val isAsc = albumSortManager.getAlbumSort(albumId)
                    
                    Logger.d(TAG, "  - isAsc: $isAsc")
                    if (isAsc) { // 正序播放
                        // With a total of 0, meaning no page information, currentGlobalPos < -1
                        // can never hold, so the end of the loaded list is reported as the last
                        // track.
                        if (currentPosition >= playlistSize - 1) { // 播放列表已是最后一条
                            // 检查全局位置
                            val totalCount = getTotalCountFromPlayer()
                            val currentGlobalPos = getCurrentGlobalPosition()
                            
                            if (currentGlobalPos < totalCount - 1) {
                                // 还有后续内容，加载下一页并播放第一条
                                loadNextPageAndPlayFirst(albumId, callback)
                                // return@launch skips the success reply below. The page loader
                                // answers the callback itself when its request finishes or fails.
                                return@launch
                            } else {
                                callback.onError(2003, "已经是最后一首")
                                return@launch
                            }
                        } else {
                            // 播放列表中有更多内容
                            playerManager.next()
                        }
                    } else { // 逆序播放
                        // In descending order the list is walked towards index 0, so its first
                        // item is the boundary that triggers loading the preceding page.
                        if (currentPosition <= 0) { // 播放列表已是第一条
                            // 检查全局位置
                            val currentGlobalPos = getCurrentGlobalPosition()
                            
                            if (currentGlobalPos > 0) {
                                // 逆序播放：点击下一首时，应该加载前一页并播放前一页的最后一首
                                loadPreviousPageAndPlayLast(albumId, callback)
                                return@launch
                            } else {
                                callback.onError(2003, "已经是第一首")
                                return@launch
                            }
                        } else {
                            // 播放列表中有更多内容
                            playerManager.prev()
                        }
                    }
                } else {
                    // 没有专辑ID，使用默认行为
                    playerManager.next()
                }
                
                // Reached only when the move stayed inside the loaded list or no album id was
                // known. The status is "next" even when descending order called prev.
                callback.onSuccess(mapOf("status" to "next"))
            } catch (e: Exception) {
                Logger.e(TAG, "播放下一首失败", e)
                callback.onError(2003, "播放下一首失败: ${e.message}")
            }
        }
    }

    /**
     * Mirror of handleNext with the roles swapped. Ascending steps back and fetches the preceding
     * page at index 0. Descending steps forward and fetches the following page at the list's end.
     * Every error here uses code 2004.
     */
    private fun handlePrev(callback: JSBridgeCallback) {
        MainScope().launch {
            try {
                notifyUserManualOperation()
                
                val currentPlayable = playerManager.getCurrentPlayable()
                val albumId = currentPlayable?.getAlbumId()
                val currentPosition = playerManager.getCurrentPosition()
                val playlistSize = playerManager.getPlaylistSize()
                
                if (albumId != null) {
                    val isAsc = albumSortManager.getAlbumSort(albumId)
                    
                    Logger.d(TAG, "  - isAsc: $isAsc")
                    if (isAsc) { // 正序播放
                        if (currentPosition <= 0) { // 播放列表已是第一条
                            // 检查全局位置
                            val currentGlobalPos = getCurrentGlobalPosition()
                            
                            if (currentGlobalPos > 0) {
                                // 还有前面内容，加载前一页并播放最后一条
                                loadPreviousPageAndPlayLast(albumId, callback)
                                return@launch
                            } else {
                                callback.onError(2004, "已经是第一首")
                                return@launch
                            }
                        } else {
                            // 播放列表中有更多内容
                            playerManager.prev()
                        }
                    } else { // 逆序播放
                        // As in handleNext, an unknown total of 0 makes this bound fail, so the
                        // last list item is reported as the end.
                        if (currentPosition >= playlistSize - 1) { // 播放列表已是最后一条
                            // 检查全局位置
                            val totalCount = getTotalCountFromPlayer()
                            val currentGlobalPos = getCurrentGlobalPosition()
                            
                            if (currentGlobalPos < totalCount - 1) {
                                // 逆序播放：点击上一首时，应该加载后一页并播放后一页的第一首
                                loadNextPageAndPlayFirst(albumId, callback)
                                return@launch
                            } else {
                                callback.onError(2004, "已经是最后一首")
                                return@launch
                            }
                        } else {
                            // 播放列表中有更多内容
                            playerManager.next()
                        }
                    }
                } else {
                    // 没有专辑ID，使用默认行为
                    playerManager.prev()
                }
                
                // Like handleNext, this replies "prev" even when descending order moved forward
                // with next.
                callback.onSuccess(mapOf("status" to "prev"))
            } catch (e: Exception) {
                Logger.e(TAG, "播放上一首失败", e)
                callback.onError(2004, "播放上一首失败: ${e.message}")
            }
        }
    }

    /**
     * Toggle is passed straight to the player and the reply only says "toggled", without reporting
     * which state resulted.
     */
    private fun handleToggle(callback: JSBridgeCallback) {
        Logger.d(TAG, "toggle called")
        MainScope().launch {
            try {
                playerManager.toggle()
                callback.onSuccess(mapOf("status" to "toggled"))
            } catch (e: Exception) {
                Logger.e(TAG, "播放切换失败", e)
                callback.onError(2000, "播放切换失败: ${e.message}")
            }
        }
    }
    
    // 状态查询接口处理

    private fun handleGetCurrentPlayable(callback: JSBridgeCallback) {
        // Querying has a side effect: a playing track is written to the recent-tracks cache on
        // every call. With nothing playing, the first recent track is returned instead, and with
        // no recent tracks either, onSuccess receives null.
        Logger.d(TAG, "getCurrentPlayable called")
        MainScope().launch {
            try {
                // 先尝试获取当前播放信息
                var playable = playerManager.getCurrentPlayable()
                
                if (playable != null) {
                    // 插入到最近播放记录
                    cacheManager.addRecentTrack(playable)
                } else {
                    // 如果当前没有播放信息，返回最近播放的一条数据
                    val recentTracks = cacheManager.getRecentTracks()
                    if (recentTracks.isNotEmpty()) {
                        playable = recentTracks[0]
                    }
                }
                
                callback.onSuccess(playable)
            } catch (e: Exception) {
                Logger.e(TAG, "获取当前播放信息失败", e)
                callback.onError(2006, "获取播放信息失败: ${e.message}")
            }
        }
    }
    
    private fun handleGetPlaylistInfo(callback: JSBridgeCallback) {
        Logger.d(TAG, "getPlaylistInfo called")
        MainScope().launch {
            try {
                // hasNextPage and hasPreviousPage describe the loaded list, not pages. The first
                // is whether the player has a next playable, and the second is whether the
                // position is anything but 0. playMode is sent as the enum name.
                val playlistInfo = mapOf(
                    "currentPosition" to playerManager.getCurrentPosition(),
                    "playlistSize" to playerManager.getPlaylistSize(),
                    "hasNextPage" to (playerManager.getNextPlayable() != null),
                    "hasPreviousPage" to (playerManager.getCurrentPosition() != 0),
                    "playMode" to playerManager.getPlaybackMode().name,
                )
                callback.onSuccess(playlistInfo)
            } catch (e: Exception) {
                Logger.e(TAG, "获取播放列表信息失败", e)
                callback.onError(2024, "获取播放列表信息失败: ${e.message}")
            }
        }
    }

    /**
     * Uses the same rules as handleNext and handlePrev: with a known total the global position
     * decides, and descending order swaps the two flags. Example: a total of 50 at global position
     * 0 in descending order gives hasPrevTrack true and hasNextTrack false.
     */
    private fun handleHasPreAndNextTrack(callback: JSBridgeCallback) {
        MainScope().launch {
            try {
                // 获取当前播放信息
                val currentPlayable = playerManager.getCurrentPlayable()
                val albumId = currentPlayable?.getAlbumId()
                val currentPosition = playerManager.getCurrentPosition()
                val playlistSize = playerManager.getPlaylistSize()
                
                if (albumId != null) {
                    // 获取专辑排序状态
                    val isAsc = albumSortManager.getAlbumSort(albumId)
                    val totalCount = getTotalCountFromPlayer()
                    
                    // A total of 0 means no page information, so the loaded list alone bounds the
                    // answer. For example, position 3 in a 4-item list gives hasPrev true and
                    // hasNext false.
                    val (hasPrev, hasNext) = if (totalCount <= 0) {
                        // 总数为0，使用播放列表位置判断
                        val currentPos = currentPosition
                        val listSize = playlistSize
                        Pair(currentPos > 0, currentPos < listSize - 1)
                    } else {
                        if (isAsc) { // 升序：上一页<==>前一页，下一页<==>后一页
                            val currentGlobalPos = getCurrentGlobalPosition()
                            Pair(currentGlobalPos > 0, currentGlobalPos < totalCount - 1)
                        } else { // 降序：上一页<==>后一页，下一页<==>前一页
                            val currentGlobalPos = getCurrentGlobalPosition()
                            Pair(currentGlobalPos < totalCount - 1, currentGlobalPos > 0)
                        }
                    }
                    
                    val result = mapOf(
                        "hasNextTrack" to hasNext,
                        "hasPrevTrack" to hasPrev
                    )
                    callback.onSuccess(result)
                } else {
                    // 没有专辑ID，使用播放列表默认判断
                    val result = mapOf(
                        "hasNextTrack" to (currentPosition < playlistSize - 1),
                        "hasPrevTrack" to (currentPosition > 0)
                    )
                    callback.onSuccess(result)
                }
            } catch (e: Exception) {
                Logger.e(TAG, "获取播放列表信息失败", e)
                callback.onError(2006, "获取播放列表信息失败: ${e.message}")
            }
        }
    }

    // 播放控制接口处理

    private fun handleSeekTo(params: JSONObject, callback: JSBridgeCallback) {
        // The value read from "duration" is multiplied by 1000 before seekTo, so 90 becomes 90000.
        // A missing value seeks to 0.
        val position = params.optLong("duration", 0L)
        Logger.d(TAG, "seekTo called with duration: $position")
        MainScope().launch {
            try {
                playerManager.seekTo(position.toInt()*1000)
                callback.onSuccess(mapOf("success" to true))
            } catch (e: Exception) {
                Logger.e(TAG, "跳转播放位置失败", e)
                callback.onError(2002, "跳转播放位置失败: ${e.message}")
            }
        }
    }

    // 速度和音量控制处理

    private fun handleSetPlaybackSpeed(params: JSONObject, callback: JSBridgeCallback) {
        // rate must lie in (0, 3]: 0 and negatives are rejected, and 3.0 itself is accepted.
        // albumId is required for every combination of flags, even where it ends up unused.
        val rate = params.optDouble("rate", 1.0).toFloat()
        val albumId = params.optString("albumId", "")
        val useCurrentAlbum = params.optBoolean("useCurrentAlbum", true)
        val apply = params.optBoolean("apply", false)

        Logger.d(TAG, "setPlaybackSpeed called with rate: $rate, albumId: $albumId, useCurrentAlbum: $useCurrentAlbum, apply: $apply")
        
        if (rate <= 0.0f || rate > 3.0f) {
            callback.onError(2014, "播放速度必须在0.0-3.0范围内")
            return
        }
        if (albumId.isEmpty()) {
            callback.onError(1004, "albumId不能为空")
            return
        }
        
        MainScope().launch {
            try {
                // 获取当前播放的专辑ID
                val currentPlayable = playerManager.getCurrentPlayable()
                val currentAlbumId = currentPlayable?.getAlbumId()
                
                // Three paths. Apply with useCurrentAlbum saves the rate for albumId and applies
                // it only if that album is playing. Apply without it saves a global rate, drops
                // the playing album's own rate and applies the new one while an album is playing.
                // Without apply, only the player changes, with false as setSpeed's second
                // argument.
                if (apply) {
                    // apply=true: 保存到专辑的播放设置，并立即应用到当前播放内容
                    if (useCurrentAlbum) {

                        // 使用useCurrentAlbum=true: 设置专辑专属倍速
                        val manager = playbackSpeedManager
                        manager.setPlaybackSpeed(albumId, rate, true)
                        Logger.d(TAG, "apply=true, useCurrentAlbum=true, 已保存专辑 $albumId 的专属倍速设置: $rate")
                        
                        // 检查当前播放的专辑是否是指定的专辑，如果是则更新播放器倍速
                        if (currentAlbumId == albumId) {
                            playerManager.setSpeed(rate)
                            
                            // 通知前端播放速度变化
                            notifyPlaybackSpeedChanged(rate)
                            
                            Logger.d(TAG, "当前播放专辑匹配，立即应用专辑专属倍速: $rate")
                        }
                    } else {
                        // 使用useCurrentAlbum=false: 设置全局倍速
                        val playerSetting = PlayerSetting.getInstance(BusinessSDK.getContext())
                        playerSetting.setSpeed(rate)
                        Logger.d(TAG, "apply=true, useCurrentAlbum=false, 已设置全局倍速: $rate")
                        
                        // 检查当前播放的专辑是否有专辑专属倍速，如果有且useCurrentAlbum=true，则清除
                        if (currentAlbumId != null) {
                            val currentAlbumSpeedInfo = playbackSpeedManager.getPlaybackSpeedInfo(currentAlbumId)
                            // An album rate of exactly 1.0 counts as no album rate, the same test
                            // handleGetPlaybackSpeed uses to choose the effective speed.
                            if (currentAlbumSpeedInfo.useCurrentAlbum && currentAlbumSpeedInfo.rate != 1.0f) {
                                // 当前专辑有专属倍速设置，需要清除
                                playbackSpeedManager.clearPlaybackSpeed(currentAlbumId)
                                Logger.d(TAG, "已清除专辑 $currentAlbumId 的专属倍速设置，应用全局倍速: $rate")
                            }
                        
                            // 立即应用到播放器
                            playerManager.setSpeed(rate)
                        
                            // 通知前端播放速度变化
                            notifyPlaybackSpeedChanged(rate)
                        
                            Logger.d(TAG, "已应用全局倍速: $rate")
                        }
                    }
                } else {
                    // apply=false: 只设置当前播放的倍速，不修改缓存配置
                    playerManager.setSpeed(rate,false)
                    
                    // 通知前端播放速度变化
                    notifyPlaybackSpeedChanged(rate)
                    
                    Logger.d(TAG, "apply=false, 只设置当前播放倍速，不修改任何缓存配置: $rate")
                }
                
                // 返回操作结果
                val result = mapOf(
                    "rate" to rate.toString(),
                    "albumId" to albumId,
                    "useCurrentAlbum" to useCurrentAlbum,
                    "apply" to apply
                )
                
                // rate is returned as a string, so 1.25f gives "1.25", matching the format of
                // getPlaybackSpeed.
                callback.onSuccess(result)
            } catch (e: Exception) {
                Logger.e(TAG, "设置播放速度失败", e)
                callback.onError(2014, "设置播放速度失败: ${e.message}")
            }
        }
    }

    /**
     * Returns the player's live speed as a bare value. After an apply=false change this can differ
     * from the saved album or global setting.
     */
    private fun handleGetSpeed(callback: JSBridgeCallback) {
        Logger.d(TAG, "getSpeed called")
        MainScope().launch {
            try {
                val speed = playerManager.getSpeed()
                callback.onSuccess(speed)
            } catch (e: Exception) {
                Logger.e(TAG, "获取播放速度失败", e)
                callback.onError(2006, "获取播放速度失败: ${e.message}")
            }
        }
    }
    
    /**
     * 获取播放速度设置信息
     * 支持获取特定专辑的播放速度设置信息
     */
    private fun handleGetPlaybackSpeed(params: JSONObject, callback: JSBridgeCallback) {
        // Reports the saved speed, not the live one: the album's own rate when it is flagged and
        // not 1.0, otherwise the global PlayerSetting speed. Example: album rate 1.5 with
        // useCurrentAlbum true gives "1.5", while album rate 1.0 falls back to the global value.
        val albumId = params.optString("albumId", "")

        Logger.d(TAG, "getPlaybackSpeed called with albumId: ${albumId}")
        
        if (albumId.isEmpty()) {
            callback.onError(1004, "albumId不能为空")
            return
        }
        
        MainScope().launch {
            try {
                val manager = playbackSpeedManager
                val speedInfo = manager.getPlaybackSpeedInfo(albumId)
                
                val effectiveRate = if (speedInfo.useCurrentAlbum && speedInfo.rate != 1.0f) {
                    // 如果专辑有专属倍速且不是1.0，返回专辑专属倍速
                    speedInfo.rate
                } else {
                    // 否则返回全局倍速
                    val playerSetting = PlayerSetting.getInstance(BusinessSDK.getContext())
                    playerSetting.speed
                }
                
                val speedInfoResult = mapOf(
                    "rate" to effectiveRate.toString(),
                    "albumId" to speedInfo.albumId,
                    "useCurrentAlbum" to speedInfo.useCurrentAlbum
                )
                
                Logger.d(TAG, "getPlaybackSpeed返回: albumId=$albumId, effectiveRate=$effectiveRate, useCurrentAlbum=${speedInfo.useCurrentAlbum}")
                callback.onSuccess(speedInfoResult)
            } catch (e: Exception) {
                Logger.e(TAG, "获取播放速度设置失败", e)
                callback.onError(2006, "获取播放速度设置失败: ${e.message}")
            }
        }
    }

    private fun handleSetVolume(params: JSONObject, callback: JSBridgeCallback) {
        // Volume must be within [0, 1] inclusive and a missing value means 1.0. The same value is
        // applied to both channels, and onVolumeChanged is sent before the reply.
        val volume = params.optDouble("volume", 1.0).toFloat()
        Logger.d(TAG, "setVolume called with volume: $volume")
        if (volume < 0.0f || volume > 1.0f) {
            callback.onError(2014, "音量值必须在0.0-1.0范围内")
        } else {
            MainScope().launch {
                try {
                    playerManager.setVolume(volume,volume)
                    // 通知音量变化
                    notifyVolumeChanged(volume)
                    callback.onSuccess(mapOf("volume" to volume))
                } catch (e: Exception) {
                    Logger.e(TAG, "设置音量失败", e)
                    callback.onError(2016, "设置音量失败: ${e.message}")
                }
            }
        }
    }


    private fun handleGetVolume(callback: JSBridgeCallback) {
        Logger.d(TAG, "getVolume called")
        MainScope().launch {
            try {
                val volume = playerManager.getVolume()
                callback.onSuccess(volume)
            } catch (e: Exception) {
                Logger.e(TAG, "获取音量失败", e)
                callback.onError(2006, "获取音量失败: ${e.message}")
            }
        }
    }

    /**
     * A missing isAsc means ascending. The stored order is read again on each next, prev,
     * hasPreAndNextTrack call and natural completion, so the change takes effect on the next move
     * without reloading the list.
     */
    private fun handleSetAlbumSort(params: JSONObject, callback: JSBridgeCallback) {
        val albumId = params.optString("albumId", "")
        val isAsc = params.optBoolean("isAsc", true)
        
        Logger.d(TAG, "setAlbumSort called with albumId: $albumId, isAsc: $isAsc")
        
        if (albumId.isEmpty()) {
            callback.onError(1004, "专辑ID不能为空")
            return
        }
        
        MainScope().launch {
            try {
                // 保存专辑排序设置
                val manager = albumSortManager
                manager.setAlbumSort(albumId, isAsc)
                Logger.d(TAG, "专辑排序设置已保存: albumId=$albumId, isAsc=$isAsc")
                callback.onSuccess(mapOf(
                    "albumId" to albumId,
                    "isAsc" to isAsc
                ))
            } catch (e: Exception) {
                Logger.e(TAG, "设置专辑排序失败", e)
                callback.onError(2023, "设置专辑排序失败: ${e.message}")
            }
        }
    }
    
    private fun handleGetAlbumSort(params: JSONObject, callback: JSBridgeCallback) {
        val albumId = params.optString("albumId", "")
        
        Logger.d(TAG, "getAlbumSort called with albumId: $albumId")

        if (albumId.isEmpty()) {
            callback.onError(1004, "专辑ID不能为空")
            return
        }
        
        MainScope().launch {
            try {
                // 获取专辑排序设置
                val manager = albumSortManager
                val isAsc = manager.getAlbumSort(albumId)

                callback.onSuccess(mapOf(
                    "albumId" to albumId,
                    "isAsc" to isAsc
                ))
            } catch (e: Exception) {
                Logger.e(TAG, "获取专辑排序失败", e)
                callback.onError(2006, "获取专辑排序失败: ${e.message}")
            }
        }
    }

    // 视图控制处理

    private fun handleShowFloatingPlayer(params: JSONObject, callback: JSBridgeCallback) {
        // The Activity is looked up before launching. When the context chain has none, error 2022
        // is returned at once and nothing is launched. A missing show flag means false.
        val show = params.optBoolean("show", false)
        Logger.d(TAG, "showFloatingPlayer called with: $show")

        val activity = findActivity(context)

        if (activity == null) {
            Logger.e(TAG, "showFloatingPlayer failed: context is not an Activity")
            callback.onError(2022, "当前上下文无法获取Activity，无法控制悬浮窗")
            return
        }

        MainScope().launch {
            try {
                handleShowFloatingPlayer(show, activity, callback)
            } catch (e: Exception) {
                Logger.e(TAG, "控制悬浮窗失败", e)
                callback.onError(2022, "控制悬浮窗失败: ${e.message}")
            }
        }
    }

    private fun handleGetPlaylist(callback: JSBridgeCallback) {
        Logger.d(TAG, "getPlaylist called")
        MainScope().launch {
            try {
                // Passes the player's playlist to onSuccess without any conversion.
                val playlist = playerManager.getPlaylist()
                callback.onSuccess(playlist)
            } catch (e: Exception) {
                Logger.e(TAG, "获取播放列表失败", e)
                callback.onError(2024, "获取播放列表失败: ${e.message}")
            }
        }
    }
    
    /**
     * 处理设置跳过片头片尾
     */
    private fun handleSetSkipPlay(params: JSONObject, callback: JSBridgeCallback) {
        // Both skip lengths are whole numbers from 0 to 120 inclusive, and a missing value is
        // stored as 0 for that end. After saving, playerManager is asked to reload the settings
        // for the same album.
        val albumId = params.optString("albumId", "")
        val skipBeginning = params.optInt("skipBeginning", 0)
        val skipEnding = params.optInt("skipEnding", 0)
        
        Logger.d(TAG, "setSkipPlay called with albumId: $albumId, skipBeginning: $skipBeginning, skipEnding: $skipEnding")
        
        // 参数验证
        if (albumId.isEmpty()) {
            callback.onError(1004, "albumId不能为空")
            return
        }
        
        if (skipBeginning < 0 || skipBeginning > 120) {
            callback.onError(1004, "skipBeginning必须在0-120秒范围内")
            return
        }
        
        if (skipEnding < 0 || skipEnding > 120) {
            callback.onError(1004, "skipEnding必须在0-120秒范围内")
            return
        }
        
        MainScope().launch {
            try {
                val manager = skipPlayManager
                manager.setSkipPlay(albumId, skipBeginning, skipEnding)
                
                // 重新加载跳过设置到PlayerManager
                playerManager.reloadSkipSettings(albumId)
                
                // 返回结果
                val result = mapOf(
                    "albumId" to albumId,
                    "skipBeginning" to skipBeginning,
                    "skipEnding" to skipEnding
                )
                
                callback.onSuccess(result)
                Logger.d(TAG, "专辑 $albumId 的跳过设置已保存: 片头=${skipBeginning}s, 片尾=${skipEnding}s")
            } catch (e: Exception) {
                Logger.e(TAG, "设置跳过片头片尾失败", e)
                callback.onError(2023, "设置跳过片头片尾失败: ${e.message}")
            }
        }
    }
    
    /**
     * 处理获取跳过片头片尾设置
     */
    private fun handleGetSkipPlay(params: JSONObject, callback: JSBridgeCallback) {
        val albumId = params.optString("albumId", "")
        
        Logger.d(TAG, "getSkipPlay called with albumId: $albumId")
        
        // 参数验证
        if (albumId.isEmpty()) {
            callback.onError(1004, "albumId不能为空")
            return
        }
        
        MainScope().launch {
            try {
                val manager = skipPlayManager
                // The albumId in the reply comes from the stored info, not from the request.
                val skipPlayInfo = manager.getSkipPlayInfo(albumId)
                
                // 返回结果
                val result = mapOf(
                    "albumId" to skipPlayInfo.albumId,
                    "skipBeginning" to skipPlayInfo.skipBeginning,
                    "skipEnding" to skipPlayInfo.skipEnding
                )
                
                callback.onSuccess(result)
            } catch (e: Exception) {
                Logger.e(TAG, "获取跳过片头片尾设置失败", e)
                callback.onError(2006, "获取跳过片头片尾设置失败: ${e.message}")
            }
        }
    }
    
    /**
     * 处理设置定时停止播放
     * 支持参数：
     * - sleepStyle: 定时样式
     * - second: 自定义时间（秒）
     * - episodes: 自定义集数
     * - playStopEpisodes: 是否播放停止集数
     * - isOpen: 是否开启定时器
     * 
     * 所有参数都是可选的，可以部分更新配置
     */
    private fun handlePlayerTimedStop(params: JSONObject, callback: JSBridgeCallback) {
        // Every field is optional and stays null when absent. A present field of the wrong type
        // makes getInt or getBoolean throw a JSONException, which is reported as 2023. The
        // manual-operation notice goes out before any checks, so even a rejected call counts as
        // one.
        Logger.d(TAG, "playerTimedStop called with params: $params")
        
        MainScope().launch {
            try {
                // 通知用户手动操作（定时器开关操作）
                notifyUserManualOperation()
                
                // 解析部分参数 - 所有参数都是可选的
                val episodes = if (params.has("episodes")) params.getInt("episodes") else null
                val sleepStyleValue = if (params.has("sleepStyle")) {
                    params.getInt("sleepStyle")
                } else {
                    null
                }
                val second = if (params.has("second")) params.getInt("second") else null
                val playStopEpisodes = if (params.has("playStopEpisodes")) {
                    params.getBoolean("playStopEpisodes")
                } else {
                    null
                }
                val isOpen = if (params.has("isOpen")) {
                    params.getBoolean("isOpen")
                } else {
                    null
                }
                
                // 转换sleepStyle为枚举类型（如果提供了值）
                val sleepStyle = if (sleepStyleValue != null) {
                    PlayerSleepStyle.fromValue(sleepStyleValue)
                } else {
                    null
                }

                Logger.d(TAG, "定时停止部分更新: episodes=$episodes, sleepStyle=${sleepStyle}, second=$second, playStopEpisodes=$playStopEpisodes, isOpen=$isOpen")
                
                // 参数验证（仅在开启定时器时验证定时样式）
                if (sleepStyle != null && isOpen == true) {
                    if (PlayerSleepStyle.isTimeStyle(sleepStyle)) {
                        val isCustomTime = sleepStyle == PlayerSleepStyle.CUSTOM_MINS
                        val timeInSeconds = if (isCustomTime) {
                            second ?: 0
                        } else {
                            PlayerSleepStyle.getMinutes(sleepStyle) * 60
                        }
                        if (isCustomTime && timeInSeconds <= 0) {
                            callback.onError(1004, "自定义时间必须大于0秒")
                            return@launch
                        }
                        if (timeInSeconds > 7200) {
                            callback.onError(1004, "定时时间不能超过2小时")
                            return@launch
                        }
                    } else if (PlayerSleepStyle.isEpisodeStyle(sleepStyle)) {
                        // Episode styles take the given episodes or the style's own count, and
                        // only a result of 0 or less is refused here. The upper bound of 10 is
                        // checked further down, and only for an explicit episodes value.
                        val finalEpisodes = episodes ?: PlayerSleepStyle.getEpisodes(sleepStyle)
                        if (finalEpisodes <= 0) {
                            callback.onError(1004, "集数必须大于0")
                            return@launch
                        }
                    } else if (sleepStyle != PlayerSleepStyle.NONE) {
                        // A style that is neither a time style nor an episode style, and is not
                        // NONE, is refused.
                        callback.onError(1004, "不支持的定时样式: $sleepStyle")
                        return@launch
                    }
                }
                
                // These range checks run whatever isOpen is: second must be within 1 to 7200 and
                // episodes within 1 to 10 whenever they are given.
                if (second != null && (second <= 0 || second > 7200)) {
                    callback.onError(1004, "自定义时间必须在1-7200秒之间")
                    return@launch
                }
                
                if (episodes != null && (episodes <= 0 || episodes > 10)) {
                    callback.onError(1004, "集数必须在1-10之间")
                    return@launch
                }
                
                // 智能判断定时器开关状态
                val shouldEnableTimer = when {
                    // 如果明确指定了isOpen，使用指定值
                    isOpen != null -> isOpen
                    // 如果指定了定时样式且不为NONE，开启定时器
                    sleepStyle != null && sleepStyle != PlayerSleepStyle.NONE -> true
                    // 如果指定了时间或集数，开启定时器
                    (second != null && second > 0) || (episodes != null && episodes > 0) -> true
                    // 其他情况保持原有状态
                    else -> null
                }
                
                // The switch resolves in order: explicit isOpen first, then a style other than
                // NONE, then any given second or episodes. For example, {"second":600} turns the
                // timer on, while {"playStopEpisodes":true} alone passes null as timerOn.
                Logger.d(TAG, "智能判断定时器开关: shouldEnableTimer=$shouldEnableTimer")
                
                // 更新定时器状态 - 直接使用智能判断的开关状态
                timerManager.updateTimerState(
                    sleepStyle = sleepStyle,
                    second = second,
                    episodes = episodes,
                    stopOnEpisodeEnd = playStopEpisodes,
                    timerOn = shouldEnableTimer
                )
                
                // 获取当前状态并返回
                val state = timerManager.getTimerState()
                // The reply is read back from the manager after the update, so "second" and
                // "episodes" carry the remaining counts rather than the values sent.
                // handleGetPlayerTimedStop builds the same map.
                val result = mapOf(
                    "sleepStyle" to state.sleepStyle.value,
                    "second" to state.remainingSeconds,
                    "playStopEpisodes" to state.playStopEpisodes,
                    "episodes" to state.remainingEpisodes,
                    "isOpen" to state.isOpen
                )
                
                Logger.d(TAG, "定时停止部分更新成功: $result")
                callback.onSuccess(result)
            } catch (e: Exception) {
                Logger.e(TAG, "设置定时停止失败", e)
                callback.onError(2023, "设置定时停止失败: ${e.message}")
            }
        }
    }
    
    /**
     * 处理获取定时停止状态
     * 返回当前定时器的完整状态信息
     */
    private fun handleGetPlayerTimedStop(callback: JSBridgeCallback) {
        Logger.d(TAG, "getPlayerTimedStop called")
        
        MainScope().launch {
            try {
                // 获取当前定时器状态
                val state = timerManager.getTimerState()
                
                val result = mapOf(
                    "sleepStyle" to state.sleepStyle.value,
                    "second" to state.remainingSeconds,
                    "playStopEpisodes" to state.playStopEpisodes,
                    "episodes" to state.remainingEpisodes,
                    "isOpen" to state.isOpen
                )
                
                Logger.d(TAG, "获取定时停止状态成功: $result")
                callback.onSuccess(result)
            } catch (e: Exception) {
                Logger.e(TAG, "获取定时停止状态失败", e)
                callback.onError(2006, "获取定时停止状态失败: ${e.message}")
            }
        }
    }

    /**
     * 加载下一页并播放第一条
     */
    private fun loadNextPageAndPlayFirst(albumId: String, callback: JSBridgeCallback) {
        try {
            // The next page is the current start page plus one, or 2 when no page is known. No
            // upper bound is checked here, since the callers compare against the total first. The
            // page size of 20 must stay equal to the one getCurrentGlobalPosition assumes.
            val pageIndex = getCurrentPageIndex() + 1
            val currentPlayable = playerManager.getCurrentPlayable()
            // The listenPackageId for the new page comes from the current playable's extras, not
            // from currentListenPackageId.
            val listenPackageId = currentPlayable?.getExtraString("listenPackageId") ?: ""
            // An empty uid is sent as 0. A uid that is not numeric makes toLong throw, which is
            // caught below as error 2003. An album id that is not numeric is sent as 0.
            val uid = UserManager.getInstance().getUid().takeIf { it.isNotEmpty() } ?: "0"
            val pageSize = 20
            TrackRepository.queryTracks(
                albumId = albumId.toLongOrNull() ?: 0L,
                page = pageIndex,
                pageSize = pageSize,
                uid = uid.toLong(),
                trackId = 0L
            ).compose(RxHelper.threadScheduler())
                .subscribe({ response ->
                    // 用新一页数据替换播放列表，从第一条开始播放
                    playerManager.setPlaylistPage(albumId, listenPackageId, response, pageIndex, pageSize, 0)
                    // The event and the success reply come only after setPlaylistPage, from the
                    // subscription. handleNext or handlePrev has already returned by then without
                    // replying.
                    notifyPlaylistSet(albumId)
                    callback.onSuccess(mapOf("albumId" to albumId, "pageIndex" to pageIndex))
                }, { error ->
                    Logger.e(TAG, "加载下一页失败", error)
                    callback.onError(2003, "加载下一页失败: ${error.message}")
                })
        } catch (e: Exception) {
            Logger.e(TAG, "加载下一页异常", e)
            callback.onError(2003, "操作异常: ${e.message}")
        }
    }

    /**
     * 加载上一页并播放最后一条
     */
    private fun loadPreviousPageAndPlayLast(albumId: String, callback: JSBridgeCallback) {
        try {
            // A pageIndex of 0 or less means the current page is the first, or unknown, since
            // getCurrentPageIndex falls back to 1. Either case is answered with 2004 without
            // sending a request.
            val pageIndex = getCurrentPageIndex() - 1
            if (pageIndex <= 0) {
                callback.onError(2004, "已经是第一页")
                return
            }
            val currentPlayable = playerManager.getCurrentPlayable()
            val listenPackageId = currentPlayable?.getExtraString("listenPackageId") ?: ""
            val uid = UserManager.getInstance().getUid().takeIf { it.isNotEmpty() } ?: "0"
            val pageSize = 20
            TrackRepository.queryTracks(
                albumId = albumId.toLongOrNull() ?: 0L,
                page = pageIndex,
                pageSize = pageSize,
                uid = uid.toLong(),
                trackId = 0L
            ).compose(RxHelper.threadScheduler())
                .subscribe({ response ->
                    // 前面的页都是满页，从该页最后一条开始播放
                    playerManager.setPlaylistPage(albumId, listenPackageId, response, pageIndex, pageSize, pageSize - 1)
                    // Playback of the new list starts at index pageSize - 1, which is 19.
                    notifyPlaylistSet(albumId)
                    callback.onSuccess(mapOf("albumId" to albumId, "pageIndex" to pageIndex))
                }, { error ->
                    Logger.e(TAG, "加载上一页失败", error)
                    callback.onError(2004, "加载上一页失败: ${error.message}")
                })
        } catch (e: Exception) {
            Logger.e(TAG, "加载上一页异常", e)
            callback.onError(2004, "操作异常: ${e.message}")
        }
    }

    /**
     * 获取当前全局位置
     * 根据专辑是否已加载：
     * - 已加载：通过实际播放位置、页面索引和每页大小来判断（第N页的第M首 = (N-1)*每页大小 + M）
     * - 未加载：直接返回播放列表中的索引
     * 计算结果会限制在有效范围内，防止越界
     * @return 全局位置索引（从0开始），如果获取失败则fallback到播放列表位置
     */
    private fun getCurrentGlobalPosition(): Int {
        return try {
            val playedPlayable = playerManager.getCurrentPlayable()
            val playedPlayableId = playedPlayable?.getId()
            val playedPlayableAlbumId = playedPlayable?.getAlbumId()
            
            // 判断专辑是否已加载
            val isAlbumLoaded = playedPlayableId != null && playedPlayableAlbumId != null
            
            if (isAlbumLoaded) {
                // 专辑已加载：通过playerManager获取总数和位置计算
                val totalCount = getTotalCountFromPlayer()
                val currentPosition = playerManager.getCurrentPosition()
                val playlistPage = getCurrentPlaylistPage()
                
                if (playlistPage != null) {
                    // Fixed at 20, the same size both page loaders request; the two must stay
                    // equal for the global position to line up with loaded pages.
                    val currentPageSize = 20
                    val startIndex = playlistPage.getStartPageIndex()
                    // Example: start page 3 and list index 5 give (3 - 1) * 20 + 5 = 45, which is
                    // then clamped to 0 through totalCount - 1.
                    val globalPosition = (startIndex - 1) * currentPageSize + currentPosition
                    
                    // 限制在有效范围内
                    globalPosition.coerceIn(0, totalCount - 1)
                } else {
                    currentPosition
                }
            } else {
                // 专辑未加载：直接返回播放列表位置
                playerManager.getCurrentPosition()
            }
        } catch (e: Exception) {
            // Also reached when the total is 0: coerceIn(0, -1) throws IllegalArgumentException
            // for its empty range, so such a page falls back to the list index.
            Logger.e(TAG, "获取全局位置失败", e)
            playerManager.getCurrentPosition() // fallback到播放列表位置
        }
    }

    /**
     * 获取当前页面索引
     * 根据当前播放的内容获取对应的页面索引
     * @return 当前页面索引（从1开始），如果获取失败则返回1
     */
    private fun getCurrentPageIndex(): Int {
        // With no page the result is 1, so loadNextPageAndPlayFirst asks for page 2 and
        // loadPreviousPageAndPlayLast stops at page 0.
        return try {
            val playlistPage = getCurrentPlaylistPage()
            playlistPage?.getStartPageIndex() ?: 1
        } catch (e: Exception) {
            Logger.w(TAG, "获取页面索引失败", e)
            1
        }
    }

    // 事件通知方法

    private fun notifyError(message: String, code: Int = 2000) {
        // Goes both to the page, as a message and code map, and to ErrorHandler. The code defaults
        // to 2000 when a caller gives none.
        webView.notifyEvent("onPlaybackError", "AudioModule", mapOf("message" to message, "code" to code))
        ErrorHandler.handleError(code, message, "AudioModule")
    }

    /**
     * Internal, so other code in the same module can report the floating player; the page receives
     * the bare boolean.
     */
    internal fun notifyFloatingPlayerStateChanged(isShow: Boolean) {
        webView.notifyEvent("onFloatingPlayerStateChanged", "AudioModule", isShow)
    }

    private fun notifyPlaybackStarted() {
        // Unlike the paused notice, both events go out even when there is no current playable, and
        // then they carry null.
        val currentPlayable = playerManager.getCurrentPlayable()
        // 传递当前播放信息
        webView.notifyEvent("onPlaybackStarted", "AudioModule", currentPlayable)
        // 同步通知状态更新
        webView.notifyEvent("onPlaybackStateUpdated", "AudioModule", currentPlayable)
    }

    private fun notifyPlaybackPaused() {
        val currentPlayable = playerManager.getCurrentPlayable()
        if (currentPlayable != null) {
            // 传递当前播放信息
            webView.notifyEvent("onPlaybackPaused", "AudioModule", currentPlayable)
            // 同步通知状态更新
            webView.notifyEvent("onPlaybackStateUpdated", "AudioModule", currentPlayable)
        } else {
            // 如果没有当前播放信息，不传递数据
            webView.notifyEvent("onPlaybackPaused", "AudioModule")
        }
    }

    /**
     * action is sent as its own argument ahead of the playable. onTrackChanged, the only caller
     * shown, always passes "changed".
     */
    private fun notifyPlaybackChanged(action: String, playable: Playable?) {
        if (playable != null) {
            // 传递具体的切换动作和当前播放信息
            webView.notifyEvent("onPlaybackChanged", "AudioModule", action, playable)
            // 同步通知状态更新
            webView.notifyEvent("onPlaybackStateUpdated", "AudioModule", playable)
        } else {
            // 只传递动作，不传递数据
            webView.notifyEvent("onPlaybackChanged", "AudioModule", action)
        }
    }

    /**
     * onPlaybackStateUpdated with null tells the page nothing is current, the same signal stop
     * sends.
     */
    private fun notifyPlaybackCompleted() {
        webView.notifyEvent("onPlaybackCompleted", "AudioModule")
        // 同步通知状态更新，传递null
        webView.notifyEvent("onPlaybackStateUpdated", "AudioModule", null)
    }

    private fun notifyPlaybackStopped() {
        // 确保传递null作为数据，表示播放已停止
        webView.notifyEvent("onPlaybackStopped", "AudioModule")
        // 同步通知状态更新
        webView.notifyEvent("onPlaybackStateUpdated", "AudioModule", null)
    }

    private fun notifyPlaybackModeChanged(mode: PlaybackMode) {
        // 传递播放模式名称
        webView.notifyEvent("onPlaybackModeChanged", "AudioModule", mode.name)
    }

    private fun notifyVolumeChanged(volume: Float) {
        // 传递音量值
        webView.notifyEvent("onVolumeChanged", "AudioModule", volume)
    }

    /**
     * If sending the event throws, the failure goes to ErrorHandler with 2009. The page then gets
     * onPlaybackError as a JSON string rather than the map notifyError sends, and this second send
     * has no guard of its own.
     */
    private fun notifyBufferingUpdate(bufferPercentage: Int) {
        try {
            webView.notifyEvent("onBufferingUpdate", "AudioModule", bufferPercentage)
        } catch (e: Exception) {
            ErrorHandler.handleError(
                2009,
                "Error notifying buffering update",
                "AudioModule",
                e
            )
            // 缓冲更新失败时，通知WebView播放错误
            webView.notifyEvent(
                "onPlaybackError",
                "AudioModule",
                JSONObject().apply {
                    put("message", "Error notifying buffering update")
                    put("code", 2009)
                }.toString()
            )
        }
    }

    /**
     * The code sent is the one passed in, which onTrackStreamError maps first. The current
     * playable, possibly null, is attached under "track".
     */
    private fun notifyTrackStreamErrorEvent(what: Int) {
        val currentPlayable = playerManager.getCurrentPlayable()
        // 传递错误信息和当前播放信息
        val data = mapOf(
            "code" to what,
            "track" to currentPlayable
        )
        webView.notifyEvent("onPlaybackError", "AudioModule", data)
    }

    private fun notifyPlaybackPositionChanged(position: Long) {
        // 传递当前播放位置
        webView.notifyEvent("onPlaybackPositionChanged", "AudioModule", position)
    }

    /**
     * percent is a fraction, not 0 to 100: position 30 of duration 120 gives 0.25. The duration
     * check keeps it at 0.0 where double division would give NaN or Infinity.
     */
    private fun notifyPlaybackProgressUpdate(position: Long, duration: Long) {
        try {
            // 传递播放进度信息：当前位置和总时长
            val progressData = mapOf(
                "position" to position,
                "duration" to duration,
                "percent" to if (duration > 0) position.toDouble() / duration else 0.0
            )
            webView.notifyEvent("onPlaybackProgressUpdate", "AudioModule", progressData)
        } catch (e: Exception) {
            ErrorHandler.handleError(
                2008,
                "Error notifying progress update",
                "AudioModule",
                e
            )
            webView.notifyEvent(
                "onPlaybackError",
                "AudioModule",
                JSONObject().apply {
                    put("message", "Error notifying progress update")
                    put("code", 2008)
                }.toString()
            )
        }
    }

    /**
     * Internal, so other code in the module can report speed changes; the handlers here call it
     * only after the player's speed was set.
     */
    internal fun notifyPlaybackSpeedChanged(speed: Float) {
        // 传递播放速度
        webView.notifyEvent("onPlaybackSpeedChanged", "AudioModule", speed)
    }

    /**
     * Sent by both page loaders after setPlaylistPage, carrying only the album id.
     */
    internal fun notifyPlaylistSet(albumId: String) {
        // 传递专辑ID，告知播放列表已更新
        webView.notifyEvent("onPlaylistSet", "AudioModule", albumId)
    }

    /**
     * One listener object per module, registered in initialize. Each callback turns a player event
     * into webView events, and completion also decides whether to auto-advance.
     */
    private val playerListener = object : PlayerListener {
        override fun onTrackStart(): Boolean {
            // 触发播放开始事件
            notifyPlaybackStarted()
            return true
        }

        override fun onTrackPause() {
            // 触发播放暂停事件
            notifyPlaybackPaused()
        }

        override fun onTrackStop() {
            // 触发播放停止事件
            notifyPlaybackStopped()
        }

        // onPlaybackCompleted is sent before the guard, so a duplicate completion still notifies
        // the page. Once the flag is set it stays set on every normal return and is cleared only
        // by onTrackChanged or the catch below. The log in the timer branch says true leaves the
        // stop to the timer. False is returned when a duplicate is skipped or an advance is
        // started here.
        override fun onTrackCompletion(): Boolean{
            // 触发播放完成事件
            notifyPlaybackCompleted()
            
            // 全局防重逻辑
            synchronized(completionLock) {
                if (globalHandlingCompletion) {
                    Logger.d(TAG, "全局播放完成正在处理中，跳过重复调用")
                    return false
                }
                
                globalHandlingCompletion = true
                
                try {
                    // 检查定时器是否应该在播放完成时停止播放
                    if (timerManager.shouldStopAfterCompletion()) {
                        Logger.d(TAG, "定时器检查：播放完成后应该停止播放，返回true让定时器处理")
                        return true
                    } else {
                        Logger.d(TAG, "定时器检查：播放完成后可以继续播放，进行排序处理")
                        // 处理排序播放
                        val currentPlayable = playerManager.getCurrentPlayable()
                        val albumId = currentPlayable?.getAlbumId()
                        if (albumId != null) {
                            val isAsc = albumSortManager.getAlbumSort(albumId)
                            Logger.d(TAG, "自然播放完成，检查排序设置: albumId=$albumId, isAsc=$isAsc")
                            
                            // 在异步协程中处理播放逻辑
                            MainScope().launch {
                                try {
                                    // Ascending advances with next and descending with prev,
                                    // matching how handleNext walks each order. The coroutine
                                    // calls playerManager directly, without the page loading that
                                    // handleNext does at a list boundary, and a failure there is
                                    // only logged.
                                    if (isAsc) {
                                        playerManager.next()
                                    } else {
                                        playerManager.prev()
                                    }
                                } catch (e: Exception) {
                                    Logger.e(TAG, "自动续播失败", e)
                                }
                            }
                            return false
                        }
                    }
                } catch (e: Exception) {
                    Logger.e(TAG, "播放完成处理异常", e)
                    // 异常时重置标志位
                    globalHandlingCompletion = false
                }
                // Also reached when the current track has no album id, or after an exception. In
                // both cases no advance is started here.
                return true
            }
        }

        override fun onTrackChanged(playable: Playable, isManual: Boolean) {
            // 触发播放切换事件，传递当前播放信息
            notifyPlaybackChanged("changed", playable)
            
            // 重置全局播放完成标志位
            synchronized(completionLock) {
                // Clearing the flag re-arms onTrackCompletion for the new track, after the page
                // has already been sent onPlaybackChanged.
                globalHandlingCompletion = false
            }
            Logger.d(TAG, "音频切换，重置全局防重复标志位")
        }

        override fun onTrackProgress(position: Int, duration: Int) {
            // 从 PlayerManager 获取实际的时长（秒）
            val actualDuration = (playerManager.getCurrentPlayDuration() / 1000).toInt()
            notifyPlaybackProgressUpdate(duration.toLong(), actualDuration.toLong())
        }

        override fun onTrackBuffering(percent: Int) {
            // 触发缓冲进度更新事件
            notifyBufferingUpdate(percent)
        }

        override fun onListCompletion() {
            // 播放列表完成时通知前端
            notifyPlaybackListCompleted()
        }

        override fun onTrackStreamError(what: Int, extra: Int) {
            // 通知播放错误事件，传递错误码
            val errorCode = ErrorHandler.mapPlayerErrorCode(what, extra)
            // The message is only logged. The page receives the code from
            // ErrorHandler.mapPlayerErrorCode through notifyTrackStreamErrorEvent. extra values
            // 9999 and 10086 get fixed texts, and for 10086 the text depends on the playable's
            // preview flag and whether its type is 4098.
            val message = when (extra) {
                9999 -> "当前暂无播放内容"
                10086 -> {
                    // 试听相关的详细处理
                    val currentPlayable = playerManager.getCurrentPlayable()
                    if (currentPlayable != null) {
                        // Any exception from reading the extra counts as not being in preview
                        // mode.
                        val isPreviewMode = try {
                            currentPlayable.getExtraBoolean("fzs_preview_mode")
                        } catch (e: Exception) { false }

                        if (isPreviewMode) {
                            if (currentPlayable.getType() == 4098) {
                                "试听时长已用完，需要购买后继续收听"
                            } else {
                                "免费试听时长已用完，需要购买后继续收听"
                            }
                        } else {
                            // 普通试听播放完成
                            if (currentPlayable.getType() == 4098) "试听音频播放完成" else "试听播放完成"
                        }
                    } else {
                        "试听播放完成"
                    }
                }
                else -> "播放出错 (错误码: $what, $extra)"
            }
            
            Logger.e(TAG, "播放错误: $message, what=$what, extra=$extra")
            
            notifyTrackStreamErrorEvent(errorCode)
        }

    }

    private fun notifyPlaybackListCompleted() {
        webView.notifyEvent("onPlaylistCompleted", "AudioModule")
    }

    /**
     * 通知用户手动操作（暂停、下一首、上一首等）
     * 用于更新定时器的最后用户操作时间
     */
    private fun notifyUserManualOperation() {
        // Called from next, prev and playerTimedStop only. pause, resume, stop and toggle do not
        // report a manual operation to the timer.
        timerManager.handleUserManualOperation()
    }

    /**
     * 从PlayerManager获取PlaylistPage
     * @return PlaylistPage对象，如果获取失败则返回null
     */
    private fun getCurrentPlaylistPage(): com.galnevex.businesssdk.player.entity.PlaylistPage? {
        return try {
            // Exceptions from the player are logged and turned into null, which callers read as no
            // page information.
            playerManager.getCurrentPlaylistPage()
        } catch (e: Exception) {
            Logger.w(TAG, "获取PlaylistPage失败", e)
            null
        }
    }

    /**
     * 从PlayerManager获取总数
     * @return 总数，如果获取失败则返回0
     */
    private fun getTotalCountFromPlayer(): Int {
        // 0 stands for an unknown total. handleNext and handlePrev then treat the end of the
        // loaded list as final, and hasPreAndNextTrack falls back to list positions.
        return try {
            val playlistPage = getCurrentPlaylistPage()
            playlistPage?.getTotalCount() ?: 0
        } catch (e: Exception) {
            Logger.w(TAG, "获取总数失败", e)
            0
        }
    }
}
