/*
 * Wraps a WebSocket client for translation: connect and disconnect drive the client, and a
 * collector started at construction reacts to connection state by starting or stopping the
 * heartbeat and by reconnecting. Text frames are parsed into messages, null parse results are
 * dropped, and one upstream is shared among all collectors. lastRequest links the pieces: connect
 * sets it, disconnect clears it, and the state collector reads it to decide whether to reconnect.
 */
package com.telnevio.smartv3.ui.translate.websocket

import kotlinx.coroutines.Dispatchers
import com.android.mltcode.paycertificationapi.StateHolder
import com.android.mltcode.paycertificationapi.WebSocketClient
import com.android.mltcode.paycertificationapi.WebSocketMessageParser
import com.telnevio.smartv3.util.websocket.ConnectionState
import com.telnevio.smartv3.util.websocket.WebSocketConnectManager
import com.telnevio.smartv3.util.websocket.data.WebSocketMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.shareIn
import okhttp3.Request

class TranslateWebSocketRepository(
    private val scope: CoroutineScope,
    val client: WebSocketClient,
    private val manager: WebSocketConnectManager?,
) {

    /**
     * Non-null means a reconnect is wanted after an unexpected drop.
     */
    private var lastRequest: Request? = null

    val connectionState: StateHolder<ConnectionState>
        get() = client.connectionState()

    /**
     * With WhileSubscribed, parsing starts at the first subscriber and stops when the last one
     * leaves, so each frame is parsed once no matter how many collectors there are.
     */
    val messages: Flow<WebSocketMessage> = client.stringMessages().mapNotNull {
        WebSocketMessageParser.parseMessage(it)
    }.shareIn(scope, SharingStarted.WhileSubscribed())

    init {
        // Runs until scope is cancelled, which close() does.
        scope.launch(Dispatchers.IO) {
            connectionState.collect { state ->
                when(state) {
                    is ConnectionState.Connected -> manager?.startHeartBeat(scope)
                    is ConnectionState.Disconnected -> {
                        manager?.stopHeartBeat()
                        // Reconnects with the most recent request; a disconnect does nothing here
                        // until connect() has been called, or after disconnect() was called.
                        lastRequest?.let {
                            manager?.reconnect(it)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    // Disconnects and cancels the repository's scope.
    fun close() {
        disconnect()
        // After this, the state collector and shared messages stop, so a later connect reaches the
        // client but gets no heartbeat or reconnect.
        scope.cancel()
    }

    fun disconnect() {
        // Cleared before the client disconnects so that the Disconnected state this causes does
        // not start a reconnect.
        lastRequest = null
        client.disconnect()
    }

    fun connect(request: Request) {
        // Stored first so that a drop during this connect attempt reconnects with this request.
        lastRequest = request
        client.connect(request)
    }
}
