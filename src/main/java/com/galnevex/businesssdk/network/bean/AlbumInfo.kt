/*
 * Holds one album parsed from JSON by its Gson key names, with the announcer nested as an
 * AnnouncerInfo. Small predicate methods classify the album from the numeric payType and
 * isFinished codes.
 */
package com.galnevex.businesssdk.network.bean

import com.google.gson.annotations.SerializedName

data class AlbumInfo(
        @SerializedName("album_id") val albumId: Long = 0,
        @SerializedName("main_album_id") val mainAlbumId: Long = 0,
        @SerializedName("title") val title: String? = null,
        @SerializedName("pay_type") val payType: Int = 0,
        @SerializedName("composed_price_type") val composedPriceType: Int = 0,
        @SerializedName("track_count") val trackCount: Int = 0,
        @SerializedName("play_count") val playCount: Long = 0,
        @SerializedName("subscribe_count") val subscribeCount: Long = 0,
        @SerializedName("quality_score") val qualityScore: String? = null,
        @SerializedName("img") val img: String? = null,
        @SerializedName("intro") val intro: String? = null,
        @SerializedName("new_track_id") val newTrackId: Long = 0,
        @SerializedName("is_finished") val isFinished: Int = 0,
        @SerializedName("is_subscribe") val isSubscribe: Boolean = false,
        @SerializedName("is_authorized") val isAuthorized: Boolean = false,
        @SerializedName("announcer") val announcer: AnnouncerInfo? = null
) {
    fun isFree(): Boolean = payType == 0
    /**
     * A payType of 4 makes both isVip and isSingle true, so these predicates can overlap.
     */
    fun isVip(): Boolean = payType == 1 || payType == 4
    fun isSingle(): Boolean = payType == 2 || payType == 4
    fun isLimitFree(): Boolean = payType == 3
    /**
     * When isFinished is anything other than 1 or 2, for example 0, both isCompleted and
     * isSerializing return false.
     */
    fun isCompleted(): Boolean = isFinished == 2
    fun isSerializing(): Boolean = isFinished == 1
}
