/*
 * Holds login token data parsed by Gson; @SerializedName maps snake_case JSON keys to camelCase
 * properties, and absent keys leave each field null or zero.
 */
package com.galnevex.businesssdk.network.bean

import com.google.gson.annotations.SerializedName

data class TokenInfo(
    @SerializedName("access_token") var accessToken: String? = null,
    @SerializedName("refresh_token") var refreshToken: String? = null,
    val token: String? = null,
    @SerializedName("device_id") val deviceId: String? = null,
    var uid: String? = null,
    val scope: String? = null,
    var expires_in: Long = 0L,
    var cookie: String? = null,
    @SerializedName("stream_token") var streamToken: String? = null
)
