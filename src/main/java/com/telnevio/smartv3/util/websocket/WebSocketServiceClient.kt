/*
 * Adapts an OkHttp WebSocket to the WebSocketClient interface, publishing connection state as a
 * StateFlow and incoming text and binary frames as SharedFlows. connect tears down any previous
 * socket, then the listener's callbacks move the state to Connected, Disconnected or Error and
 * push frames into the flows from the client's own IO scope. Sends are dropped silently while no
 * socket exists.
 */
package com.telnevio.smartv3.util.websocket

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.WebSocketClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

/**
 * OkHttp WebSocket 实现
 */
class WebSocketServiceClient : WebSocketClient {
    private val httpClient: OkHttpClient = OkHttpClient()
    private var webSocket: WebSocket? = null

    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    private val mutableState = MutableStateFlow<ConnectionState>(ConnectionState.Disconnected)
    private val state: StateFlow<ConnectionState> = mutableState.asStateFlow()
    override fun connectionState(): StateFlow<ConnectionState> = state

    /**
     * With no replay and a 64-slot buffer, frames arriving while nobody collects are lost, and a
     * full buffer with slow collectors suspends emit inside the launched coroutine rather than in
     * the callback.
     */
    private val textChannel = MutableSharedFlow<String>(0, 64)
    private val textFlow: SharedFlow<String> = textChannel.asSharedFlow()
    override fun stringMessages(): SharedFlow<String> = textFlow

    private val byteChannel = MutableSharedFlow<ByteString>(0, 64)
    private val byteFlow: SharedFlow<ByteString> = byteChannel.asSharedFlow()
    override fun binaryMessages(): SharedFlow<ByteString> = byteFlow

    override fun connect(request: Request) {
        // Closing first means a reconnect moves the state through Disconnected before Connecting.
        disconnect()
        mutableState.value = ConnectionState.Connecting
        try {
            webSocket = httpClient.newWebSocket(request, createListener())
        } catch (e: Exception) {
            e.printStackTrace()
            mutableState.value = ConnectionState.Error(e)
        }
    }

    override fun disconnect() {
        // The field is cleared straight away, so the later onClosed for this old socket fails the
        // identity check and cannot overwrite a newer state.
        webSocket?.close(1000, "Client disconnect")
        webSocket = null
        mutableState.value = ConnectionState.Disconnected
    }

    override fun send(text: String) {
        webSocket?.send(text)
    }

    override fun send(bytes: ByteArray) {
        webSocket?.send(ByteString.of(*bytes))
    }

    private fun createListener(): WebSocketListener {
        return object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                BaseBleLogger.instance.debug("onOpen:$response")
                mutableState.value = ConnectionState.Connected
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                // Unconfined starts emit on the OkHttp callback thread, so frames keep their order
                // unless the buffer fills and emit suspends.
                scope.launch(Dispatchers.Unconfined) { textChannel.emit(text) }
            }

            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                scope.launch(Dispatchers.Unconfined) { byteChannel.emit(bytes) }
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                // Only the current socket may report Disconnected; a close from a replaced socket
                // is ignored.
                if (webSocket !== this@WebSocketServiceClient.webSocket) return
                mutableState.value = ConnectionState.Disconnected
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                mutableState.value = ConnectionState.Error(t)
            }
        }
    }
}
