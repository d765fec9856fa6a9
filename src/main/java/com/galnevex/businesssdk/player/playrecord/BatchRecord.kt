/*
 * Gson payload for one batch play record, filled by PlayRecordConverter; each field is written
 * under the snake_case key given in its @SerializedName.
 */
package com.galnevex.businesssdk.player.playrecord

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The four nullable ids default to null, and a default Gson instance leaves null fields out of the
 * JSON.
 */
@Keep
data class BatchRecord(
    @SerializedName("track_id") var track_id: Int = 0,
    @SerializedName("duration") var duration: Int = 0,
    @SerializedName("played_secs") var played_secs: Int = 0,
    @SerializedName("started_at") var started_at: Long = 0L,
    @SerializedName("play_type") var play_type: Int = 0,
    @SerializedName("album_id") var albumId: Int = 0,
    @SerializedName("business_type") var business_type: Int? = null,
    @SerializedName("topic_id") var topic_id: Int? = null,
    @SerializedName("scene_id") var scene_id: Int? = null,
    @SerializedName("channel_id") var channel_id: Int? = null,
)
