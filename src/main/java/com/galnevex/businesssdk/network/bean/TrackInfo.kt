/*
 * Describes one audio track parsed by Gson from snake_case keys, and derives an mm:ss duration
 * string and a free, paid or sample check from payType.
 */
package com.galnevex.businesssdk.network.bean

import com.google.gson.annotations.SerializedName

data class TrackInfo(
    @SerializedName("track_id") val trackId: Long = 0L,
    @SerializedName("main_track_id") val mainTrackId: Long = 0L,
    @SerializedName("title") val title: String? = null,
    @SerializedName("album_id") val albumId: Long = 0L,
    @SerializedName("pay_type") val payType: Int = 0,
    @SerializedName("duration") val duration: Int = 0,
    @SerializedName("sample_duration") val sampleDuration: Int = 0,
    @SerializedName("is_authorized") val isAuthorized: Boolean = false,
    @SerializedName("play_count") val playCount: Long = 0L,
    @SerializedName("play_size32") val playSize32: Long = 0L,
    @SerializedName("play_size64") val playSize64: Long = 0L,
    @SerializedName("img") val img: String? = null,
    @SerializedName("intro") val intro: String? = null
) {
    /**
     * 获取格式化的时长字符串
     */
    fun getFormattedDuration(): String {
        // Duration is treated as whole seconds, so 125 gives 2 minutes and 5 seconds.
        val minutes = duration / 60
        val seconds = duration % 60
        // Minutes are not capped at 59, so 3725 seconds prints 62:05; the default locale formats
        // the digits.
        return String.format("%02d:%02d", minutes, seconds)
    }
    
    /**
     * 是否为免费节目
     */
    fun isFree(): Boolean = payType == 0
    
    /**
     * 是否为付费节目
     */
    fun isPaid(): Boolean = payType == 1
    
    /**
     * 是否为试听节目
     */
    fun isSample(): Boolean = payType == 2
}
