/*
 * Sealed base whose subclasses, such as TTSMessage, may narrow the nullable ids to non-null.
 */
package com.telnevio.smartv3.util.websocket.data

import androidx.annotation.Keep

@Keep
sealed class WebSocketMessage {
    abstract val sessionId: String?
    abstract val request_id: String?
}
