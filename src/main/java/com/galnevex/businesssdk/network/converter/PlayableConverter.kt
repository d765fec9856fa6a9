package com.galnevex.businesssdk.network.converter

import com.galnevex.businesssdk.network.bean.track.Track
import com.galnevex.businesssdk.player.entity.Playable
import com.galnevex.businesssdk.player.util.PlayableUtils

/** Playlist items from a page of an album's tracks, each marked with its album and listen package. */
object PlayableConverter {
    @JvmStatic
    fun convertTracks(tracks: List<Track>, albumId: String, listenPackageId: String): List<Playable> =
        PlayableUtils.getPlaylistFromTracks(null, tracks).onEach {
            if (it.albumId.isNullOrEmpty()) it.albumId = albumId
            it.putExtraString("listenPackageId", listenPackageId)
        }
}
