package com.galnevex.businesssdk.network.bean.search

import com.google.gson.annotations.SerializedName

/**
 * 文本搜索专辑信息
 */
data class TextSearchAlbumInfo(
    @SerializedName("album_id") val albumId: Long = 0,
    @SerializedName("album_title") val albumTitle: String? = null,
    @SerializedName("album_img") val albumImg: String? = null,
    @SerializedName("play_count") val playCount: Long = 0,
    @SerializedName("track_count") val trackCount: Int = 0,
    @SerializedName("album_pay_type") val albumPayType: Int = 0,
    @SerializedName("track_id") val trackId: Long = 0,
    @SerializedName("curr_page") val currPage: Int = 0,
    @SerializedName("total_count") val totalCount: Int = 0,
    @SerializedName("tracks") val tracks: List<TextSearchTrack>? = null
)
