package com.galnevex.businesssdk.network.bean

import com.google.gson.annotations.SerializedName

/**
 * 票权限结果
 */
data class TicketAuthData(
    @SerializedName("access_token")
    val accessToken: String? = null,
    @SerializedName("refresh_token")
    val refreshToken: String? = null,
    @SerializedName("os_access_token")
    val osAccessToken: String? = null,
    @SerializedName("os_refresh_token")
    val osRefreshToken: String? = null,
    @SerializedName("os_expires_in")
    val osExpiresIn: String? = null,
    val uid: Long = 0,
    @SerializedName("device_id")
    val deviceId: String? = null,
    @SerializedName("expires_in")
    val expiresIn: Long = 0,
    val cookie: String? = null,
    @SerializedName("xm_user_info")
    val xmUserInfo: String? = null
)
