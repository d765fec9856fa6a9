/*
 * Holds a user profile read by Gson from snake_case keys; every field has a default, so a missing
 * key leaves null, false or zero.
 */
package com.galnevex.businesssdk.network.bean

import com.google.gson.annotations.SerializedName

data class Profile(
    @SerializedName("avatar_url")
    val avatarUrl: String? = null,
    val kind: String? = null,
    @SerializedName("is_vip")
    val isVip: Boolean = false,
    val nickname: String? = null,
    @SerializedName("vip_expired_at")
    val vipExpiredAt:Long = 0,
    val id: Long = 0L,
    @SerializedName("is_verified")
    val isVerified:Boolean = false
)
