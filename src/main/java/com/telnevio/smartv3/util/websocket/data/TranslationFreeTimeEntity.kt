/*
 * Total and remaining float durations plus an expireTime string, each with a default.
 */
package com.telnevio.smartv3.util.websocket.data

import androidx.annotation.Keep

@Keep
data class TranslationFreeTimeEntity(
    val totalDuration: Float = 0f,
    val remainDuration: Float= 0f,
    val expireTime: String =""
)
