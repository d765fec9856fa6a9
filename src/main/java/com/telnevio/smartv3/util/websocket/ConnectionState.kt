/*
 * Models a WebSocket connection's lifecycle as disconnected, connecting, connected, or failed with
 * its causing throwable.
 */
package com.telnevio.smartv3.util.websocket

import androidx.annotation.Keep

/**
 * 连接状态
 */
@Keep
sealed class ConnectionState {
    object Disconnected : ConnectionState()
    object Connecting : ConnectionState()
    object Connected : ConnectionState()
    data class Error(val throwable: Throwable) : ConnectionState()
}
