/*
 * Keeps a connection alive by sending a JSON ping on a repeating coroutine and retries a dropped
 * connection after a fixed delay. The heartbeat job is replaced on each start. Reconnects are
 * serialized by an atomic flag, and attempts are counted in the shared config until its limit is
 * reached.
 */
package com.telnevio.smartv3.util.websocket

import kotlinx.coroutines.Dispatchers
import com.android.mltcode.paycertificationapi.WebSocketClient
import com.android.mltcode.paycertificationapi.WebSocketConfig
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.Request

/**
 * 管理心跳和重连
 */
class WebSocketConnectManager(
        private val config: WebSocketConfig = WebSocketConfig(),
        private val client: WebSocketClient
) {
    private var heartBeatJob: Job? = null
    private val reconnecting = AtomicBoolean(false)

    /**
     * Any earlier job is cancelled first, so this manager never runs two ping loops; the first
     * ping goes out only after one full interval.
     */
    fun startHeartBeat(scope: CoroutineScope) {
        stopHeartBeat()
        if (!config.heartbeatEnabled) return
        heartBeatJob = scope.launch(Dispatchers.IO) {
            while (isActive) {
                delay(config.heartbeatInterval)
                try {
                    client.send("{\"type\":\"ping\"}")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun stopHeartBeat() {
        heartBeatJob?.cancel()
        heartBeatJob = null
    }

    suspend fun reconnect(request: Request) {
        // Concurrent callers return at once instead of queuing; the finally block clears the flag
        // on every exit, including the early returns.
        if (!reconnecting.compareAndSet(false, true)) return
        try {
            if (!config.reconnectEnabled) return

            if (config.limitRetries && config.retryCount >= config.maxRetries) {
                return
            }

            val delayMillis = config.reconnectDelay
            delay(delayMillis)
            client.disconnect()
            // The counter lives in the config and is only ever increased here, so it rises even
            // when the new connect fails.
            config.retryCount = config.retryCount + 1
            client.connect(request)
        } finally {
            reconnecting.set(false)
        }
    }
}
