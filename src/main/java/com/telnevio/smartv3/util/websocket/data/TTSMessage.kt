/*
 * Carries a type and a float duration, and narrows WebSocketMessage's nullable ids to non-null.
 */
package com.telnevio.smartv3.util.websocket.data

import androidx.annotation.Keep

@Keep
data class TTSMessage(val type: String, val duration: Float, override val sessionId: String, override val request_id: String) :
    WebSocketMessage()
