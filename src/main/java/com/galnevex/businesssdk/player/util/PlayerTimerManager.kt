/*
 * Runs a sleep timer that pauses the player after a countdown of seconds or after a number of
 * finished episodes. setTimedStop replaces the whole configuration and updateTimerState changes
 * only the fields it is given; both write the shared style, remaining seconds, remaining episodes
 * and stop-at-episode-end flag. Time styles start a countdown coroutine on the main dispatcher,
 * while episode styles only react to the player events that the listener feeds in. Every stop goes
 * through executeStop, which pauses the player, posts the pause callback and resets all state to
 * NONE. Each state change posts a fresh TimerState snapshot on the main looper.
 */
package com.galnevex.businesssdk.player.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.Dispatchers
import com.galnevex.businesssdk.player.core.PlayerListener
import com.galnevex.businesssdk.player.core.local.FxPlayerManager
import com.galnevex.businesssdk.player.entity.Playable
import com.galnevex.businesssdk.player.entity.PlayerSleepStyle
import com.galnevex.businesssdk.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 播放器定时管理器，实现播放定时功能
 *
 * 支持两种模式：
 * - 时间定时：按分钟计时
 * - 集数定时：按播放集数计数
 *
 */
class PlayerTimerManager private constructor(
    private val context: Context,
    private val playerManager: FxPlayerManager
) {

    companion object {
        private const val TAG = "PlayerTimerManager"

        @Volatile
        private var instance: PlayerTimerManager? = null

        /**
         * Uses double-checked locking on the volatile instance. Only the first call's context and
         * player manager are used; later calls return the existing manager and ignore their
         * arguments until release clears it. The application context is stored, so the singleton
         * holds no activity.
         */
        fun getInstance(context: Context, playerManager: FxPlayerManager): PlayerTimerManager {
            return instance ?: synchronized(this) {
                instance ?: PlayerTimerManager(context.applicationContext, playerManager).also {
                    instance = it
                }
            }
        }
    }

    /**
     * 定时状态数据类
     */
    data class TimerState(
        val sleepStyle: PlayerSleepStyle,
        val remainingSeconds: Int,
        val remainingEpisodes: Int,
        val playStopEpisodes: Boolean,
        val isOpen:Boolean
    )

    // === 核心属性 ===
    // 协程管理
    private val timerScope = CoroutineScope(Dispatchers.Main)
    /**
     * Holds the running countdown coroutine, which only time styles launch. Stops and restarts
     * cancel it before a new one is launched.
     */
    private var timerJob: Job? = null

    // 定时器状态
    private var isTimerEnabled = false
    /**
     * The style also picks the branch in every decision method: time styles use remainingSeconds,
     * episode styles use remainingEpisodes, and other styles mostly fall through to "do not stop".
     */
    private var sleepStyle: PlayerSleepStyle = PlayerSleepStyle.NONE  // 定时样式
    private var remainingSeconds = 0  // 剩余秒数（时间定时）
    /**
     * For episode styles this counts down. After each completion that does not stop playback, it
     * is lowered by the completed count, so it holds the episodes still left.
     */
    private var remainingEpisodes = 0  // 剩余集数（集数定时）
    private var playStopEpisodes = false  // 是否按集暂停
    /**
     * Counts completions since remainingEpisodes was last lowered. handleTrackCompletion sets it
     * back to 0 after each completion that does not stop playback, so outside a stop it is
     * normally 0.
     */
    private var episodeCount = 0  // 当前已播放集数

    // 等待播放完成的状态
    private var isWaitingForCompletion = false  // 标记是否正在等待当前音频播放完成
    private var skipPlayDetected = false  // 标记是否检测到跳过片尾

    // 暂停回调
    private var onPauseCallback: (() -> Unit)? = null

    // 音频切换监听相关
    private var currentTrackId: String? = null
    /**
     * Main-looper handler used to post state and pause callbacks, so those listeners run on the
     * main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    // 状态回调
    private var onTimerStateChanged: ((TimerState) -> Unit)? = null

    // 播放器监听
    private val playerListener = object : PlayerListener {
        // Always returns true; a start only records the current track id.
        override fun onTrackStart(): Boolean {
            handleTrackStart()
            return true
        }

        override fun onTrackStop() {
            handleTrackStop()
        }

        override fun onTrackChanged(playable: Playable, isNewCourse: Boolean) {
            handleTrackChanged(playable)
        }

        // The result tells the player whether to go on with its default next or loop logic. It is
        // false when the timer has just stopped playback.
        override fun onTrackCompletion(): Boolean {
            val shouldContinue = handleTrackCompletion()
            Logger.d(TAG, "定时器onTrackCompletion返回: $shouldContinue")
            return shouldContinue
        }

        override fun onTrackBuffering(percent: Int) {
        }

        override fun onTrackStreamError(errorType: Int, windowIndex: Int) {
        }

        // When the whole list finishes, the countdown halts but the style and remaining counts are
        // kept, so getTimerState still reports them, with isOpen false.
        override fun onListCompletion() {
            stopTimer()
        }

        override fun onTrackProgress(currentPosition: Int, duration: Int) {
        }

        override fun onTrackPause() {
        }
    }

    init {
        // The listener stays registered for the manager's lifetime; release is where it is
        // removed.
        playerManager.addListener(playerListener)
    }

    /**
     * 获取当前定时器状态
     */
    fun getTimerState(): TimerState {
        // 确保返回正确的剩余时间和集数
        val currentSeconds = if (remainingSeconds <= 0 && !isWaitingForCompletion && PlayerSleepStyle.isTimeStyle(sleepStyle)) {
            // When a time style has no seconds left and no stop is pending, the full preset
            // duration is reported instead of 0. For example, FIFTEEN_MINS with 0 seconds reports
            // 15 * 60 = 900. CUSTOM_MINS has no fixed length, so its stored value is returned.
            when (sleepStyle) {
                PlayerSleepStyle.CUSTOM_MINS -> remainingSeconds
                else -> PlayerSleepStyle.getMinutes(sleepStyle) * 60
            }
        } else {
            remainingSeconds
        }

        // Likewise, an episode style with no episodes left reports its preset count from
        // getEpisodes.
        val currentEpisodes = if (remainingEpisodes <= 0 && PlayerSleepStyle.isEpisodeStyle(sleepStyle)) {
            PlayerSleepStyle.getEpisodes(sleepStyle)
        } else {
            remainingEpisodes
        }

        return TimerState(
            sleepStyle = sleepStyle,
            remainingSeconds = currentSeconds,
            remainingEpisodes = currentEpisodes,
            playStopEpisodes = playStopEpisodes,
            isOpen = isTimerEnabled
        )
    }

    /**
     * 设置定时关闭配置
     * @param sleepStyle 定时样式
     * @param second 剩余秒数（时间定时时使用）
     * @param episodes 集数（集数定时时使用）
     * @param playStopEpisodes 是否按集暂停
     * @param isOpen 是否启用定时器
     */
    fun setTimedStop(sleepStyle: PlayerSleepStyle, second: Int, episodes: Int, playStopEpisodes: Boolean, isOpen: Boolean) {
        Logger.d(TAG, "设置定时停止: style=$sleepStyle, second=$second, episodes=$episodes, playStopEpisodes=$playStopEpisodes, isOpen=$isOpen")

        // The previous countdown is cancelled before the new values are written, so the old
        // coroutine cannot decrement the new remainingSeconds.
        stopTimer()
        this.sleepStyle = sleepStyle
        this.playStopEpisodes = playStopEpisodes
        this.isTimerEnabled = isOpen

        // With isOpen false, the style and flag are still stored, but the remaining counts keep
        // their previous values and no timer starts.
        if (isOpen) {
            when {
                // 时间定时
                PlayerSleepStyle.isTimeStyle(sleepStyle) -> {
                    // Preset time styles derive seconds from their minutes; for example,
                    // getMinutes returning 30 gives 1800. Only CUSTOM_MINS takes the caller's
                    // second value.
                    remainingSeconds = when (sleepStyle) {
                        PlayerSleepStyle.CUSTOM_MINS -> second
                        else -> PlayerSleepStyle.getMinutes(sleepStyle) * 60
                    }
                    remainingEpisodes = 0 // 时间定时不需要集数
                    startTimeBasedTimer()
                }
                // 集数定时
                PlayerSleepStyle.isEpisodeStyle(sleepStyle) -> {
                    remainingEpisodes = PlayerSleepStyle.getEpisodes(sleepStyle)
                    remainingSeconds = 0 // 集数定时不需要秒数
                    episodeCount = 0 // 重置已播放集数
                    startEpisodeBasedTimer()
                }
                else -> {
                    Logger.w(TAG, "未知的定时样式: $sleepStyle")
                }
            }
        }

        notifyStateChanged()
    }

    /**
     * 停止定时器
     */
    fun stopTimer() {
        // Halts the countdown and clears any pending end-of-episode stop. Unlike resetToDefaults,
        // it keeps the style and the remaining seconds and episodes, so turning the timer on again
        // through updateTimerState resumes from the stored remainder.
        Logger.d(TAG, "停止定时器")
        isTimerEnabled = false

        timerJob?.cancel()
        timerJob = null

        isWaitingForCompletion = false
        skipPlayDetected = false

        notifyStateChanged()
    }

    /**
     * 重置到默认状态（恢复到NONE状态）
     *
     * 调用后会：
     * 1. 停止定时器
     * 2. 重置所有定时相关状态
     * 3. 取消协程任务
     * 4. 通知状态变更
     */
    fun resetToDefaults() {
        // This is also the last step of executeStop. When it is reached from the countdown through
        // handleTimeUp, the job it cancels is the calling coroutine itself, which returns right
        // afterwards.
        Logger.d(TAG, "重置定时器到默认状态")

        // 停止定时器
        isTimerEnabled = false

        // 重置所有状态
        sleepStyle = PlayerSleepStyle.NONE
        remainingSeconds = 0
        remainingEpisodes = 0
        playStopEpisodes = false
        episodeCount = 0

        // 重置等待状态
        isWaitingForCompletion = false
        skipPlayDetected = false

        // 取消协程
        timerJob?.cancel()
        timerJob = null

        // 通知状态变更
        notifyStateChanged()
    }

    /**
     * 设置暂停回调，用于通知前端更新UI
     */
    fun setOnPauseCallback(callback: () -> Unit) {
        this.onPauseCallback = callback
    }

    /**
     * 释放资源
     */
    fun release() {
        // The scope is cancelled for good, so this manager cannot launch another countdown. The
        // instance is cleared under the companion's lock, the same one getInstance uses, and only
        // if it is still this object, so a newer instance is left alone.
        Logger.d(TAG, "释放定时器管理器")
        stopTimer()
        playerManager.removeListener(playerListener)
        timerScope.cancel()
        onTimerStateChanged = null  // 清理回调引用
        synchronized(PlayerTimerManager) {
            if (instance === this) instance = null
        }
    }

    /**
     * 检查播放完成后是否应该停止播放
     */
    fun shouldStopAfterCompletion(): Boolean {
        // A read-only prediction: none of the branches below change any state.
        if (!isTimerEnabled) {
            Logger.d(TAG, "定时器未启用，播放完成后不需要停止")
            return false
        }

        // 如果正在等待播放完成（时间定时器时间已到），应该停止
        if (isWaitingForCompletion) {
            Logger.d(TAG, "时间定时器正在等待播放完成，应该停止播放")
            return true
        }

        return when {
            // 集数定时：检查播放完成后是否会达到目标集数
            PlayerSleepStyle.isEpisodeStyle(sleepStyle) -> {
                val targetEpisode = remainingEpisodes
                // With the countdown above, episodeCount is usually 0, so this is true once
                // remainingEpisodes is 1 or less; for example, 0 + 1 >= 1 stops. Time styles that
                // are not waiting fall to the else branch.
                val afterCompletion = episodeCount + 1
                Logger.d(TAG, "集数定时器检查: 当前集数=$episodeCount, 播放完成后=$afterCompletion, 目标集数=$targetEpisode")
                val shouldStop = afterCompletion >= targetEpisode
                if (shouldStop) {
                    Logger.d(TAG, "播放完成后将达到目标集数 ($afterCompletion >= $targetEpisode)，应该停止播放")
                } else {
                    Logger.d(TAG, "播放完成后未达到目标集数 ($afterCompletion < $targetEpisode)，继续播放")
                }
                shouldStop
            }

            else -> {
                Logger.d(TAG, "播放完成后不需要停止")
                false
            }
        }
    }

    /**
     * 检查跳过片尾后是否应该停止播放
     */
    fun shouldStopAfterSkipPlay(): Boolean {
        if (!isTimerEnabled) {
            Logger.d(TAG, "定时器未启用，跳过片尾后不需要停止播放")
            return false
        }

        return when {
            // 集数定时：检查跳过片尾后是否会达到目标集数
            PlayerSleepStyle.isEpisodeStyle(sleepStyle) -> {
                // Compares against remainingEpisodes, as handleTrackCompletion does.
                val targetEpisode = remainingEpisodes
                // Mirrors shouldStopAfterCompletion: a skipped ending is treated like a completion
                // of the current episode.
                val afterSkip = episodeCount + 1
                Logger.d(TAG, "集数定时器检查: 当前集数=$episodeCount, 跳过片尾后=$afterSkip, 目标集数=$targetEpisode")
                val shouldStop = afterSkip >= targetEpisode
                if (shouldStop) {
                    Logger.d(TAG, "跳过片尾后将达到目标集数 ($afterSkip >= $targetEpisode)，需要停止播放")
                } else {
                    Logger.d(TAG, "跳过片尾后未达到目标集数 ($afterSkip < $targetEpisode)，继续播放")
                }
                shouldStop
            }

            // 时间定时：如果正在等待播放完成，跳过片尾后应该停止
            PlayerSleepStyle.isTimeStyle(sleepStyle) -> {
                // A countdown that has not ended does not stop on a skip; only a pending
                // end-of-episode stop does.
                if (isWaitingForCompletion) {
                    Logger.d(TAG, "时间定时器正在等待播放完成，跳过片尾需要停止播放")
                    true
                } else {
                    Logger.d(TAG, "跳过片尾后不需要停止播放")
                    false
                }
            }

            else -> {
                Logger.d(TAG, "跳过片尾后不需要停止播放")
                false
            }
        }
    }

    /**
     * 处理跳过片尾检测
     */
    fun handleSkipPlayDetected() {
        Logger.d(TAG, "检测到跳过片尾")

        // 标记检测到跳过片尾
        skipPlayDetected = true

        // Acts only when shouldStopAfterSkipPlay says so. For episode styles the skip is counted
        // as one episode before executeStop, which then resets the count along with everything
        // else.
        when {
            // 如果跳过片尾后需要停止播放，直接执行停止
            shouldStopAfterSkipPlay() -> {
                Logger.d(TAG, "跳过片尾后需要停止播放，执行停止")
                // 跳过片尾也计为一集
                if (PlayerSleepStyle.isEpisodeStyle(sleepStyle)) {
                    episodeCount++
                    Logger.d(TAG, "跳过片尾计数一集，当前集数: $episodeCount")
                }
                executeStop()
            }
        }
    }

    /**
     * 启动基于时间的定时器
     */
    private fun startTimeBasedTimer() {
        Logger.d(TAG, "开始时间定时器，剩余时间: ${remainingSeconds}秒")

        // Ticks once per second on the main dispatcher and exits early once isTimerEnabled turns
        // false. For example, 900 seconds takes 900 iterations, each posting a state update, and
        // the iteration that reaches 0 calls handleTimeUp.
        timerJob = timerScope.launch {
            while (remainingSeconds > 0 && isTimerEnabled) {
                delay(1000) // 每秒检查一次
                remainingSeconds--
                notifyStateChanged()

                // 倒计时结束
                if (remainingSeconds <= 0) {
                    handleTimeUp()
                    return@launch
                }
            }
        }
    }

    /**
     * 启动基于集数的定时器
     */
    private fun startEpisodeBasedTimer() {
        // Nothing is launched: episode counting is driven only by handleTrackCompletion and the
        // skip handlers, so timerJob stays null for these styles.
        Logger.d(TAG, "开始集数定时器，目标集数: $remainingEpisodes")

        // 集数定时器不需要主动监控，通过播放事件触发
        // 在onTrackCompletion中检查集数
    }

    /**
     * 处理时间到点
     * 按集暂停时等待当前音频播放完成，否则立即停止
     */
    private fun handleTimeUp() {
        Logger.d(TAG, "定时时间到，playStopEpisodes=$playStopEpisodes")
        // With playStopEpisodes on, the stop is deferred to the track events. The countdown has
        // already returned, so only those events can finish it.
        if (playStopEpisodes) {
            Logger.d(TAG, "等待当前音频播放完成")
            isWaitingForCompletion = true
        } else {
            Logger.d(TAG, "立即停止播放")
            executeStop()
        }
    }

    /**
     * 执行停止播放操作，并通知前端更新暂停状态
     */
    private fun executeStop() {
        Logger.d(TAG, "执行停止播放")
        try {
            // The player pauses first. The UI callback is posted rather than called, so it runs on
            // the main looper after resetToDefaults has already cleared the state. An exception
            // from pause skips both the callback and the reset, leaving the timer state unchanged.
            playerManager.pause()

            // 通过回调通知前端更新UI状态
            handler.post {
                try {
                    onPauseCallback?.invoke()
                    Logger.d(TAG, "通过回调通知前端暂停状态")
                } catch (e: Exception) {
                    Logger.e(TAG, "触发暂停回调失败", e)
                }
            }
            
            resetToDefaults() // 最后重置定时器状态
        } catch (e: Exception) {
            Logger.e(TAG, "停止播放失败", e)
        }
    }

    /**
     * 通知状态变更
     */
    private fun notifyStateChanged() {
        // The snapshot is taken when the posted runnable runs, not at call time, so several quick
        // changes may each report the latest state.
        handler.post {
            onTimerStateChanged?.invoke(getTimerState())
        }
    }

    // === 播放事件处理 ===

    /**
     * 处理音频开始播放事件
     */
    private fun handleTrackStart() {
        // The stored id lets handleTrackChanged tell a real switch from a change event for the
        // same track.
        currentTrackId = playerManager.getCurrentPlayable()?.id
        Logger.d(TAG, "音频开始播放: $currentTrackId")
    }

    /**
     * 处理音频停止播放事件
     */
    private fun handleTrackStop() {
        Logger.d(TAG, "音频停止播放")
        isWaitingForCompletion = false
    }

    /**
     * 处理音频切换事件
     */
    private fun handleTrackChanged(newPlayable: Playable) {
        val newTrackId = newPlayable.id
        Logger.d(TAG, "音频切换: 从 $currentTrackId 到 $newTrackId")

        // 等待播放完成时切换到其他音频，立即停止
        if (isTimerEnabled && isWaitingForCompletion && currentTrackId != newTrackId) {
            Logger.d(TAG, "用户手动切换音频，立即停止播放")
            executeStop()
            return
        }

        currentTrackId = newTrackId

        // 切换后重置跳过片尾标记
        skipPlayDetected = false
    }

    /**
     * 处理音频播放完成事件
     * @return true: 允许默认的循环逻辑继续；false: 阻止默认逻辑，停止播放
     */
    private fun handleTrackCompletion(): Boolean {
        Logger.d(TAG, "音频播放完成")

        // 如果等待音频播放完成且现在播放完成了，立即停止循环并执行停止
        if (isWaitingForCompletion) {
            Logger.d(TAG, "播放完成，执行停止")
            executeStop()
            // 阻止自动循环逻辑，因为定时器已到，应该停止播放
            return false
        }

        // 集数定时：每播放完成一集，计数+1，并减去已播放的集数
        if (isTimerEnabled && PlayerSleepStyle.isEpisodeStyle(sleepStyle)) {
            episodeCount++
            Logger.d(TAG, "播放完成一集，当前已播放 $episodeCount 集，目标 $remainingEpisodes 集")
            val targetEpisode = remainingEpisodes
            // 达到目标集数
            if (episodeCount >= targetEpisode) {
                Logger.d(TAG, "集数达到目标，停止播放")
                executeStop()
                // 阻止自动循环逻辑，因为集数定时器已到目标，应该停止播放
                return false
            } else {
                // Worked example for a target of 3: the first completion gives count 1 < 3, so
                // remainingEpisodes becomes 2 and the count resets to 0. The second completion
                // leaves 1, and the third gives 1 >= 1 and stops, i.e. after three completions.
                val remaining = (targetEpisode - episodeCount).coerceAtLeast(0)
                remainingEpisodes = remaining
                episodeCount = 0
                notifyStateChanged()
            }
        }
        // 允许默认的循环逻辑继续
        return true
    }

    /**
     * 设置定时器状态变更监听
     */
    fun setOnTimerStateChangedListener(listener: (TimerState) -> Unit) {
        onTimerStateChanged = listener
    }

    /**
     * 处理用户手动操作播放控制
     * 如果定时器正在等待播放完成，应该立即停止
     */
    fun handleUserManualOperation() {
        Logger.d(TAG, "检测到用户手动操作播放控制")

        // 只有在定时器正在等待播放完成时才需要特殊处理
        if (isWaitingForCompletion) {
            // Outside a pending end-of-episode stop, manual operations do not affect the timer.
            Logger.d(TAG, "用户手动操作时正在等待播放完成，执行停止")
            executeStop()
        }
    }

    /**
     * 部分更新定时器状态（增量模式）
     *
     * 与setTimedStop的区别：
     * - setTimedStop：全量设置，会停止旧定时器、重置状态、启动新定时器
     * - updateTimerState：增量更新，只修改指定的字段
     *
     * @param sleepStyle 新的定时样式（null表示不修改）
     * @param second 新的剩余秒数（null表示不修改）
     * @param episodes 新的集数（null表示不修改）
     * @param stopOnEpisodeEnd 是否按集暂停（null表示不修改）
     * @param timerOn 是否启用定时器（null表示不修改）
     */
    fun updateTimerState(
        sleepStyle: PlayerSleepStyle? = null,
        second: Int? = null,
        episodes: Int? = null,
        stopOnEpisodeEnd: Boolean? = null,
        timerOn: Boolean? = null
    ) {
        Logger.d(TAG, "部分更新定时器状态: sleepStyle=$sleepStyle, second=$second, episodes=$episodes, playStopEpisodes=$stopOnEpisodeEnd, isOpen=$timerOn")

        // When no style is set yet and another field is supplied, or timerOn is true, FIFTEEN_MINS
        // is assumed first, so the later steps have a time style to work with; 15 * 60 gives 900
        // seconds.
        if (this.sleepStyle == PlayerSleepStyle.NONE && sleepStyle == null &&
            (timerOn == true || stopOnEpisodeEnd != null || second != null || episodes != null)
        ) {
            this.sleepStyle = PlayerSleepStyle.FIFTEEN_MINS
            remainingSeconds = PlayerSleepStyle.getMinutes(this.sleepStyle) * 60
            Logger.d(TAG, "设置默认样式为15分钟，因为当前是NONE状态")
        }

        // 1. 更新播放停止集数（独立于定时器状态）
        if (stopOnEpisodeEnd != null) {
            // The steps below run in order, and step 2 may return early, skipping all of them.
            playStopEpisodes = stopOnEpisodeEnd
            Logger.d(TAG, "更新playStopEpisodes: $playStopEpisodes")
        }

        // 2. 更新定时器开关状态
        if (timerOn != null && timerOn != isTimerEnabled) {
            // Turning the timer off clears all state, including the playStopEpisodes value just
            // set in step 1. It then returns, since resetToDefaults already posts the state
            // update.
            if (!timerOn) {
                // 关闭定时器，直接重置
                resetToDefaults()
                return
            }
            isTimerEnabled = timerOn
            // 如果之前是关闭的，现在要开启，需要启动相应类型的定时器
            when {
                // Starts with the current style. If the style update below changes the style, it
                // cancels this job and starts a new one.
                PlayerSleepStyle.isTimeStyle(this.sleepStyle) -> {
                    // A stored remainder, for example one left by stopTimer, is resumed. Only an
                    // empty one is refilled from the preset or the given second value.
                    if (remainingSeconds <= 0) {
                        remainingSeconds = when (this.sleepStyle) {
                            PlayerSleepStyle.CUSTOM_MINS -> second ?: remainingSeconds
                            else -> PlayerSleepStyle.getMinutes(this.sleepStyle) * 60
                        }
                    }
                    startTimeBasedTimer()
                }
                PlayerSleepStyle.isEpisodeStyle(this.sleepStyle) -> {
                    if (remainingEpisodes <= 0) {
                        remainingEpisodes = episodes ?: PlayerSleepStyle.getEpisodes(this.sleepStyle)
                        episodeCount = 0
                    }
                    startEpisodeBasedTimer()
                }
            }
            Logger.d(TAG, "开启定时器")
        }

        // 3. 更新定时样式（如果样式发生变化，需要重新设置定时器）
        if (sleepStyle != null) {
            // Only a real style change while the timer is enabled restarts it. A new style that is
            // neither a time nor an episode style goes to stopTimer, which keeps that style.
            val oldStyle = this.sleepStyle
            this.sleepStyle = sleepStyle

            // 样式变化时，需要重新设置定时器
            if (oldStyle != sleepStyle && isTimerEnabled) {
                // 停止旧定时器
                timerJob?.cancel()
                timerJob = null

                // 根据新样式启动定时器
                when {
                    PlayerSleepStyle.isTimeStyle(sleepStyle) -> {
                        remainingSeconds = when (sleepStyle) {
                            // For CUSTOM_MINS the new second value is applied here, so step 4 sees
                            // no difference and does not restart the countdown again.
                            PlayerSleepStyle.CUSTOM_MINS -> second ?: remainingSeconds
                            else -> PlayerSleepStyle.getMinutes(sleepStyle) * 60
                        }
                        remainingEpisodes = 0
                        episodeCount = 0
                        startTimeBasedTimer()
                    }
                    PlayerSleepStyle.isEpisodeStyle(sleepStyle) -> {
                        remainingEpisodes = episodes ?: PlayerSleepStyle.getEpisodes(sleepStyle)
                        remainingSeconds = 0
                        episodeCount = 0
                        startEpisodeBasedTimer()
                    }
                    else -> {
                        stopTimer()
                    }
                }
                Logger.d(TAG, "样式变更，重新设置定时器: $sleepStyle")
            }
        }

        // 4. 更新剩余秒数（仅当前样式为自定义且时间发生变化时）
        if (second != null && this.sleepStyle == PlayerSleepStyle.CUSTOM_MINS) {
            // Also applies while the timer is off, storing the value for a later start. A running
            // countdown is cancelled and relaunched from the new value.
            val oldSeconds = remainingSeconds
            remainingSeconds = second
            if (isTimerEnabled && oldSeconds != remainingSeconds) {
                // 自定义时间发生变化，重新启动定时器
                timerJob?.cancel()
                startTimeBasedTimer()
                Logger.d(TAG, "自定义时间变更，重新启动定时器: $remainingSeconds 秒")
            }
        }

        // 5. 更新剩余集数（仅当前样式为集数定时时）
        if (episodes != null && PlayerSleepStyle.isEpisodeStyle(this.sleepStyle)) {
            // No restart is needed because the episode timer has no job; counting simply starts
            // over against the new target.
            remainingEpisodes = episodes
            episodeCount = 0  // 重置已播放集数
            Logger.d(TAG, "集数变更: $remainingEpisodes")
        }

        // 通知状态变更
        notifyStateChanged()
    }
}
