/*
 * Exposes business queries as RxJava Singles, each passed straight to the BusinessApi that getApi
 * returns on every call. Caller parameters are renamed on the way: size becomes limit, type
 * becomes uid and sortBy becomes cardId. Default style strings are filled in for the history,
 * subscribe, rank and recommend lists. The common history list is the exception, because it is
 * routed to CommonRepository, which adds the user's access token.
 */
package com.galnevex.businesssdk.network.repository

import com.galnevex.businesssdk.network.RetrofitManager
import com.galnevex.businesssdk.network.api.BusinessApi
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

object BusinessRepository : Repository<BusinessApi> {

    override fun getApi(): BusinessApi =
        RetrofitManager.instance(BusinessApi::class.java)

    @JvmStatic
    fun fetchCardList(
        page: Int,
        size: Int = 10,
        type: Long,
        style: String,
        sortBy: Int
    ): Single<ApiResponse<CardInfo>> = getApi().fetchCardList(
        page = page, limit = size, uid = type, style = style, cardId = sortBy)

    /**
     * From Kotlin only page and type are required. The server receives uid = type, limit = size
     * (10 unless given) and style "history".
     */
    @JvmStatic
    fun fetchHistoryList(
        page: Int,
        size: Int = 10,
        type: Long,
        style: String = "history"
    ): Single<PagedApiResponse<HistoryInfo>> = getApi().fetchHistoryList(
        page = page, limit = size, uid = type, style = style
    )

    /**
     * This uses the same mapping as fetchHistoryList, but with style "subscribe" and a plain list
     * instead of a paged response.
     */
    @JvmStatic
    fun fetchSubscribeList(
        page: Int,
        size: Int = 10,
        type: Long,
        style: String = "subscribe"
    ): Single<ApiResponse<List<AlbumInfo>>> = getApi().fetchSubscribeList(
        page = page, limit = size, uid = type, style = style
    )

    @JvmStatic
    fun fetchCommonHistoryList(page: Int, size: Int): Single<ApiResponse<List<HistoryInfo>>> {
        // This bypasses BusinessApi. size is forwarded as CommonRepository's pageNum, and that
        // method supplies the access token.
        return CommonRepository.fetchCommonHistoryList(page, size)
    }

    /**
     * The argument mapping matches fetchCardList, but style has no default here.
     */
    @JvmStatic
    fun fetchAblumList(
        page: Int,
        size: Int = 10,
        type: Long,
        style: String,
        sortBy: Int
    ): Single<ApiResponse<CardInfo>> = getApi().fetchAblumList(
        page = page, limit = size, uid = type, style = style, cardId = sortBy)

    /**
     * For example, fetchRankList(page = 1, type = 5, sortBy = 2) sends page 1, limit 10, uid 5,
     * style "rank" and cardId 2.
     */
    @JvmStatic
    fun fetchRankList(
        page: Int,
        size: Int = 10,
        type: Long,
        style: String = "rank",
        sortBy: Int
    ): Single<ApiResponse<CardInfo>> = getApi().fetchRankList(
        page = page, limit = size, uid = type, style = style, cardId = sortBy)

    @JvmStatic
    fun fetchRecommendList(
        page: Int,
        size: Int = 10,
        type: Long,
        style: String = "recommend",
        sortBy: Int
    ): Single<ApiResponse<CardInfo>> = getApi().fetchRecommendList(
        page = page, limit = size, uid = type, style = style, cardId = sortBy)
    /**
     * 查询设备VIP信息
     */
    @JvmStatic
    fun fetchDeviceVipInfo(): Single<ApiResponse<DeviceVipInfo>> {
        return getApi().fetchDeviceVipInfo()
    }
    /**
     * 根据专辑ID批量查询专辑详情
     */
    @JvmStatic
    fun fetchAlbumBatch(ids: String, uid: Long? = null): Single<ApiResponse<List<Album>>> {
        // uid may be null and is forwarded unchanged; the same holds for fetchTrackBatch and
        // fetchEcoBenefitQualification.
        return getApi().fetchAlbumBatch(ids,uid)
    }
    /**
     * 根据声音ID批量查询声音详情
     */
    @JvmStatic
    fun fetchTrackBatch(ids: String, uid: Long? = null): Single<ApiResponse<List<Track>>> {
        return getApi().fetchTrackBatch(ids,uid)
    }
    /**
     * 搜索专辑
     */
    @JvmStatic
    fun searchAlbum(query: String, pageNo: Int,pageSize: Int, uid: Long? = 0): Single<ApiResponse<List<Album>>> {
        // The sort order is fixed to "asc" and cannot be chosen by callers. uid defaults to
        // 0, not null as in the batch queries.
        return getApi().searchAlbum(query,pageNo,pageSize, "asc",uid)
    }
    /**
     * 获取生态权益
     */
    @JvmStatic
    fun fetchEcoBenefitQualification(
        thirdDeviceInfo: String,
        uid: Long? = null
    ): Single<ApiResponse<EcoBenefitData>> {
        return getApi().fetchEcoBenefitQualification(thirdDeviceInfo, uid)
    }
    @JvmStatic
    fun textAiSearch(
        text: String,
        limit: String,
        romVersion: String = "1.0.0"
    ): Single<ApiResponse<TextSearchResponse>> {
        // The arguments are reordered for the API, with romVersion first, then text and limit.
        // limit stays a string and is passed unparsed.
        return getApi().textAiSearch(romVersion,text,limit)
    }
}
