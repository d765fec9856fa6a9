package com.android.mltcode.paycertificationapi

import android.content.Context
import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import java.util.concurrent.TimeUnit

/** What a [WsClient] reports: open, text and binary messages, reconnects, closing, closed, failure. */
interface WsStatusCallback {
    fun onOpen(response: Response)
    fun onMessage(text: String)
    fun onMessage(bytes: ByteString)
    fun onReconnect()
    fun onClosing(code: Int, reason: String)
    fun onClosed(code: Int, reason: String)
    fun onFailure(t: Throwable, response: Response?)
}

/**
 * A WebSocket client over OkHttp: connects to its URL with its headers, sends text and bytes, and
 * (when asked to) reconnects after a failure, a little later each time.
 */
class WsClient private constructor(builder: Builder) {
    private val client: OkHttpClient = builder.client ?: OkHttpClient()
    private val url = builder.url
    private val headers = builder.headers
    private val needReconnect = builder.needReconnect
    private val heartbeat = builder.heartbeat
    private val handler = Handler(Looper.getMainLooper())
    private var socket: WebSocket? = null
    private var listener: WsStatusCallback? = null
    @Volatile
    private var connected = false
    @Volatile
    private var manualClose = false
    private var reconnectCount = 0

    fun setStatusListener(listener: WsStatusCallback) {
        this.listener = listener
    }

    fun isConnected(): Boolean = connected

    fun connect() {
        manualClose = false
        val request = Request.Builder().url(url).apply { headers.forEach { (k, v) -> addHeader(k, v) } }.build()
        val http = if (heartbeat) client.newBuilder().pingInterval(30, TimeUnit.SECONDS).build() else client
        socket = http.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                connected = true
                reconnectCount = 0
                listener?.onOpen(response)
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                listener?.onMessage(text)
            }

            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                listener?.onMessage(bytes)
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                if (webSocket === socket) connected = false
                listener?.onClosing(code, reason)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                if (webSocket === socket) connected = false
                listener?.onClosed(code, reason)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                val current = webSocket === socket
                if (current) connected = false
                listener?.onFailure(t, response)
                if (current) reconnect()
            }
        })
    }

    private fun reconnect() {
        if (!needReconnect || manualClose || reconnectCount >= MAX_RECONNECTS) return
        reconnectCount++
        handler.postDelayed({
            if (!manualClose) {
                listener?.onReconnect()
                connect()
            }
        }, RECONNECT_DELAY * reconnectCount)
    }

    fun disconnect() {
        manualClose = true
        handler.removeCallbacksAndMessages(null)
        socket?.close(1000, "normal close")
        socket = null
        connected = false
    }

    fun sendText(text: String): Boolean = connected && socket?.send(text) == true

    fun sendBytes(bytes: ByteString): Boolean = connected && socket?.send(bytes) == true

    class Builder(context: Context) {
        internal var client: OkHttpClient? = null
        internal var url: String = ""
        internal var headers: Map<String, String> = emptyMap()
        internal var needReconnect = false
        internal var heartbeat = false

        fun client(client: OkHttpClient) = apply { this.client = client }
        fun wsUrl(url: String) = apply { this.url = url }
        fun headers(headers: Map<String, String>) = apply { this.headers = headers }
        fun needReconnect(needReconnect: Boolean) = apply { this.needReconnect = needReconnect }
        fun heartbeat(heartbeat: Boolean) = apply { this.heartbeat = heartbeat }
        fun debugMode(debug: Boolean) = this
        fun build() = WsClient(this)
    }

    private companion object {
        const val MAX_RECONNECTS = 5
        const val RECONNECT_DELAY = 2000L
    }
}
