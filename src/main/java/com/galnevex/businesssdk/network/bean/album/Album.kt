package com.galnevex.businesssdk.network.bean.album

import com.galnevex.businesssdk.network.bean.AnnouncerInfo
import com.google.gson.annotations.SerializedName

/**
 * An album of the content platform. payType: 0 free, 1 paid, 2 VIP; null when the platform holds
 * no rights to it.
 */
data class Album(
    @SerializedName(value = "album_id", alternate = ["id", "albumId"])
    val albumId: Long = 0,
    @SerializedName(value = "album_title", alternate = ["title"])
    val title: String = "",
    @SerializedName(value = "cover_url", alternate = ["img"])
    val img: String? = null,
    val announcer: AnnouncerInfo? = null,
    @SerializedName(value = "include_track_count", alternate = ["track_count", "trackCount"])
    val trackCount: Int = 0,
    @SerializedName(value = "pay_type", alternate = ["payType"])
    val payType: Int? = 0,
    @SerializedName(value = "pay_info", alternate = ["payInfo"])
    val payInfo: PayInfo? = null,
) {
    val isPaid: Boolean get() = payType != null && payType != 0
    val isFreeAlbum: Boolean get() = payType == 0
    val isVipAlbum: Boolean get() = payType == 2
}

/** What a paid album costs. */
data class PayInfo(val price: Double = 0.0)
