/*
 * Watches playback position on each progress tick and decides two things: whether to skip an
 * album's intro or outro, and whether a preview-limited track has reached its limit.
 * monitorProgress is the entry point. When the track id changes, it resets per-track state and
 * loads that album's skip settings from SkipPlayManager. It then runs handleSkipLogic, which
 * reports skips through caller callbacks, and finally checks the preview limits.
 * reloadSkipSettings and reset change the same fields between ticks. The optional
 * PlayerTimerManager is consulted before an outro skip so a timed stop can take priority over
 * moving to the next track.
 */
package com.galnevex.businesssdk.player.core

import android.content.Context
import com.galnevex.businesssdk.player.entity.Playable
import com.galnevex.businesssdk.player.util.PlayerTimerManager
import com.galnevex.businesssdk.player.util.SkipPlayManager
import com.galnevex.businesssdk.utils.ChannelUtil
import com.galnevex.businesssdk.utils.Logger

/**
 * 播放器进度监控器
 * 负责监控播放进度、试听限制检测、跳过播放逻辑
 */
class PlayerProgressMonitor(private val context: Context) {
    
    companion object {
        private const val TAG = "PlayerProgressMonitor"
        /**
         * isPreviewEndError compares against this value; nothing in this class produces it.
         */
        const val PREVIEW_END_EXTRA = 10086  // 自定义试听结束错误码
    }
    
    // 跳过播放管理器
    private val skipPlayManager by lazy { SkipPlayManager.getInstance(context) }
    
    // 当前音频的跳过设置
    private var currentSkipBeginning: Int = 0
    /**
     * Both settings are in the same units as currentPosition, and 0 disables that skip. They are
     * set on a track change, by reloadSkipSettings, or cleared by reset.
     */
    private var currentSkipEnding: Int = 0
    
    // 上次检查的播放位置
    private var lastCheckPosition = 0
    
    // 当前音频追踪
    private var currentTrackId: String? = null
    
    // 跳过播放状态标记：防止重复处理
    private var hasSkippedBeginning = false
    /**
     * These flags make each skip fire at most once per track. They are cleared only on a track
     * change, by reset, or by reloadSkipSettings when the matching setting changes.
     */
    private var hasSkippedEnding = false
    
    // 定时器管理器引用
    private var timerManager: PlayerTimerManager? = null
    
    /**
     * 安全获取Boolean类型Extra，如果key不存在或类型不匹配时返回默认值
     */
    private fun Playable.getExtraBooleanWithDefault(key: String, defaultValue: Boolean): Boolean {
        // Any exception from the lookup, such as a missing key or a wrong type, is swallowed and
        // turned into the default.
        return try { this.getExtraBoolean(key) } catch (e: Exception) { defaultValue }
    }
    
    /**
     * 安全获取Int类型Extra，如果key不存在或类型不匹配时返回默认值
     */
    private fun Playable.getExtraIntWithDefault(key: String, defaultValue: Int): Int {
        return try { this.getExtraInt(key) } catch (e: Exception) { defaultValue }
    }
    
    /**
     * 安全获取String类型Extra，如果key不存在或类型不匹配时返回默认值
     */
    private fun Playable.getExtraStringWithDefault(key: String, defaultValue: String): String {
        // A null result is also replaced by the default, so callers never see null.
        return try { this.getExtraString(key) ?: defaultValue } catch (e: Exception) { defaultValue }
    }
    
    /**
     * 处理跳过片头片尾逻辑
     * @param playable 当前播放的音频
     * @param currentPosition 当前播放位置(秒)
     * @param onSkipBeginning 跳过片头回调
     * @param onSkipEnding 跳过片尾回调
     */
    private fun handleSkipLogic(
        playable: Playable,
        currentPosition: Int,
        onSkipBeginning: ((targetPosition: Int) -> Unit)?,
        onSkipEnding: (() -> Unit)?
    ) {
        // Skips are considered only when a setting is nonzero, the album id is non-empty and the
        // duration is positive. skipPlayManager.shouldSkip then decides each skip separately from
        // the duration and both settings.
        if (currentSkipBeginning > 0 || currentSkipEnding > 0) {
            val albumId = playable.albumId
            if (!albumId.isNullOrEmpty()) {
                val totalDuration = playable.duration
                if (totalDuration > 0) {
                    val (shouldSkipBeginning, shouldSkipEnding) = skipPlayManager.shouldSkip(
                        totalDuration, currentSkipBeginning, currentSkipEnding
                    )
                    
                    // 跳过片头逻辑：当前位置小于片头时长，且还没跳过过片头
                    if (shouldSkipBeginning && !hasSkippedBeginning && currentPosition < currentSkipBeginning) {
                        // The flag is set before the callback, so ticks that arrive before the
                        // seek takes effect, still below the intro length, do not request the seek
                        // again.
                        hasSkippedBeginning = true
                        Logger.i(TAG, "专辑 $albumId 跳过片头: 从 ${currentPosition}s 跳到 ${currentSkipBeginning}s")
                        onSkipBeginning?.invoke(currentSkipBeginning)
                    }
                    
                    // 跳过片尾逻辑：距离结束的剩余时长小于等于设置的片尾时长时，触发下一首
                    if (shouldSkipEnding && !hasSkippedEnding) {
                        // Example: duration 300, outro setting 20, position 281 gives a remaining
                        // time of 19, which is at most 20, so the outro skip fires once.
                        val remainingTime = totalDuration - currentPosition
                        if (remainingTime <= currentSkipEnding) {
                            hasSkippedEnding = true
                            Logger.i(TAG, "专辑 $albumId 跳过片尾: 剩余时长${remainingTime}s <= 设置时长${currentSkipEnding}s，播放下一首")
                            
                            // 检查是否需要停止播放（定时停止逻辑）
                            val timerManager = this.timerManager
                            // If the timer wants playback to stop, onSkipEnding is not called.
                            // handleSkipPlayDetected is called on both branches, and after
                            // onSkipEnding when that callback runs.
                            if (timerManager?.shouldStopAfterSkipPlay() == true) {
                                // 如果需要停止播放，则不播放下一首，让定时器处理停止逻辑
                                Logger.i(TAG, "跳过片尾后需要停止播放，不执行播放下一首")
                                this.timerManager?.handleSkipPlayDetected()
                            } else {
                                // 正常播放下一首
                                onSkipEnding?.invoke()
                                // 通知定时管理器跳过播放检测（用于处理跳过片尾后的停止定时）
                                this.timerManager?.handleSkipPlayDetected()
                            }
                        }
                    }
                }
            }
        }
    }
    
    /**
     * 检查播放时长限制
     * @param playable 当前播放的音频
     * @param currentPosition 当前播放位置(秒)
     * @param onSkipBeginning 跳过片头回调
     * @param onSkipEnding 跳过片尾回调
     * @return 是否需要停止播放(试听到期)
     */
    fun monitorProgress(
        playable: Playable?, 
        currentPosition: Int,
        onSkipBeginning: ((targetPosition: Int) -> Unit)? = null,
        onSkipEnding: (() -> Unit)? = null
    ): Boolean {
        // A null playable returns false without touching any tracked state.
        if (playable == null) return false
        
        // 检查是否切换了音频
        if (currentTrackId != playable.id) {
            // A different id, including the first call after reset when currentTrackId is null,
            // resets the flags and loads settings before handleSkipLogic runs. This way the new
            // track's settings apply from its first tick.
            Logger.d(TAG, "检测到音频切换: 从${currentTrackId}切换到${playable.id}，重置监控器状态")
            
            // 1. 重置进度监控状态
            lastCheckPosition = 0
            currentTrackId = playable.id
            hasSkippedBeginning = false
            hasSkippedEnding = false
            
            // 2. 加载新专辑的跳过设置
            val albumId = playable.albumId
            if (!albumId.isNullOrEmpty()) {
                // Settings are looked up per album, so every track of the same album shares them.
                // Tracks without an album id get zeros, which disables skipping.
                val skipSetting = skipPlayManager.getSkipPlayInfo(albumId)
                currentSkipBeginning = skipSetting.skipBeginning
                currentSkipEnding = skipSetting.skipEnding
                Logger.d(TAG, "加载专辑 ${albumId} 的跳过设置: 片头=${currentSkipBeginning}s, 片尾=${currentSkipEnding}s")
            } else {
                currentSkipBeginning = 0
                currentSkipEnding = 0
            }
        }
        
        // 检查跳过片头片尾逻辑
        handleSkipLogic(playable, currentPosition, onSkipBeginning, onSkipEnding)
        
        lastCheckPosition = currentPosition
        
        // 试听限制检测 - 只对特定渠道和音频类型进行限制
        // 1. 特定渠道的音频进行试听限制检测
        if (ChannelUtil.isFzsChannel()) {
            val isPreviewMode = playable.getExtraBooleanWithDefault("fzs_preview_mode", false)
            if (isPreviewMode) {
                val originalDuration = playable.getExtraIntWithDefault("original_track_duration", 0)
                val previewLimitDuration = playable.getExtraIntWithDefault("url_duration", 0)
                Logger.d(TAG, "Acme试听检查: fzs_preview_mode=true, 当前=${currentPosition}秒, 限制=${previewLimitDuration}秒")
                // A url_duration of 0, including a missing key, disables this check. Example: a
                // limit of 30 returns true at position 30 and on every later tick.
                if (previewLimitDuration > 0 && currentPosition >= previewLimitDuration) {
                    Logger.i(TAG, "Acme渠道试听达到限制时长: 当前=${currentPosition}秒, 限制=${previewLimitDuration}秒, 原时长=${originalDuration}秒, 音频类型=${playable.type}")
                    // Returning here skips the standard type-4098 check below.
                    return true
                }
            } else {
                Logger.d(TAG, "Acme渠道音频无试听限制: fzs_preview_mode=false")
            }
        }
        
        // 2. 标准部分试听音频进行时长限制检测
        if (playable.type == 4098) { // 试听音频类型
            // Missing keys default to 0, so 0 < 0 is false and no limit applies. Example: original
            // 300 and url 60 stop at position 60, while url 300 and original 300 count as a full
            // track with no limit.
            val originalDuration = playable.getExtraIntWithDefault("original_track_duration", 0)
            val urlDuration = playable.getExtraIntWithDefault("url_duration", 0)
            
            // 只对部分试听音频进行时长限制检测（原时长大于播放时长）
            if (urlDuration < originalDuration) {
                if (currentPosition >= urlDuration) {
                    Logger.i(TAG, "标准试听音频达到限制时长: 当前=${currentPosition}秒, 限制=${urlDuration}秒, 原时长=${originalDuration}秒")
                    return true
                }
            }
        }
        // 3. 其他渠道的音频正常播放，不进行试听限制检测
        
        return false
    }
    
    /**
     * 检查是否是预览结束错误
     * @param extra 错误码
     * @return 是否是预览结束错误
     */
    fun isPreviewEndError(extra: Int): Boolean {
        // Only an exact match with PREVIEW_END_EXTRA counts.
        return extra == PREVIEW_END_EXTRA
    }
    
    /**
     * 记录播放信息日志
     * @param playable 当前播放的音频
     */
    fun logTrialAudioInfo(playable: Playable?) {
        // Logging only; no monitor state is read or changed.
        playable?.let { audio ->
            Logger.d(TAG, "音频信息: ID=${audio.id}, 时长=${audio.duration}秒, 类型=${audio.type}")
            
            // 记录特定渠道的特殊信息
            if (ChannelUtil.isFzsChannel()) {
                val isPreviewMode = audio.getExtraBooleanWithDefault("fzs_preview_mode", false)
                val originalDuration = audio.getExtraIntWithDefault("original_track_duration", 0)
                val previewLimitDuration = audio.getExtraIntWithDefault("url_duration", 0)
                Logger.d(TAG, "Acme渠道元数据: fzs_preview_mode=$isPreviewMode, original_duration=$originalDuration, url_duration=$previewLimitDuration, listenPackageId=${audio.getExtraStringWithDefault("listenPackageId", "")}")
                
                if (isPreviewMode) {
                    val audioTypeDesc = if (audio.type == 4098) "试听音频" else "免费音频"
                    Logger.i(TAG, "Acme渠道${audioTypeDesc}试听限制: ID=${audio.id}, 原时长=${originalDuration}秒, 试听限制=${previewLimitDuration}秒")
                } else {
                    Logger.d(TAG, "Acme渠道普通音频: ID=${audio.id}, 时长=${audio.duration}秒, 类型=${audio.type}")
                }
            }
            
            // 记录标准部分试听音频信息
            if (audio.type == 4098) {
                // 排除该渠道的试听模式音频，避免重复日志
                if (!ChannelUtil.isFzsChannel() || !audio.getExtraBooleanWithDefault("fzs_preview_mode", false)) {
                    val originalDuration = audio.getExtraIntWithDefault("original_track_duration", 0)
                    val urlDuration = audio.getExtraIntWithDefault("url_duration", 0)
                    // This is the same partial-preview test that monitorProgress uses to decide
                    // whether a limit applies.
                    if (urlDuration < originalDuration) {
                        Logger.i(TAG, "标准部分试听音频: ID=${audio.id}, 原时长=${originalDuration}秒, 可播放时长=${urlDuration}秒")
                    } else {
                        Logger.i(TAG, "标准完整试听音频: ID=${audio.id}, 时长=${urlDuration}秒")
                    }
                }
            }
        }
    }
    
    /**
     * 重新加载当前专辑的跳过设置
     */
    fun reloadSkipSettings(albumId: String, currentPlayableAlbumId: String?) {
        // 严格匹配：只有当设置中的专辑ID与当前播放音频的专辑ID完全一致时，才刷新
        if (albumId.isEmpty() || currentPlayableAlbumId.isNullOrEmpty()) {
            // Both ids must be non-empty. Otherwise the current settings stay as they are.
            Logger.d(TAG, "跳过设置刷新失败：albumId或currentPlayableAlbumId为空")
            return
        }
        
        // 严格检查：如果设置保存的专辑ID与当前播放的专辑ID不匹配，则跳过刷新
        if (albumId != currentPlayableAlbumId) {
            Logger.d(TAG, "跳过设置刷新跳过：设置的专辑(${albumId})与当前播放专辑(${currentPlayableAlbumId})不一致")
            return
        }
        
        // The new values replace the cached settings immediately and take effect on the next
        // monitorProgress tick.
        val skipSetting = skipPlayManager.getSkipPlayInfo(albumId)
        val oldSkipBeginning = currentSkipBeginning
        val oldSkipEnding = currentSkipEnding
        
        currentSkipBeginning = skipSetting.skipBeginning
        currentSkipEnding = skipSetting.skipEnding
        
        // 重置跳过标志，允许在新的设置下再次执行跳过
        if (oldSkipEnding != currentSkipEnding) {
            // Only a flag whose setting changed is cleared. Example: if the intro setting goes
            // from 10 to 20 while at position 15, hasSkippedBeginning clears, and the next tick at
            // 15 < 20 requests a seek to 20.
            hasSkippedEnding = false
            Logger.d(TAG, "片尾设置从${oldSkipEnding}s变为${currentSkipEnding}s，重置跳过片尾标志")
        }
        if (oldSkipBeginning != currentSkipBeginning) {
            hasSkippedBeginning = false
            Logger.d(TAG, "片头设置从${oldSkipBeginning}s变为${currentSkipBeginning}s，重置跳过片头标志")
        }
        
        Logger.i(TAG, "专辑 $albumId 跳过设置已刷新: 片头=${currentSkipBeginning}s(原${oldSkipBeginning}s), 片尾=${currentSkipEnding}s(原${oldSkipEnding}s)")
    }
    
    /**
     * 重置监控器状态
     */
    fun reset() {
        // After this, the next monitorProgress call treats any playable as a new track and reloads
        // its album's settings.
        lastCheckPosition = 0
        currentTrackId = null
        hasSkippedBeginning = false
        hasSkippedEnding = false
        currentSkipBeginning = 0
        currentSkipEnding = 0
        Logger.d(TAG, "进度监控器状态已重置")
    }
    
    /**
     * 设置定时器管理器引用
     */
    fun setTimerManager(timerManager: PlayerTimerManager?) {
        // Passing null is allowed. Without a timer, an outro skip always calls onSkipEnding and no
        // timer is notified.
        this.timerManager = timerManager
    }
}
