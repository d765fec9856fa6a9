/*
 * Carries an audio-end flag with duration and language; only pcmPath is mutable and defaults to an
 * empty string.
 */
package com.telnevio.smartv3.util.websocket.data

import androidx.annotation.Keep

@Keep
data class AudioEndMessage(
    val duration: Float,
    val audio_end: Boolean,
    val lang: String,
    override val request_id: String,
    override val sessionId: String,
    var pcmPath: String? = "",
) : WebSocketMessage()
