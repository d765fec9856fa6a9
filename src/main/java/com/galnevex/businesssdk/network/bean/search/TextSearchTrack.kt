package com.galnevex.businesssdk.network.bean.search

import com.google.gson.annotations.SerializedName

/**
 * 文本搜索单曲信息
 */
data class TextSearchTrack(
    @SerializedName("album_id") val albumId: Long = 0,
    @SerializedName("album_title") val albumTitle: String? = null,
    @SerializedName("track_id") val trackId: Long = 0,
    @SerializedName("track_title") val trackTitle: String? = null,
    @SerializedName("track_img") val trackImg: String? = null,
    @SerializedName("track_play_count") val trackPlayCount: Long = 0,
    @SerializedName("track_pay_type") val trackPayType: Int = 0,
    @SerializedName("duration") val duration: Int = 0,
    @SerializedName("order_num") val orderNum: Int = 0
)
