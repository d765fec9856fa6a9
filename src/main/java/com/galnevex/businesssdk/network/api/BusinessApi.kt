/*
 * Declares the Retrofit GET endpoints for content search, personal lists and cards, device and
 * benefit info and batch lookups, each returning an RxJava Single that emits one decoded response
 * or an error. Six methods share one bff path and differ only in their style and card_id query
 * values and in the response type they decode. Paths with a leading slash resolve against the host
 * root and ignore any path in the base URL, while the text search path has no slash and resolves
 * relative to the base URL.
 */
package com.galnevex.businesssdk.network.api

import com.galnevex.businesssdk.network.bean.AlbumInfo
import com.galnevex.businesssdk.network.bean.ApiResponse
import com.galnevex.businesssdk.network.bean.CardInfo
import com.galnevex.businesssdk.network.bean.DeviceVipInfo
import com.galnevex.businesssdk.network.bean.EcoBenefitData
import com.galnevex.businesssdk.network.bean.HistoryInfo
import com.galnevex.businesssdk.network.bean.PagedApiResponse
import com.galnevex.businesssdk.network.bean.album.Album
import com.galnevex.businesssdk.network.bean.search.TextSearchResponse
import com.galnevex.businesssdk.network.bean.track.Track

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET
import retrofit2.http.Query

// ==================== 内容API ====================
interface BusinessApi {
    /**
     * The defaults apply only to Kotlin callers: uid defaults to 0, so it is always sent. Passing
     * null for sort or uid drops that parameter, because Retrofit omits null query values.
     */
    @GET("/ximalayaos-openapi-xm/hub/search/album")
    fun searchAlbum(
        @Query("q") keyword: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("sort") sort: String? = "asc",
        @Query("uid") uid: Long? =0L,
    ): Single<ApiResponse<List<Album>>>

    /**
     * The style default selects the history feed on the shared bff path; overriding it changes
     * what the server returns, but this call still decodes a PagedApiResponse.
     */
    @GET("/xmly-iot-api/bff/hb/get")
    fun fetchHistoryList(
        @Query("page") page: Int,
        @Query("limit") limit: Int = 10,
        @Query("uid") uid: Long,
        @Query("style") style: String = "history"
    ): Single<PagedApiResponse<HistoryInfo>>

    @GET("/xmly-iot-api/bff/hb/get")
    fun fetchSubscribeList(
        @Query("page") page: Int,
        @Query("limit") limit: Int = 10,
        @Query("uid") uid: Long,
        @Query("style") style: String = "subscribe"
    ): Single<ApiResponse<List<AlbumInfo>>>

    @GET("/xmly-iot-api/bff/hb/get")
    fun fetchRankList(
        @Query("page") page: Int,
        @Query("limit") limit: Int = 10,
        @Query("uid") uid: Long,
        @Query("style") style: String = "rank",
        @Query("card_id") cardId: Int
    ): Single<ApiResponse<CardInfo>>

    /**
     * Unlike the rank and recommend calls, style has no default here, so the caller supplies both
     * style and card_id; fetchAblumList has the same signature and response type.
     */
    @GET("/xmly-iot-api/bff/hb/get")
    fun fetchCardList(
        @Query("page") page: Int,
        @Query("limit") limit: Int = 10,
        @Query("uid") uid: Long,
        @Query("style") style: String,
        @Query("card_id") cardId: Int
    ): Single<ApiResponse<CardInfo>>

    @GET("/xmly-iot-api/bff/hb/get")
    fun fetchRecommendList(
        @Query("page") page: Int,
        @Query("limit") limit: Int = 10,
        @Query("uid") uid: Long,
        @Query("style") style: String = "recommend",
        @Query("card_id") cardId: Int
    ): Single<ApiResponse<CardInfo>>

    @GET("/xmly-iot-api/bff/hb/get")
    fun fetchAblumList(
        @Query("page") page: Int,
        @Query("limit") limit: Int = 10,
        @Query("uid") uid: Long,
        @Query("style") style: String,
        @Query("card_id") cardId: Int
    ): Single<ApiResponse<CardInfo>>

    @GET("/xmly-iot-api/device/app/info")
    fun fetchDeviceVipInfo(): Single<ApiResponse<DeviceVipInfo>>

    /**
     * third_device_info is sent as given, and the null uid default leaves uid out of the query.
     */
    @GET("/ximalayaos-openapi-xm/device/ecological/benefits/qualification")
    fun fetchEcoBenefitQualification(
        @Query("third_device_info") thirdDeviceInfo: String,
        @Query("uid") uid: Long? = null,
    ): Single<ApiResponse<EcoBenefitData>>

    /**
     * ids is one prebuilt string passed through unchanged, so callers join several ids themselves
     * before calling; fetchAlbumBatch works the same way.
     */
    @GET("/xmly-iot-api/content/track/batch")
    fun fetchTrackBatch(
        @Query("ids") ids: String,
        @Query("uid") uid: Long? = null,
    ): Single<ApiResponse<List<Track>>>

    @GET("/xmly-iot-api/content/album/batch")
    fun fetchAlbumBatch(
        @Query("ids") ids: String,
        @Query("uid") uid: Long? = null,
    ): Single<ApiResponse<List<Album>>>

    /**
     * 文字AI搜索
     *
     * @param text 识别到的文字内容，用于搜索的具体文本
     * @param limit 单页请求条目数，控制返回结果数量
     * @return 返回搜索结果的API响应
     */
    @GET("ximalayaos-openapi-xm/os/v2/text/search/v2")
    fun textAiSearch(
        @Query("rom_version") romVersion: String = "1.0.0",
        @Query("text") text: String,
        @Query("limit") limit: String
    ): Single<ApiResponse<TextSearchResponse>>
}
