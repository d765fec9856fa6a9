package com.galnevex.businesssdk.network.bean.track

import com.google.gson.annotations.SerializedName

/** One play address of a track in one encoding (e.g. M4A_64); duration in seconds. */
data class PlayUrlInfo(
    @SerializedName(value = "url", alternate = ["play_url"])
    val playUrl: String = "",
    @SerializedName(value = "type", alternate = ["play_url_type"])
    val playUrlType: String = "",
    @SerializedName(value = "file_size", alternate = ["size"])
    val fileSize: Long = 0,
    val duration: Int = 0,
)
