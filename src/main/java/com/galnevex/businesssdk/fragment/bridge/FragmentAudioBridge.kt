/*
 * Connects a fragment-facing API to the SDK's player manager, in two directions. Command methods
 * mostly run inside the bridge manager's coroutine scope, call the player, and report results as
 * named events through notifyEvent. The private PlayerListener forwards the player's own callbacks
 * as events with the same names. initialize registers that listener and adds this object to
 * AlbumPlayerErrorCallbackManager, so no events or playlist errors arrive before it runs; release
 * removes both and clears the listen package id. Failures inside launched commands are logged and
 * passed to the optional callback's onError, while the synchronous getters return fixed defaults
 * instead.
 */
package com.galnevex.businesssdk.fragment.bridge

import android.content.Context
import com.galnevex.businesssdk.BusinessSDK
import com.galnevex.businesssdk.fragment.FragmentCallback
import com.galnevex.businesssdk.fragment.HaobaiBridgeManager
import com.galnevex.businesssdk.network.bean.PlayListInfo
import com.galnevex.businesssdk.player.core.PlayerListener
import com.galnevex.businesssdk.player.entity.Playable
import com.galnevex.businesssdk.player.entity.PlaybackMode
import com.galnevex.businesssdk.player.util.AlbumPlayerErrorCallback
import com.galnevex.businesssdk.player.util.AlbumPlayerErrorCallbackManager
import com.galnevex.businesssdk.player.util.AlbumPlayerLoader
import com.galnevex.businesssdk.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Fragment音频播放桥接器
 * 处理音频播放、暂停、切换等操作，并通过事件通知Fragment状态变化
 */
class FragmentAudioBridge(
    private val context: Context,
    internal val bridgeManager: HaobaiBridgeManager
) : AlbumPlayerErrorCallback {


    companion object {
        private const val TAG = "FragmentAudioBridge"
    }

    /**
     * Captured once when the bridge is constructed. Every command, and the listener registration
     * in initialize and release, uses this same reference.
     */
    internal val playerManager = BusinessSDK.getInstance().playerManager

    /**
     * Set by playContent to the given id, or to the empty string when that id is null, and reset
     * to empty by release. It is internal so other classes in the module can read it.
     */
    internal var currentListenPackageId: String = ""


    // 播放器事件监听器
    private val playerListener = object : PlayerListener {

        // Returns true in every case. The event is sent only when there is a current playable and
        // its id is non-null; it carries that id and the playable itself.
        override fun onTrackStart(): Boolean {
            playerManager.getCurrentPlayable()?.let { playable ->
                playable.id?.let { toneId ->
                    bridgeManager.notifyEvent("onPlaybackStarted", toneId, playable)
                }
            }
            return true
        }

        override fun onTrackPause() {
            bridgeManager.notifyEvent("onPlaybackPaused")
        }

        override fun onTrackStop() {
            bridgeManager.notifyEvent("onPlaybackStopped")
        }

        override fun onTrackCompletion(): Boolean {
            bridgeManager.notifyEvent("onPlaybackCompleted")
            return true
        }

        // 播放列表播放完毕
        override fun onListCompletion() {
            bridgeManager.notifyEvent("onPlaybackListCompleted")
        }

        override fun onTrackProgress(duration: Int, position: Int) {
            // The position parameter is multiplied by 1000 before it is sent, so 12 becomes 12000.
            // The duration parameter is ignored; the total length comes from
            // getCurrentPlayDuration instead.
            bridgeManager.notifyEvent(
                "onPlaybackProgressUpdate",
                position.toLong() * 1000,
                playerManager.getCurrentPlayDuration().toLong()
            )
        }

        override fun onTrackChanged(playable: Playable, isChanged: Boolean) {
            // The isChanged flag is not forwarded. Every call sends the literal "changed" together
            // with the new playable.
            bridgeManager.notifyEvent("onPlaybackChanged", "changed", playable)
        }

        override fun onTrackStreamError(what: Int, extra: Int) {
            val msg = "播放出错 (错误码: $what, $extra)"
            Logger.e(TAG, msg)
            // Both codes appear in the logged message, but only what is sent as the event's
            // numeric argument.
            bridgeManager.notifyEvent("onPlaybackError", msg, what)
        }

        override fun onTrackBuffering(percent: Int) {
            bridgeManager.notifyEvent("onBufferingUpdate", percent)
        }
    }

    /**
     * 初始化播放器桥接器
     * 注册播放器事件监听器
     */
    fun initialize() {
        // The listener is a single val instance, so the removeListener call in release matches
        // exactly what is added here.
        playerManager.addListener(playerListener)
        AlbumPlayerErrorCallbackManager.addCallback(this)
        Logger.d(TAG, "FragmentAudioBridge初始化完成")
    }

    /**
     * 加载并播放音频信息
     * @param albumId 专辑ID
     * @param trackId 歌曲ID，为空时从列表第一个播放
     * @param listenPackageId 收听包ID，可选参数
     */
    internal fun loadAndPlayAudioByIds(albumId: String, trackId: String?, listenPackageId: String?) {
        Logger.d(TAG, "开始加载音频信息: albumId=$albumId, trackId=$trackId, listenPackageId=$listenPackageId")
        // A null listenPackageId reaches the loader as an empty string. onPlaylistSet is sent only
        // if playAlbumInfo returns without throwing. Any exception is logged and rethrown so that
        // playContent's catch can report it.
        try {
            // 调用AlbumPlayerLoader加载音频
            AlbumPlayerLoader.playAlbumInfo(albumId, trackId, listenPackageId ?: "")
            // 通知Fragment加载完成
            bridgeManager.notifyEvent("onPlaylistSet", albumId)
        } catch (e: Exception) {
            Logger.e(TAG, "加载音频数据失败", e)
            throw e
        }
    }

    /**
     * 播放指定内容
     * @param albumId 专辑ID
     * @param trackId 歌曲ID，可选参数
     * @param listenPackageId 收听包ID，可选参数
     * @param callback 播放结果回调，可选参数
     */
    fun playContent(
        albumId: String,
        trackId: String? = null,
        listenPackageId: String? = null,
        callback: FragmentCallback<Boolean>? = null
    ) {
        // 参数验证
        if (albumId.isEmpty()) {
            // An empty albumId is rejected before anything is stored or launched, so
            // currentListenPackageId keeps its previous value.
            callback?.onError("专辑ID不能为空")
            return
        }

        Logger.d(TAG, "开始播放内容: albumId=$albumId, trackId=$trackId, listenPackageId=$listenPackageId")
        
        // Stored before the coroutine starts, so it changes even if loading later fails.
        currentListenPackageId = listenPackageId ?: ""

        // 加载并播放音频信息
        bridgeManager.getCoroutineScope().launch {
            try {
                // On success a second onPlaybackStarted follows, carrying albumId and true. This
                // is separate from the listener's version, which carries the track id and the
                // playable, so the fragment can receive both shapes.
                loadAndPlayAudioByIds(
                    albumId = albumId,
                    trackId = trackId,
                    listenPackageId = listenPackageId
                )

                // 通知Fragment播放成功
                bridgeManager.notifyEvent("onPlaybackStarted", albumId, true)
            } catch (e: Exception) {
                Logger.e(TAG, "播放失败", e)
                callback?.onError("播放失败: ${e.message}")
            }
        }
    }

    /**
     * 暂停播放
     * @param callback 播放结果回调，可选参数
     */
    fun pause(callback: FragmentCallback<Boolean>? = null) {
        bridgeManager.getCoroutineScope().launch {
            try {
                playerManager.pause()
                // Sent as soon as pause returns. The listener's onTrackPause may emit the same
                // event again when the player reports the pause.
                bridgeManager.notifyEvent("onPlaybackPaused")
            } catch (e: Exception) {
                Logger.e(TAG, "暂停播放失败", e)
                callback?.onError("暂停播放失败: ${e.message}")
            }
        }
    }


    /**
     * 恢复播放
     * @param callback 播放结果回调，可选参数
     */
    fun resume(callback: FragmentCallback<Boolean>? = null) {
        bridgeManager.getCoroutineScope().launch {
            try {
                playerManager.play()
                // This onPlaybackStarted has no arguments, unlike the versions sent by playContent
                // and onTrackStart.
                bridgeManager.notifyEvent("onPlaybackStarted")
            } catch (e: Exception) {
                Logger.e(TAG, "恢复播放失败", e)
                callback?.onError("恢复播放失败: ${e.message}")
            }
        }
    }

    /**
     * 停止播放
     * @param callback 播放结果回调，可选参数
     */
    fun stop(callback: FragmentCallback<Boolean>? = null) {

        bridgeManager.getCoroutineScope().launch {
            try {
                playerManager.stop()
                bridgeManager.notifyEvent("onPlaybackStopped")
            } catch (e: Exception) {
                Logger.e(TAG, "停止播放失败", e)
                callback?.onError("停止播放失败: ${e.message}")
            }
        }
    }

    /**
     * 播放/暂停切换
     * @param callback 操作结果回调，可选参数
     */
    fun toggle(callback: FragmentCallback<Boolean>? = null) {

        bridgeManager.getCoroutineScope().launch {
            try {
                playerManager.playPause()
                // isPlaying is read after playPause, so the event reflects whatever state the
                // player reports once the toggle call has returned.
                val isPlaying = playerManager.isPlaying()
                bridgeManager.notifyEvent(if (isPlaying) "onPlaybackStarted" else "onPlaybackPaused")
            } catch (e: Exception) {
                Logger.e(TAG, "播放/暂停切换失败", e)
                callback?.onError("播放/暂停切换失败: ${e.message}")
            }
        }
    }

    /**
     * 播放下一首
     * @param callback 操作结果回调，可选参数
     */
    fun next(callback: FragmentCallback<Boolean>? = null) {

        bridgeManager.getCoroutineScope().launch {
            try {
                // No event is sent here or in prev. A resulting track change reaches the fragment
                // only through listener callbacks such as onTrackChanged.
                playerManager.playNext()
            } catch (e: Exception) {
                Logger.e(TAG, "播放下一首失败", e)
                callback?.onError("播放下一首失败: ${e.message}")
            }
        }
    }

    /**
     * 播放上一首
     * @param callback 操作结果回调，可选参数
     */
    fun prev(callback: FragmentCallback<Boolean>? = null) {
        bridgeManager.getCoroutineScope().launch {
            try {
                playerManager.playPrevious()
            } catch (e: Exception) {
                Logger.e(TAG, "播放上一首失败", e)
                callback?.onError("播放上一首失败: ${e.message}")
            }
        }
    }


    /**
     * 跳转到指定位置
     * @param position 播放位置（毫秒）
     * @param callback 操作结果回调，可选参数
     */
    fun seekTo(position: Long, callback: FragmentCallback<Boolean>? = null) {

        bridgeManager.getCoroutineScope().launch {
            try {
                playerManager.seekTo(position)
                // Sends the requested position unchanged, without the ×1000 scaling that
                // onTrackProgress applies.
                bridgeManager.notifyEvent("onPlaybackProgressUpdate", position, playerManager.getCurrentPlayDuration().toLong())
            } catch (e: Exception) {
                Logger.e(TAG, "跳转播放位置失败", e)
                callback?.onError("跳转播放位置失败: ${e.message}")
            }
        }
    }

    /**
     * 设置音量
     * @param volume 音量值(0.0-1.0)
     * @return true: 设置成功, false: 设置失败
     */
    fun setVolume(volume: Float): Boolean {
        // The bounds are inclusive, so 0.0 and 1.0 are accepted. A value such as 1.5 returns false
        // without touching the player or sending an event.
        if (volume < 0.0f || volume > 1.0f) {
            Logger.e(TAG, "音量值必须在0.0-1.0范围内")
            return false
        }
        
        return try {
            // Runs synchronously on the caller's thread, unlike the launched commands, and passes
            // the same value as both arguments.
            playerManager.setVolume(volume, volume)
            bridgeManager.notifyEvent("onVolumeChanged", volume)
            Logger.d(TAG, "设置音量成功: $volume")
            true
        } catch (e: Exception) {
            Logger.e(TAG, "设置音量失败", e)
            false
        }
    }

    /**
     * 获取当前音量
     * @return 当前音量值(0.0-1.0)
     */
    fun getVolume(): Float {
        return try {
            playerManager.getVolume()
        } catch (e: Exception) {
            Logger.e(TAG, "获取音量失败", e)
            // When the player throws, the caller sees full volume rather than an error.
            1.0f
        }
    }

    /**
     * 检测播放器是否播放中
     * @param callback 检测结果回调
     */
    fun isPlaying(callback: FragmentCallback<Boolean>) {

        bridgeManager.getCoroutineScope().launch {
            try {
                // The callback is non-null here and always receives exactly one of onSuccess or
                // onError, from inside the launched coroutine.
                val isPlaying = playerManager.isPlaying()
                callback.onSuccess(isPlaying)
            } catch (e: Exception) {
                Logger.e(TAG, "检测是否播放中失败", e)
                callback.onError("检测是否播放中失败: ${e.message}")
            }
        }
    }

    /**
     * 获取当前播放信息
     */
    fun getCurrentPlayable(callback: FragmentCallback<Playable?>) {
        bridgeManager.getCoroutineScope().launch {
            try {
                // 在工作线程中获取播放信息，避免主线程阻塞
                val result = withContext(Dispatchers.IO) {
                    // Only this read moves to the IO dispatcher. The callback is invoked after
                    // withContext returns, back on the bridge scope's own dispatcher.
                    playerManager.getCurrentPlayable()
                }
                callback.onSuccess(result)
            } catch (e: Exception) {
                Logger.e(TAG, "获取当前播放信息失败", e)
                callback.onError("获取当前播放信息失败: ${e.message}")
            }
        }
    }

    /**
     * 获取播放列表信息
     */
    fun getPlaylistInfo(callback: FragmentCallback<PlayListInfo?>) {
        bridgeManager.getCoroutineScope().launch {
            try {
                // 在工作线程中获取播放列表信息，避免主线程阻塞
                val result = withContext(Dispatchers.IO) {
                    playerManager.getPlaylistInfo()
                }
                callback.onSuccess(result)
            } catch (e: Exception) {
                Logger.e(TAG, "获取播放列表信息失败", e)
                callback.onError("获取播放列表信息失败: ${e.message}")
            }
        }
    }

    /**
     * 设置播放模式
     * @param mode 播放模式
     * @param callback 操作结果回调，可选参数
     */
    fun setPlaybackMode(mode: PlaybackMode, callback: FragmentCallback<Boolean>? = null) {
        bridgeManager.getCoroutineScope().launch {
            try {
                // No event is sent when the mode changes. The callback is used only if
                // setPlaybackMode throws.
                playerManager.setPlaybackMode(mode)
            } catch (e: Exception) {
                Logger.e(TAG, "设置播放模式失败", e)
                callback?.onError("设置播放模式失败: ${e.message}")
            }
        }
    }

    /**
     * 获取当前播放模式
     * @return 当前播放模式
     */
    fun getPlaybackMode(): PlaybackMode {
        return try {
            playerManager.getPlaybackMode()
        } catch (e: Exception) {
            Logger.e(TAG, "获取当前播放模式失败", e)
            // A failed read is reported as NORMAL, so callers cannot tell a failure apart from
            // that real mode.
            PlaybackMode.NORMAL
        }
    }

    /**
     * 释放播放器桥接器
     * 移除监听器并清理资源
     */
    fun release() {
        // After this, player and playlist-error callbacks no longer reach the bridge manager.
        // Coroutines already launched on the bridge scope are not cancelled here.
        playerManager.removeListener(playerListener)
        AlbumPlayerErrorCallbackManager.removeCallback(this)
        currentListenPackageId = ""
        Logger.d(TAG, "FragmentAudioBridge已释放")
    }

    /**
     * 设置播放速度
     * @param speed 播放速度，必须大于0
     * @param callback 操作结果回调，可选参数
     */
    fun setPlaybackSpeed(speed: Float, callback: FragmentCallback<Boolean>? = null) {
        // 速度值验证
        if (speed <= 0) {
            // Zero and negative speeds are refused through the callback alone; no upper limit is
            // checked.
            callback?.onError("播放速度必须大于0")
            return
        }

        bridgeManager.getCoroutineScope().launch {
            try {
                playerManager.setSpeed(speed)
                bridgeManager.notifyEvent("onPlaybackSpeedChanged", speed)
            } catch (e: Exception) {
                Logger.e(TAG, "设置播放速度失败", e)
                callback?.onError("设置播放速度失败: ${e.message}")
            }
        }
    }

    /**
     * 获取当前播放速度
     * @return 当前播放速度
     */
    fun getSpeed(): Float {
        return try {
            playerManager.getSpeed()
        } catch (e: Exception) {
            Logger.e(TAG, "获取播放速度失败", e)
            // A failed read is reported as normal speed 1.0.
            1.0f
        }
    }


    override fun onPlaylistEmpty(albumId: String, message: String, code: Int) {
        Logger.d(TAG, "播放列表为空: $message, 专辑ID: $albumId")
        // Empty-playlist and load failures reuse onPlaybackError with the message and code. This
        // is the same argument shape as stream errors, so the fragment handles all three the same
        // way.
        bridgeManager.notifyEvent("onPlaybackError", message, code)
    }

    override fun onPlaylistError(albumId: String, message: String, code: Int, throwable: Throwable?) {
        // throwable may be null and is passed to the logger as given.
        Logger.e(TAG, "播放列表加载失败: $message, 专辑ID: $albumId", throwable)
        bridgeManager.notifyEvent("onPlaybackError", message, code)
    }

}
