/*
 * Maps a stored PlayRecordInfo to a PlayHistory for upload, or returns null for null input.
 */
package com.galnevex.businesssdk.player.playrecord

import com.galnevex.businesssdk.db.entity.PlayRecordInfo
import com.galnevex.businesssdk.utils.Converter
import com.galnevex.businesssdk.utils.Logger

class PlayHistoryConverter : Converter<PlayRecordInfo, PlayHistory?> {
    companion object {
        private const val TAG = "PlayHistoryConverter"
    }

    override fun convert(from: PlayRecordInfo?): PlayHistory? {
        if (from == null) {
            return null
        }

        return PlayHistory().apply {
            // String ids that are missing or non-numeric become 0.
            album_id = from.albumId?.toIntOrNull() ?: 0
            track_id = from.trackId?.toIntOrNull() ?: 0
            break_second = from.playSeconds.toInt()
            play_begin_at = from.startAt
            // playTimeTotal is treated as seconds, so startAt 1_000_000 with playTimeTotal 30
            // gives an end of 1_030_000.
            play_end_at = from.startAt + from.playTimeTotal * 1000
            Logger.d(TAG, "转换播放历史: trackId=$track_id, albumId=$album_id, break_second=${break_second}s")
        }
    }

}
