/*
 * Bundles a device id with an auth code, index, count and type, all defaulting blank or zero.
 */
package com.telnevio.smartv3.model

data class OffLineAuthInfo(
    val deviceId: String = "",
    val authCode: String = "",
    val authIndex: Int = 0,
    val authCount: Int = 0,
    val authType: String = ""
)
