/*
 * Queries track pages, play URLs and batch track or album data with Retrofit GETs, each returning
 * an RxJava Single. The paging and play-URL calls decode through the BaseRequestInfo wrapper,
 * while the two get_batch calls decode the body directly into SceneTrack or a list of
 * BatchAlbumInfo.
 */
package com.galnevex.businesssdk.network.api

import com.galnevex.businesssdk.network.bean.BaseRequestInfo
import com.galnevex.businesssdk.network.bean.album.BatchAlbumInfo
import com.galnevex.businesssdk.network.bean.track.PlayUrlInfo
import com.galnevex.businesssdk.network.bean.track.SceneTrack
import com.galnevex.businesssdk.network.bean.track.TrackPage

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

// ==================== 轨道API ====================
interface TrackApi {
    @GET("xmly-iot-api/content/track/query")
    fun queryTracksByTrackId(
        @Query("track_id") trackId: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("uid") uid: String? = null,
        @Query("sort") sort: String? = null,
    ): Single<BaseRequestInfo<TrackPage>>

    /**
     * recordId and uid default to 0, so both are always sent unless a caller passes null, which
     * drops them; sort, page and limit have no defaults.
     */
    @GET("xmly-iot-api/content/album/query/v2")
    fun queryTracks(
        @Query("album_id") albumId: Long,
        @Query("record_id") recordId: Long? = 0,
        @Query("sort") sort: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("uid") uid: Long? = 0,
    ): Single<BaseRequestInfo<TrackPage>>

    /**
     * Here the token and Cookie travel as headers, while queryPlayUrls2 sends the token as a query
     * parameter and decodes a list of PlayUrlInfo rather than a single one.
     */
    @GET("ximalayaos-openapi-xm/xfm/play/query_play_urls")
    fun queryPlayUrls(
        @Header("1&token") accessToken: String,
        @Query("track_id") trackId: String,
        @Header("Cookie") cookie: String,
        @Query("play_url_type") playUrlType: String = "M4A_64"
    ): Single<BaseRequestInfo<PlayUrlInfo>>

    @GET("ximalayaos-openapi-xm/xfm/play/query_play_urls/v2")
    fun queryPlayUrls2(
        @Query("access_token") accessToken: String? = "",
        @Query("track_id") trackId: String,
        @Query("play_url_type") playUrlType: String = "M4A_64"
    ): Single<BaseRequestInfo<List<PlayUrlInfo>>>

    @GET("ximalayaos-openapi-xm/tracks/get_batch")
    fun getTracksByIds(
        @Query("ids") ids: String
    ): Single<SceneTrack>

    @GET("ximalayaos-openapi-xm/albums/get_batch")
    fun getAlbumsByIds(
        @Query("ids") ids: String
    ): Single<List<BatchAlbumInfo>>
}
