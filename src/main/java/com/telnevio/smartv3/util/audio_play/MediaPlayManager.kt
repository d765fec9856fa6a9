/*
 * Plays audio file paths one after another. Callers put paths into an unbounded channel, and one
 * coroutine launched at construction drains it. For each path that coroutine suspends in playAsync
 * until the clip completes, fails or hits a three-second timeout. The current MediaPlayer sits in
 * a shared field that playAsync, releasePlayer and stop all release or replace. stop clears the
 * playing flag, so later paths are received but skipped until allowPlay sets it again.
 */
package com.telnevio.smartv3.util.audio_play

import android.media.AudioAttributes
import android.media.MediaPlayer
import com.android.mltcode.paycertificationapi.AudioPlayer
import com.android.mltcode.paycertificationapi.BaseBleLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume

class MediaPlayManager(
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
) : AudioPlayer {
    override val channel: Channel<String> = Channel(Int.MAX_VALUE)
    private val TAG: String = "MediaPlayManager"

    private var player: MediaPlayer? = null
    private var path: String? = null
    private var playing = AtomicBoolean(true)

    init {
        scope.launch {
            // Because each playAsync is awaited, clips never overlap, and a failure in one clip is
            // logged and the loop moves to the next path.
            for (item in channel) {
                //数据出来后 慢慢播放 播放完再继续
                if (playing.get()) {
                    try {
                        playAsync(item)
                    } catch (e: Exception) {
                        BaseBleLogger.error("$TAG 播放异常: ${e.message}")
                    }
                }
            }
        }
    }

    /**
     * Affects only the player that exists now; the next clip builds a new player with default
     * volume.
     */
    fun panLeft() = player?.setVolume(0f, 1f)
    fun panRight() = player?.setVolume(1f, 0f)

    fun allowPlay() {
        playing.set(true)
    }

    /**
     * 停止当前播放，释放资源
     */
    private fun releasePlayer() {
        try {
            player?.stop()
        } catch (_: Exception) {
        }
        player?.release()
        player = null
    }

    /**
     * 清空接收管道中所有未处理的音频
     */
    private fun clearQueue() {
        while (!channel.isEmpty) {
            // Takes and discards each pending path without suspending.
            channel.tryReceive().getOrNull()
        }
    }

    override fun enqueue(path: String?) {
        if (!path.isNullOrEmpty()) {
            scope.launch {
                channel.send(path)
            }
        }
    }

    override fun forcePlay(path: String) {
        scope.launch {
            releasePlayer()
            // The queue is cleared before the send, so the new path becomes the only pending item.
            clearQueue()
            channel.send(path)
        }
    }

    override suspend fun playAsync(path: String) {
        withContext(Dispatchers.Main) {
            this@MediaPlayManager.path = path
            // 1. 旧资源一次性释放
            player?.release()
            player = null

            // 2. 挂起等待播放完成
            suspendCancellableCoroutine<Unit> { cont ->
                val mp = android.media.MediaPlayer().apply {
                    setAudioAttributes(
                        android.media.AudioAttributes.Builder()
                            .setContentType(android.media.AudioAttributes.CONTENT_TYPE_SPEECH)
                            .setUsage(android.media.AudioAttributes.USAGE_MEDIA)
                            .build()
                    )
                    try {
                        // If this throws, the new player is released and the exception reaches the
                        // consumer loop's catch.
                        setDataSource(path)
                    } catch (e: Exception) {
                        release()
                        throw e
                    }

                    // 播放准备完成，开始播放
                    setOnPreparedListener { start() }
                    // 播放完毕，唤醒协程
                    setOnCompletionListener { if (cont.isActive) cont.resume(Unit) }
                    // 播放异常，唤醒协程（避免卡死）
                    setOnErrorListener { _, _, _ ->
                        if (cont.isActive) cont.resume(Unit); true
                    }
                    // 异步准备，避免阻塞
                    prepareAsync()
                }

                player = mp
                // 3秒后仍未结束，视为超时，唤醒协程
                scope.launch {
                    // The timeout only resumes the wait; it neither stops nor releases the player,
                    // which stays in the field until the next clip or releasePlayer.
                    delay(3000)
                    if (cont.isActive){
                        BaseBleLogger.error("$TAG 播放超时，自动结束: $path")
                        cont.resume(Unit)
                    }
                }
                // 协程取消时，停止播放
                cont.invokeOnCancellation {
                    try {
                        mp.stop()
                        mp.release()
                    } catch (_: Exception) {
                    }
                }
            }

            // 3. 播放结束后清理引用
            this@MediaPlayManager.path = null
        }
    }

    override fun stop() {
        // With the flag cleared, the consumer loop discards the paths it receives until allowPlay
        // runs.
        playing.set(false)
        releasePlayer()
        clearQueue()
    }
}
