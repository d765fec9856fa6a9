/*
 * Carries a text message and type; sessionId defaults to empty, while request_id has no default
 * and may be null.
 */
package com.telnevio.smartv3.util.websocket.data

import androidx.annotation.Keep

@Keep
data class AudioTimeMessage(
    val message: String,
    override val sessionId: String? = "",
    val type: String,
    override val request_id: String?
) : WebSocketMessage()
