/*
 * Loads one page of a paid album, requesting 20 tracks per page for the album id read from the
 * playlist page value. The page is converted with PayTrackPagePlayableConverter using the user's
 * VIP status, passed through playlistLoaderProxy.convert, and reported via callLoadSuccess or
 * callLoadFailure.
 */
package com.galnevex.businesssdk.player.playlistloader.loader

import com.galnevex.businesssdk.login.UserManager
import com.galnevex.businesssdk.network.repository.TrackRepository
import com.galnevex.businesssdk.player.entity.Playable
import com.galnevex.businesssdk.player.exception.PlaylistLoadMoreEndException
import com.galnevex.businesssdk.player.playlistloader.BasePlaylistLoader
import com.galnevex.businesssdk.player.util.PayTrackPagePlayableConverter
import com.galnevex.businesssdk.player.util.RxHelper

class PayAlbumPlaylistLoader : BasePlaylistLoader() {
    override fun loadData(pageIndex: Int, isHead: Boolean) {
        val str = playlistPage.getPlaylistValue()
        // Read once before the query, so a VIP change while the request is running does not affect
        // this page's conversion.
        val isVipUser = UserManager.getInstance().isVipUser()
        val uid = UserManager.getInstance().uid.ifEmpty { "0" }
        val albumId = str.toLongOrNull() ?: 0L
        // second parameter is left at its default
        TrackRepository.queryTracks(albumId, page = pageIndex, pageSize = 20, uid = uid.toLong(), isAsc = 0L)
            .map { trackPage ->
                val tracks = trackPage.tracks
                // A null or empty track list throws PlaylistLoadMoreEndException, which reaches
                // callLoadFailure.
                if (tracks?.isNullOrEmpty() != false) {
                    throw PlaylistLoadMoreEndException()
                }
                val playList = PayTrackPagePlayableConverter(isVipUser).convert(trackPage) ?: ArrayList()
                playlistLoaderProxy.convert(playList)
                playList
            }
            .compose(RxHelper.threadScheduler<List<Playable>>())
            .subscribe({ playableList ->
                callLoadSuccess(playableList, pageIndex, isHead)
            }) { th ->
                callLoadFailure(th)
            }
    }
}
