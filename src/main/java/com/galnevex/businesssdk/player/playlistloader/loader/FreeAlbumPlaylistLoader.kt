/*
 * Loads one page of tracks for an album whose id is read from the playlist page value, and turns
 * that page into playable items for the base loader. The chain stops on an empty page, refetches
 * tracks whose play size is 0 when the playlist type is 1, and converts the page. It then passes
 * the list through playlistLoaderProxy.convert and reports the result on RxHelper's scheduler
 * through callLoadSuccess or callLoadFailure.
 */
package com.galnevex.businesssdk.player.playlistloader.loader

import com.galnevex.businesssdk.login.UserManager
import com.galnevex.businesssdk.network.repository.TrackRepository
import com.galnevex.businesssdk.player.entity.Playable
import com.galnevex.businesssdk.player.exception.PlaylistLoadMoreEndException
import com.galnevex.businesssdk.player.playlistloader.BasePlaylistLoader
import com.galnevex.businesssdk.player.util.RxHelper
import com.galnevex.businesssdk.player.util.TrackPagePlayableConverter

import io.reactivex.rxjava3.core.Single

/**
 * 免费声音列表加载器
 */
class FreeAlbumPlaylistLoader : BasePlaylistLoader() {

    override fun loadData(pageIndex: Int, isHead: Boolean) {
        val key = playlistPage.playlistValue
        // A blank uid is sent as 0, and a non-numeric album id on the next line likewise becomes
        // 0.
        val uid = UserManager.getInstance().uid.ifEmpty { "0" }
        val albumId = key.toLongOrNull() ?: 0L
        val isAsc = 0L
        // second and fourth parameters are left at their defaults
        TrackRepository.queryTracks(albumId, page = pageIndex, uid = uid.toLong(), isAsc = isAsc)
            .flatMap { trackPage ->
                val tracks = trackPage.tracks
                // A null or empty page throws PlaylistLoadMoreEndException, which the chain
                // delivers to callLoadFailure.
                if (tracks.isNullOrEmpty()) {
                    throw PlaylistLoadMoreEndException()
                }
                if (!UserManager.getInstance().isLogin) {
                    return@flatMap Single.just(trackPage)
                }
                Single.just(trackPage)
            }.flatMap { trackPage ->
                // index/track pairs of the tracks whose play size is 0
                val list = trackPage.tracks
                    .withIndex()
                    .filter { it.value.playSize == 0L }
                    .map { it.index to it.value }

                // Tracks are refetched by id only when at least one has play size 0 and the
                // playlist type is 1. For example, pairs (2, track) and (5, track) keep each
                // track's position in the page.
                if (list.isNotEmpty() && playlistPage.playlistType == 1) {
                    return@flatMap TrackRepository.getTracksByIdsWithPairsTrackPage(list, trackPage)
                }
                Single.just(trackPage)
            }
            .map { trackPage ->

                val playList: List<Playable> = TrackPagePlayableConverter().convert(trackPage) ?: ArrayList()
                playlistLoaderProxy.convert(playList)
                return@map playList
            }
            .compose(RxHelper.threadScheduler<List<Playable>>())
            .subscribe({ playableList ->
                callLoadSuccess(playableList, pageIndex, isHead)
            }) { t ->
                callLoadFailure(t)
            }


    }


}
