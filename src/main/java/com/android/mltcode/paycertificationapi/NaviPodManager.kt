package com.android.mltcode.paycertificationapi

import com.telnevio.smartv3.biz.wx.DataMessage
import com.telnevio.smartv3.biz.wx.TextMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

/**
 * A web socket to [url] ("{USER_ID}" is replaced by the id given to [connect]); each frame reaches
 * [onMessage] as a [TextMessage] or [DataMessage]. A failed socket is opened again up to
 * [retries] times, in [scope].
 */
class NaviPodManager(
    private val url: String,
    private val scope: CoroutineScope,
    private val retries: Int,
    private val listener: (Any) -> Unit
) {
    private val client = OkHttpClient()
    private var socket: WebSocket? = null
    private var failures = 0
    private var userId = ""
    private var retryJob: Job? = null

    @Volatile
    var isConnected = false
        private set

    /** The topic the socket follows, once it has told it. */
    @Volatile
    var snsTopic: String? = null

    fun connect(userId: String) {
        this.userId = userId
        val request = Request.Builder().url(url.replace("{USER_ID}", userId)).build()
        socket = client.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                isConnected = true
                failures = 0
            }

            // A socket that was closed or replaced hands on nothing more
            override fun onMessage(webSocket: WebSocket, text: String) {
                if (webSocket === socket) listener(TextMessage(text))
            }

            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                if (webSocket === socket) listener(DataMessage(bytes.toByteArray()))
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                isConnected = false
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                isConnected = false
                BaseBleLogger.debug("NaviPodManager onFailure -> ${t.message}")
                if (failures++ < retries) retryJob = scope.launch {
                    delay(5000)
                    connect(this@NaviPodManager.userId)
                }
            }
        })
    }

    fun close() {
        retryJob?.cancel()
        retryJob = null
        socket?.close(1000, null)
        socket = null
        isConnected = false
    }
}
