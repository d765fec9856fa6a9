/*
 * Extends the base track conversion for paid content: convert lets the parent build the Playable,
 * then overwrites its type from the track's payType and sets its url from the playable id. A null
 * track or a null parent result yields null, and withAlbum is overridden only so chaining returns
 * this type.
 */
package com.galnevex.businesssdk.player.util

import com.galnevex.businesssdk.network.bean.album.Album
import com.galnevex.businesssdk.network.bean.track.Track
import com.galnevex.businesssdk.player.entity.Playable

class PayTrackPlayableConverter constructor(private val isVipUser: Boolean) : TrackPlayableConverter() {

    override fun withAlbum(album: Album?): PayTrackPlayableConverter {
        super.withAlbum(album)
        return this
    }

    private fun getPlayUrl(track: Track, trackId: String): String {
        return trackId
    }

    private fun getPlayType(track: Track): Int {
        // payType 0, 1 and 2 map to fixed codes, and any other value, negatives included, falls to
        // 4097.
        return when {
            track.payType == 0 -> 0
            track.payType == 1 -> 4096
            track.payType == 2 -> 4098
            else -> 4097
        }
    }

    override fun convert(track: Track?): Playable? {
        val playable = super.convert(track) ?: return null
        track ?: return null
        val playType = getPlayType(track)
        playable.type = playType
        val playUrl = getPlayUrl(track, playable.id)
        if (playUrl.isNotEmpty()) {
            playable.url = playUrl
        }

        return playable
    }
}
