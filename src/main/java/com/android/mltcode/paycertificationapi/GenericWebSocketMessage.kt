package com.android.mltcode.paycertificationapi

import androidx.annotation.Keep

/**
 * A websocket frame of no known kind: only the fields every message carries are read.
 */
@Keep
data class GenericWebSocketMessage(
    val type: String? = null,
    val sessionId: String? = null,
    val request_id: String? = null,
)
