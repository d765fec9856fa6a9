package com.galnevex.businesssdk.network.bean.album

import com.google.gson.annotations.SerializedName

/**
 * 最近更新的音轨信息
 *
 * @property trackId 音轨id
 */
data class LastUptrack(
    @SerializedName("track_id")
    val trackId: Long = 0,
    @SerializedName("track_title")
    val trackTitle: String = "",
    @SerializedName("duration")
    val duration: Float = 0F,
    @SerializedName("created_at")
    val createdAt: Long = 0,
    @SerializedName("updated_at")
    val updatedAt: Long = 0,
)
