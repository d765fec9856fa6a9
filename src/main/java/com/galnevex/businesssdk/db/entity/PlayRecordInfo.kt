/*
 * Room entity: each instance maps to one row of the play_record table, holding a track's
 * identifiers, display text, URLs, timing counters, file size and upload state, with defaults
 * taken from the companion constants.
 */
package com.galnevex.businesssdk.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "play_record")
class PlayRecordInfo {
    /**
     * Left at 0, Room treats the key as unset and assigns a new row id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var _id: Long = 0

    @ColumnInfo(name = "play_type")
    var playType: Int = PLAY_TYPE_ONLINE

    @ColumnInfo(name = "track_url")
    var trackUrl: String? = null

    @ColumnInfo(name = "cover_url")
    var coverUrl: String? = null

    @ColumnInfo(name = "album_title")
    var albumTitle: String? = null

    @ColumnInfo(name = "album_id")
    var albumId: String? = null

    @ColumnInfo(name = "track_id")
    var trackId: String? = null

    @ColumnInfo(name = "title")
    var title: String? = null

    @ColumnInfo(name = "play_time_total")
    var playTimeTotal: Long = 0

    @ColumnInfo(name = "duration")
    var duration: Long = 0

    @ColumnInfo(name = "play_seconds")
    var playSeconds: Long = 0

    @ColumnInfo(name = "start_at")
    var startAt: Long = 0

    /**
     * New rows start at UPLOAD_STATE_FALSE, which is 0, the only upload state defined here.
     */
    @ColumnInfo(name = "upload_state")
    var uploadState: Int = UPLOAD_STATE_FALSE

    @ColumnInfo(name = "file_size")
    var fileSize: Long = 0

    @ColumnInfo(name = "artist")
    var artist: String? = null

    companion object {
        const val PLAY_TYPE_ONLINE = 0
        const val PLAY_TYPE_OFFLINE = 1
        const val UPLOAD_STATE_FALSE = 0
    }
}
