package com.galnevex.businesssdk.network.bean

import com.google.gson.annotations.SerializedName

/** A page of the albums the signed-in user subscribed to, not wrapped in the usual envelope. */
data class CommonSubscribeResponse(
    @SerializedName(value = "total", alternate = ["total_count"]) val total: Int = 0,
    @SerializedName(value = "albums", alternate = ["data"]) val albums: List<AlbumInfo>? = null
)
