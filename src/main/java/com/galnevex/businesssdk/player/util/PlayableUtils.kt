package com.galnevex.businesssdk.player.util

import com.galnevex.businesssdk.network.bean.album.Album
import com.galnevex.businesssdk.network.bean.track.Track
import com.galnevex.businesssdk.player.entity.Playable

/** Playlists made from an album's tracks. */
object PlayableUtils {
    /** Paid albums' tracks carry their pay type (4096 paid, 4097 other, 4098 preview). */
    @JvmStatic
    fun getPlaylistFromTracks(album: Album?, tracks: List<Track>?): List<Playable> {
        val converter = if (album?.isPaid == true) PayTrackPlayableConverter(false).withAlbum(album)
        else TrackPlayableConverter().withAlbum(album)
        return tracks.orEmpty().mapNotNull { converter.convert(it) }
    }
}

/** Positions of tracks in a page. */
object TrackUtils {
    /** The index of the track with this id, 0 when the page lacks it. */
    @JvmStatic
    fun getPositionByTrackId(tracks: List<Track>, trackId: Long): Int =
        tracks.indexOfFirst { it.dataId == trackId }.coerceAtLeast(0)
}
