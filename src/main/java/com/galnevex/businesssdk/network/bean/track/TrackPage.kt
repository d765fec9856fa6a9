package com.galnevex.businesssdk.network.bean.track

import com.galnevex.businesssdk.network.bean.album.Album
import com.google.gson.annotations.SerializedName

/** One page of an album's tracks, with the album and the page counts. */
data class TrackPage(
    @SerializedName(value = "tracks", alternate = ["list"])
    val tracks: MutableList<Track> = mutableListOf(),
    @SerializedName(value = "total_count", alternate = ["count"])
    val count: Int = 0,
    @SerializedName(value = "total_page", alternate = ["totalPage"])
    val totalPage: Int = 0,
    @SerializedName(value = "current_page", alternate = ["page", "currentPage"])
    val currentPage: Int = 1,
    val album: Album? = null,
) {
    val list: List<Track> get() = tracks
}
