/*
 * Holds the announcer nested inside AlbumInfo, mapping JSON keys to properties; avatar and
 * avatar_url are read as two separate nullable fields.
 */
package com.galnevex.businesssdk.network.bean

import com.google.gson.annotations.SerializedName

data class AnnouncerInfo(
        @SerializedName("id") val id: Long = 0,
        @SerializedName("nickname") val nickname: String? = null,
        @SerializedName("avatar") val avatar: String? = null,
        @SerializedName("avatar_url") val avatarUrl: String? = null,
        @SerializedName("is_verified") val isVerified: Boolean = false,
        @SerializedName("verify_type") val verifyType: Int = 0
)
