package com.android.mltcode.paycertificationapi

/**
 * How a socket connection is kept: a ping every [heartbeatInterval] ms while connected, and after a
 * drop a reconnect [reconnectDelay] ms later, at most [maxRetries] times when [limitRetries] holds
 * ([retryCount] counts them).
 */
data class WebSocketConfig(
    val heartbeatEnabled: Boolean = true,
    val heartbeatInterval: Long = 30_000L,
    val reconnectEnabled: Boolean = true,
    val reconnectDelay: Long = 3_000L,
    val limitRetries: Boolean = true,
    val maxRetries: Int = 3,
    var retryCount: Int = 0,
)
