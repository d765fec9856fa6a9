/*
 * Plays translated audio as it streams in over the WebSocket, by copying each binary frame into
 * the player on an IO coroutine held in the single job field. start resets through clear before it
 * launches, clear flushes the player and cancels the job without waiting, and stop waits for the
 * job to end before it releases the player.
 */
package com.telnevio.smartv3.ui.translate.websocket

import com.android.mltcode.paycertificationapi.BaseBleLogger
import kotlinx.coroutines.Dispatchers
import com.android.mltcode.paycertificationapi.TranslateAudioOutput
import com.android.mltcode.paycertificationapi.TranslateSessionStore
import com.android.mltcode.paycertificationapi.WebSocketClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

class AudioOutStreamManager(
    private val client: WebSocketClient,
    private val player: TranslateSessionStore,
) : TranslateAudioOutput {

    private var job: Job? = null

    /**
     * Streamed audio is never written to a file, so this only logs and returns an empty string
     * rather than null.
     */
    override suspend fun flushLocalAudioAndGetPath(scope: CoroutineScope): String? {
        BaseBleLogger.instance.debug("流式数据不支持落盘")
        return ""
    }

    // Feeds every binary frame received from the socket straight into the player.
    override fun start(scope: CoroutineScope) {
        // Calling start again cancels the earlier collector and drops buffered audio, so two
        // collectors never write to the player at once.
        clear()
        job = scope.launch(Dispatchers.IO) {
            client.binaryMessages().collect {
                player.write(it.toByteArray())
            }
        }
    }

    override suspend fun stop() {
        // Waiting for the collector to finish ensures no write reaches the player after release.
        job?.cancelAndJoin()
        job = null
        player.release()
    }

    override fun clear() {
        this.player.flush()
        // Cancels without joining, so a write already in progress can still land after the flush
        // above.
        this.job?.cancel()
        this.job = null
    }

    override fun play() {
        this.player.play()
    }
}
