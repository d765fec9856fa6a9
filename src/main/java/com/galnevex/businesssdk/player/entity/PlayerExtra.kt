package com.galnevex.businesssdk.player.entity

import com.galnevex.businesssdk.network.bean.album.Album

/**
 * What the player keeps beside its playlist: the album, its page position, the album id and the
 * track type (1 free, 6 paid). [tag] names the list so a loader can tell whether the same album
 * page list is already playing.
 */
class PlayerExtra(
    val album: Album?,
    val playlistPage: PlaylistPage?,
    val albumId: String,
    val trackType: Byte
) {
    val tag: String get() = getTag(albumId, (playlistPage?.playlistType ?: trackType.toInt()).toByte())

    companion object {
        @JvmStatic
        fun getTag(albumId: String, pageType: Byte): String = "$pageType:$albumId"
    }
}
