/*
 * Gson payload for one play-history entry, filled by PlayHistoryConverter; content_type keeps its
 * default of 1 there, and both timestamps are in milliseconds.
 */
package com.galnevex.businesssdk.player.playrecord

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PlayHistory(
    @SerializedName("content_type") var content_type: Int = 1,
    @SerializedName("album_id") var album_id: Int = 0,
    @SerializedName("track_id") var track_id: Int = 0,
    @SerializedName("break_second") var break_second: Int = 0,
    @SerializedName("play_begin_at") var play_begin_at: Long = 0L,
    @SerializedName("play_end_at") var play_end_at: Long = 0L,
)
