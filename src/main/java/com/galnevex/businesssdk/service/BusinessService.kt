/*
 * Declares the SDK's business operations as abstract methods, covering album and track lists,
 * search, history, subscriptions, permission checks, benefit and VIP queries, and page jumps.
 * Fetch methods hand their typed result to an optional Callback that defaults to null. The
 * companion maps card IDs to style names and needs no instance.
 */
package com.galnevex.businesssdk.service

import com.galnevex.businesssdk.network.bean.AlbumInfo
import com.galnevex.businesssdk.network.bean.ApiResponse
import com.galnevex.businesssdk.network.bean.BaseRequestInfo
import com.galnevex.businesssdk.network.bean.CardInfo
import com.galnevex.businesssdk.network.bean.CommonSubscribeResponse
import com.galnevex.businesssdk.network.bean.DeviceVipInfo
import com.galnevex.businesssdk.network.bean.EcoBenefitData
import com.galnevex.businesssdk.network.bean.HistoryInfo
import com.galnevex.businesssdk.network.bean.PagedApiResponse
import com.galnevex.businesssdk.network.bean.album.Album
import com.galnevex.businesssdk.network.bean.search.TextSearchResponse
import com.galnevex.businesssdk.network.bean.track.Track
import com.galnevex.businesssdk.network.bean.track.TrackPage

abstract class BusinessService {

    /**
     * Returns one CardInfo wrapped in an ApiResponse, the same shape as fetchCardList,
     * fetchRankList and fetchRecommendList.
     */
    abstract fun fetchAblumList(defaultId: Int, callback: Callback<ApiResponse<CardInfo>>? = null)

    abstract fun searchAlbum(keyword: String, page: Int, pageSize: Int, callback: Callback<ApiResponse<List<Album>>>? = null)

    abstract fun fetchAlbumBatch(albumIds: String, callback: Callback<ApiResponse<List<Album>>>? = null)

    abstract fun textAiSearch(text: String, size: String, callback: Callback<ApiResponse<TextSearchResponse>>? = null)

    /**
     * By default this requests the first page of 10 items; fetchCommonSubscribeList has the same
     * defaults but returns a CommonSubscribeResponse.
     */
    abstract fun fetchCommonHistoryList(page: Int = 1, pageSize: Int = 10, callback: Callback<ApiResponse<List<HistoryInfo>>>? = null)

    abstract fun fetchCommonSubscribeList(page: Int = 1, pageSize: Int = 10, callback: Callback<CommonSubscribeResponse>? = null)

    abstract fun jumpWith(action: String, pageCode: String, templateId: String? = null)

    /**
     * A call with three arguments resolves to the overload above, because that overload needs no
     * defaults, so this one is reached only when positionCode is passed.
     */
    abstract fun jumpWith(action: String, pageCode: String, templateId: String? = null, positionCode: String? = null)

    abstract fun fetchTrackBatch(trackIds: String, callback: Callback<ApiResponse<List<Track>>>? = null)

    /**
     * By default this asks for page 1 of 20 tracks in "asc" order, and the result is a TrackPage
     * rather than an ApiResponse.
     */
    abstract fun fetchTrackList(
        parentId: Long,
        trackId: Long,
        page: Int = 1,
        pageSize: Int = 20,
        sort: String = "asc",
        callback: Callback<TrackPage>? = null
    )

    abstract fun subscribeAlbum(subscribeAlbum: Long, callback: Callback<BaseRequestInfo<Any>>? = null)

    abstract fun unsubscribeAlbum(subscribeAlbum: Long, callback: Callback<BaseRequestInfo<Any>>? = null)

    /**
     * A false hasPermission alone does not tell a denial from an error.
     */
    abstract fun verifyAlbumPermission(albumId: Long, callback: Callback<AuthResult>? = null)

    /**
     * A two-argument call resolves here rather than to the defaulted overloads, because Kotlin
     * prefers a candidate that uses no defaults, so the second argument is actionCode.
     */
    abstract fun jumpWith(action: String, actionCode: String)

    abstract fun jumpTrackInfo(trackId: Long)

    abstract fun jumpAlbumInfoList(albumId: Long)

    abstract fun fetchSubscribeList(callback: Callback<ApiResponse<List<AlbumInfo>>>? = null)

    abstract fun fetchHistoryList(callback: Callback<PagedApiResponse<HistoryInfo>>? = null)

    abstract fun fetchCardList(typeId: Int, callback: Callback<ApiResponse<CardInfo>>? = null)

    abstract fun fetchRankList(typeId: Int, callback: Callback<ApiResponse<CardInfo>>? = null)

    abstract fun fetchRecommendList(typeId: Int, callback: Callback<ApiResponse<CardInfo>>? = null)

    abstract fun fetchEcoBenefitQualification(productId: String, callback: Callback<ApiResponse<EcoBenefitData>>? = null)

    abstract fun fetchDeviceVipInfo(callback: Callback<ApiResponse<DeviceVipInfo>>? = null)


    companion object {
        // 卡片ID到卡样式的映射表
        private val CARD_STYLE_MAP = mapOf(
            562 to "1xN",
            563 to "1xN_min",
            545 to "banner"
        )

        /**
         * 根据卡片ID获取卡样式
         * @param cardId 卡片ID
         * @return 卡样式字符串
         */
        fun getStyleByCardId(cardId: Int): String {
            // An ID that is not in the map, such as 100, falls back to "1xN", while 545 yields
            // "banner".
            return CARD_STYLE_MAP[cardId] ?: "1xN" // 默认样式
        }
    }
}
