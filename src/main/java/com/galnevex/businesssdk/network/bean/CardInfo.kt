package com.galnevex.businesssdk.network.bean

import com.google.gson.annotations.SerializedName

/** A card of the platform's pages (rank, recommendation, album lists): its id, style and albums. */
data class CardInfo(
    @SerializedName("card_id") val cardId: Int = 0,
    @SerializedName("title") val title: String? = null,
    @SerializedName("style") val style: String? = null,
    @SerializedName(value = "albums", alternate = ["list"]) val albums: List<AlbumInfo>? = null
)
