/*
 * Maps a stored PlayRecordInfo to a BatchRecord for batch upload, or returns null for null input;
 * the business, topic, scene and channel ids stay null.
 */
package com.galnevex.businesssdk.player.playrecord

import com.galnevex.businesssdk.db.entity.PlayRecordInfo
import com.galnevex.businesssdk.utils.Converter
import com.galnevex.businesssdk.utils.Logger

class PlayRecordConverter : Converter<PlayRecordInfo, BatchRecord?> {
    companion object {
        private const val TAG = "PlayRecordConverter"
    }

    override fun convert(from: PlayRecordInfo?): BatchRecord? {
        if (from == null) {
            return null
        }

        return BatchRecord().apply {
            // Missing or non-numeric string ids become 0.
            track_id = from.trackId?.toIntOrNull() ?: 0
            albumId = from.albumId?.toIntOrNull() ?: 0
            // duration takes the accumulated play time, not the track's own duration field.
            duration = from.playTimeTotal.toInt()
            played_secs = from.playSeconds.toInt()
            started_at = from.startAt
            play_type = from.playType
            Logger.d(TAG, "转换播放记录: trackId=$track_id, albumId=$albumId, duration=${duration}s, played_secs=${played_secs}s")
        }
    }

}
