/*
 * Records the second at which playback of a track stopped, and derives display time, progress and
 * completion from it.
 */
package com.galnevex.businesssdk.network.bean

import com.google.gson.annotations.SerializedName

data class HistoryInfo(
    @SerializedName("album")
    val album: AlbumInfo? = null,

    @SerializedName("track")
    val track: TrackInfo? = null,

    @SerializedName("break_second")
    val breakSecond: Int = 0
) {
    /**
     * 125 seconds formats as 02:05.
     */
    val formattedBreakTime: String
        get() {
            val minutes = breakSecond / 60
            val seconds = breakSecond % 60
            return String.format("%02d:%02d", minutes, seconds)
        }

    /**
     * A null track or zero duration gives 0; breakSecond 30 with duration 120 gives 25.0.
     */
    val playProgress: Float
        get() {
            return if ((track?.duration ?: 0) == 0) {
                0f
            } else {
                (breakSecond.toFloat() / (track?.duration ?: 1)) * 100
            }
        }

    /**
     * A null track means not completed.
     */
    val isCompleted: Boolean
        get() = track?.let { breakSecond >= it.duration } ?: false
}
