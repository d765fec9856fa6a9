/*
 * Plays audio files one after another. Paths go into an unlimited channel, and a consumer
 * coroutine started at construction takes them in order. For each path it starts a child job that
 * runs playAsync and waits for that job before reading the next path. playAsync suspends until the
 * player listener reports ENDED, IDLE or an error, so each job lasts as long as its file plays.
 * stop and forcePlay cancel and join the current job before stopping the player. forcePlay then
 * sends its path to the same channel, so it plays after any paths already waiting there.
 */
package com.telnevio.smartv3.util.audio_play

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.BlockingScope
import com.android.mltcode.paycertificationapi.DispatcherProvider
import com.android.mltcode.paycertificationapi.IAudioPlayManager
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * **音频顺序播放管理器**
 *
 * 基于协程与通道实现的音频播放队列管理器，接受外部传入[BlockingScope]控制生命周期。
 *
 * **核心功能**
 * 1. **顺序播放队列**：接收到的路径按添加顺序排队，依次进行播放
 * 2. **强制播放**：取消当前播放任务并停止播放后，将指定路径加入播放队列
 *
 * **使用示例：**
 * ```
 * // 添加音频到播放队列
 * audioManager.enqueue("/path/audio.mp3")
 *
 * // 强制播放某条音频
 * audioManager.forcePlay("/path//interrupt.mp3")
 *
 * // 释放资源
 * audioManager.release()
 * ```
 *
 */
/**
 * 协程阻塞队列式的音频播放管理
 * @param context 上下文
 * @param scope 协程阻塞作用域 这里指定默认值
 */
class ExoPlayerManager(context: Context, private val scope: BlockingScope = CoroutineScope(DispatcherProvider.dispatcher())) :
    IAudioPlayManager {
    // 创建播放器实例 并立即构建
    val player: ExoPlayer = ExoPlayer.Builder(context).build()
    // 当前正在播放的文件路径
    private var currentPath: String? = null

    // 获取播放队列通道
    override fun getQueueChannel(): Channel<String> {
        // Returns the same channel the consumer loop reads, so anything sent through it joins the
        // playback order.
        return pathQueue
    }

    // 路径队列 并支持无限队列
    private val pathQueue = Channel<String>(Channel.UNLIMITED)
    // 顺序播放线程Job
    private var currentJob: Job? = null
    // 标志位:播放器是否已经释放调用
    private var released = false
    // 队列消费协程Job
    private var queueJob: Job? = null

    init {
        // Launched in init, so consumption begins as soon as the manager is built. The loop ends
        // only when the channel or this job is cancelled.
        queueJob = scope.launch {
            /**
             * **串行播放队列**
             *
             * 协程持续监听播放队列，收到路径后先取消上一个播放任务，再播放对应的音频文件。
             * 使用join等待当前播放任务完成，保证音频顺序播放。
             */
            for (path in pathQueue) {
                // Any leftover job is cancelled and awaited first, so a previous playback ends
                // before a new one is launched.
                currentJob?.cancelAndJoin()
                // Launched inside queueJob, so it is a child job and cancelling queueJob in
                // release also cancels it.
                currentJob = launch { playAsync(path) }
                // Blocks the loop until the file finishes or the job is cancelled by stop or
                // forcePlay. This keeps playback strictly sequential.
                currentJob?.join()
            }
        }
    }

    // 释放播放器资源
    fun release() {
        // The flag makes repeated release calls no-ops.
        if (!released) {
            released = true
            queueJob?.cancel()
            pathQueue.cancel()
            player.release()
        }
    }

    /**
     * 执行音频播放
     *
     * @param path 需要执行播放的音频路径
     */
    override suspend fun playAsync(path: String) {
        // 等待回调后结束等待执行
        suspendCancellableCoroutine { cont ->
            val file = File(path)
            // A missing file resumes at once, so the loop moves on without touching the player.
            if (!file.exists()) {
                // 文件不存在 直接完成
                cont.resume(Unit)
                return@suspendCancellableCoroutine
            }
            BaseBleLogger.instance.debug("PlayAsync:fileLength:${file.length()} path:$path")
            // 记录当前播放文件路径
            currentPath = path
            // 停止当前播放任务
            player.stop()
            // 创建媒体项
            val mediaItem = MediaItem.fromUri(Uri.fromFile(file))
            // 添加媒体项
            player.setMediaItem(mediaItem)
            // 准备完成
            player.prepare()
            // 实际播放音频
            player.play()
            // 播放状态监听
            val listener = object : Player.Listener {
                // IDLE also counts as finished, alongside ENDED after a natural end.
                override fun onPlaybackStateChanged(state: Int) {
                    // 播放完成或者播放中止
                    if (state == Player.STATE_ENDED || state == Player.STATE_IDLE) {
                        // The listener removes itself before resuming, so later state changes from
                        // the next file cannot resume this continuation again.
                        player.removeListener(this)
                        // 清理当前播放文件地址
                        currentPath = null
                        // 传递完成
                        cont.resume(Unit)
                    }
                }

                // Checks isActive so that a continuation already resumed or cancelled is not
                // resumed again.
                override fun onPlayerError(error: PlaybackException) {
                    // 发现播放错误
                    player.removeListener(this)
                    // 清理当前播放文件地址
                    currentPath = null
                    // 如果协程是活跃状态 则结束
                    if (cont.isActive) cont.resume(Unit)
                }
            }
            // 添加播放状态监听器
            player.addListener(listener)
            // 协程取消时移除监听器
            cont.invokeOnCancellation { player.removeListener(listener) }
        }
    }

    // 停止播放
    override fun stop() {
        // 取消当前播放任务后停止播放
        scope.launch {
            // 取消并等待播放任务结束
            currentJob?.cancelAndJoin()
            // Skips touching the player once release has run.
            if (!released) {
                // 停止播放
                player.stop()
                currentPath = null
            }
        }
    }

    // 添加播放路径到播放队列
    override fun enqueue(path: String?) {
        // Null or empty paths are dropped without queuing anything.
        if (path.isNullOrEmpty()) return
        // 添加任务并稍后进行处理
        scope.launch { pathQueue.send(path) }
    }

    fun clearQueue() {

    }

    fun resetQueue() {

    }

    // 强制播放：取消当前播放后加入队列
    override fun forcePlay(path: String) {
        scope.launch {
            // 停止播放并等待播放停止
            currentJob?.cancelAndJoin()
            player.stop()
            BaseBleLogger.instance.debug("ForcePlay:${path}")
            // 将路径加入播放队列
            pathQueue.send(path)
        }
    }
}
