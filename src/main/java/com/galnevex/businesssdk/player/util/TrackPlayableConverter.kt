/*
 * Builds a Playable from a Track, taking album-level fields from an Album held on the converter.
 * withAlbum stores that album and returns this same instance, so it can be chained before convert;
 * the album stays set for later conversions until it is replaced.
 */
package com.galnevex.businesssdk.player.util

import com.galnevex.businesssdk.network.bean.album.Album
import com.galnevex.businesssdk.network.bean.track.Track
import com.galnevex.businesssdk.player.entity.Playable
import com.galnevex.businesssdk.utils.Converter

/**
 * Track 转 Playable 转换器
 * 专门处理 Track 和 Playable 之间的转换逻辑
 */
open class TrackPlayableConverter : Converter<Track, Playable> {

    var album: Album? = null

    /**
     * 设置专辑信息用于转换
     */
    open fun withAlbum(album: Album?): TrackPlayableConverter {
        this.album = album
        return this
    }

    override fun convert(track: Track?): Playable? {
        if (track == null) return null

        val item = Playable().apply {
            id = track.dataId.toString()
            title = track.title ?: ""
            duration = track.duration
            size = track.playSize.toInt()
            artist = album?.announcer?.nickname ?: ""
            // Copies the id set above, so this line must stay after that assignment to hold the
            // track's dataId as text.
            url = this.id
            putExtraInt("key_select_recommend_tab_id", 0)
            putExtraString(
                "key_select_recommend_tab_name",
                track.title ?: ""
            )
            imgUrl = track.img ?: album?.img ?: ""
            playCount = track.playCount
            albumImgUrl = album?.img ?: ""
            albumTitle = album?.title ?: ""
            // The album's own id wins; the track's albumId is used only when no album, or no album
            // id, is set.
            albumId = album?.albumId?.toString() ?: track.albumId.toString()
            /**付费类型标识**/
            payType = track.payType
        }
        return item
    }
}
