/*
 * Wraps the repository calls of the business layer as asynchronous requests and builds Android
 * intents for page jumps. Each request method gets an RxJava Single from BusinessRepository,
 * CommonRepository or TrackRepository, runs it on the io scheduler and hands the outcome to the
 * optional callback on the main thread. A success passes the response unchanged to onResult, and a
 * failure becomes an ApiException with code -1. Every subscription goes into one shared
 * CompositeDisposable, so dispose() cancels all pending requests at once. The jump methods set an
 * action and extras on an implicit Intent, start it through the stored Context, and log any
 * failure instead of throwing it.
 */
package com.galnevex.businesssdk.service

import android.content.Context
import android.content.Intent

import com.galnevex.businesssdk.login.UserManager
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
import com.galnevex.businesssdk.network.repository.BusinessRepository
import com.galnevex.businesssdk.network.repository.CommonRepository
import com.galnevex.businesssdk.network.repository.TrackRepository
import com.galnevex.businesssdk.utils.Logger

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The Context is used only by the jump methods to call startActivity. Every Intent built here
 * carries FLAG_ACTIVITY_NEW_TASK, so an application Context is enough and no Activity is needed.
 */
internal class BusinessServiceImpl(private val context: Context) : BusinessService() {

    /**
     * @param cardId 卡片ID
     */
    override fun fetchAblumList(cardId: Int, callback: Callback<ApiResponse<CardInfo>>?) {
        // The request always asks for page 1 with 10 items and sends a fixed style string,
        // whatever the card is. A missing or non-numeric uid becomes 0L: for example, a null uid
        // and a uid of "abc" both send 0. On failure, the ApiException carries the style from
        // getStyleByCardId(cardId) together with cardId, which ties the error to the card that
        // requested it.
        compositeDisposable.add(
                BusinessRepository.fetchAblumList(
                        1,
                        10,
                        UserManager.getInstance().getUid()?.toLongOrNull() ?: 0L,
                        "2xN",
                        cardId
                ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            callback?.onResult(response)
                        }, { error ->
                            callback?.onError(
                                    ApiException(
                                            -1,
                                            error.message ?: "",
                                            BusinessService.getStyleByCardId(cardId),
                                            cardId
                                    )
                            )
                        })
        )
    }

    /**
     * 批量获取专辑信息
     * @param ids 专辑ID列表
     * @param callback 结果回调
     */
    override fun fetchAlbumBatch(
            ids: String,
            callback: Callback<ApiResponse<List<Album>>>?
    ) {
        // The ids string is logged and forwarded as it is. No splitting or validation happens
        // here, so its format is whatever BusinessRepository.fetchAlbumBatch expects.
        Logger.d("BusinessServiceImpl", "批量获取专辑信息: ids=$ids")
        
        // Unlike the card requests, the uid here stays a nullable Long: it is null when there is
        // no uid or when it is not numeric, and the null is passed to the repository rather than
        // being replaced by 0.
        compositeDisposable.add(
                BusinessRepository.fetchAlbumBatch(
                        ids = ids,
                        uid = UserManager.getInstance().getUid()?.toLongOrNull()
                ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            Logger.d("BusinessServiceImpl", "批量获取专辑信息成功: ids=$ids, ${response.data?.size ?: 0}个专辑")
                            // The full response goes to the callback. Only errors raised by the
                            // Single reach onError, so this method checks no status inside the
                            // response, and an empty data list simply logs a count of 0.
                            callback?.onResult(response)
                        }, { error ->
                            Logger.e("BusinessServiceImpl", "批量获取专辑信息失败: ids=$ids, ${error.message}", error)
                            // The message is prefixed with a description of the operation. If
                            // error.message is null, the string template inserts the text "null"
                            // after the prefix; it does not produce an empty message.
                            callback?.onError(
                                    ApiException(
                                            -1,
                                            "批量获取专辑信息失败: ${error.message}"
                                    )
                            )
                        })
        )
    }

    /**
     * @param cardId 卡片ID
     */
    override fun fetchCardList(cardId: Int, callback: Callback<ApiResponse<CardInfo>>?) {
        // Unlike fetchAblumList, the style sent with the request is the same value that
        // getStyleByCardId(cardId) returns, and the error path reports that same value, so request
        // and error always agree for a given cardId.
        compositeDisposable.add(
                BusinessRepository.fetchCardList(
                        1,
                        10,
                        UserManager.getInstance().getUid()?.toLongOrNull() ?: 0L,
                        BusinessService.getStyleByCardId(cardId),
                        cardId
                ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            callback?.onResult(response)
                        }, { error ->
                            callback?.onError(
                                    ApiException(
                                            -1,
                                            error.message ?: "",
                                            BusinessService.getStyleByCardId(cardId),
                                            cardId
                                    )
                            )
                        })
        )
    }

    /**
     * The caller supplies page and limit, and no uid is read. The ApiException here carries only
     * the code and the message, with no style or card id, because no card is involved.
     */
    override fun fetchCommonHistoryList(
            page: Int,
            limit: Int,
            callback: Callback<ApiResponse<List<HistoryInfo>>>?
    ) {
        // error.message ?: "" gives an empty message rather than "null" when the throwable has no
        // message. This differs from the methods that build a prefixed message.
        compositeDisposable.add(
                BusinessRepository.fetchCommonHistoryList(page, limit)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            callback?.onResult(response)
                        }, { error ->
                            callback?.onError(
                                    ApiException(
                                            -1,
                                            error.message ?: ""
                                    )
                            )
                        })
        )
    }

    /**
     * 获取通用订阅列表
     */
    override fun fetchCommonSubscribeList(
            page: Int,
            limit: Int,
            callback: Callback<CommonSubscribeResponse>?
    ) {
        // Unlike fetchSubscribeList, which is fixed to page 1 and 10 items, this call lets the
        // caller page through the list and goes through CommonRepository instead of
        // BusinessRepository.
        Logger.d("BusinessServiceImpl", "获取通用订阅列表: page=$page, limit=$limit")
        
        // The callback type is CommonSubscribeResponse itself, with no ApiResponse wrapper.
        // Success is not logged here; only failures are logged before the callback runs.
        compositeDisposable.add(
                CommonRepository.fetchCommonSubscribeList(page, limit)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            callback?.onResult(response)
                        }, { error ->
                            Logger.e("BusinessServiceImpl", "获取通用订阅列表失败: ${error.message}", error)
                            callback?.onError(
                                    ApiException(
                                            -1,
                                            error.message ?: ""
                                    )
                            )
                        })
        )
    }

    /**
     * No uid or other argument is sent; any device or user identity comes from the repository
     * layer.
     */
    override fun fetchDeviceVipInfo(callback: Callback<ApiResponse<DeviceVipInfo>>?) {
        Logger.d("BusinessServiceImpl", "获取设备VIP信息")
        
        // The success log records response.isSuccess(), but the response goes to onResult whatever
        // that flag is. A server-side failure therefore arrives through onResult, not onError.
        compositeDisposable.add(
                BusinessRepository.fetchDeviceVipInfo()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            Logger.d("BusinessServiceImpl", "获取设备VIP信息成功: success=${response.isSuccess()}")
                            callback?.onResult(response)
                        }, { error ->
                            Logger.e("BusinessServiceImpl", "获取设备VIP信息失败: ${error.message}", error)
                            callback?.onError(
                                    ApiException(
                                            -1,
                                            "获取设备VIP信息失败: ${error.message}"
                                    )
                            )
                        })
        )
    }

    /**
     * The history list is fixed to page 1 with 10 items and the type string "history". Callers
     * that need other pages use fetchCommonHistoryList instead.
     */
    override fun fetchHistoryList(callback: Callback<PagedApiResponse<HistoryInfo>>?) {
        // A missing or non-numeric uid is sent as 0L, the same as in the card requests.
        compositeDisposable.add(
                BusinessRepository.fetchHistoryList(
                        1,
                        10,
                        UserManager.getInstance().getUid()?.toLongOrNull() ?: 0L,
                        "history"
                ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            callback?.onResult(response)
                        }, { error ->
                            callback?.onError(
                                    ApiException(
                                            -1,
                                            error.message ?: ""
                                    )
                            )
                        })

        )
    }

    /**
     * This has the same fixed paging and uid handling as fetchRecommendList, with the type "rank".
     * On failure, the ApiException is tagged with the card's style and id.
     */
    override fun fetchRankList(cardId: Int, callback: Callback<ApiResponse<CardInfo>>?) {
        compositeDisposable.add(
                BusinessRepository.fetchRankList(
                        1,
                        10,
                        UserManager.getInstance().getUid()?.toLongOrNull() ?: 0L,
                        "rank", cardId
                ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            callback?.onResult(response)
                        }, { error ->
                            callback?.onError(
                                    ApiException(
                                            -1,
                                            error.message ?: "",
                                            BusinessService.getStyleByCardId(cardId),
                                            cardId
                                    )
                            )
                        })
        )
    }

    /**
     * The request type is the literal "recommend", while the ApiException style still comes from
     * getStyleByCardId(cardId).
     */
    override fun fetchRecommendList(cardId: Int, callback: Callback<ApiResponse<CardInfo>>?) {
        compositeDisposable.add(
                BusinessRepository.fetchRecommendList(
                        1,
                        10,
                        UserManager.getInstance().getUid()?.toLongOrNull() ?: 0L,
                        "recommend",
                        cardId
                ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            callback?.onResult(response)
                        }, { error ->
                            callback?.onError(
                                    ApiException(
                                            -1,
                                            error.message ?: "",
                                            BusinessService.getStyleByCardId(cardId),
                                            cardId
                                    )
                            )
                        })
        )
    }

    /**
     * Fixed to page 1, 10 items and the type "subscribe", and the result is a plain list of
     * AlbumInfo. The pageable variant is fetchCommonSubscribeList.
     */
    override fun fetchSubscribeList(callback: Callback<ApiResponse<List<AlbumInfo>>>?) {
        compositeDisposable.add(
                BusinessRepository.fetchSubscribeList(
                        1,
                        10,
                        UserManager.getInstance().getUid()?.toLongOrNull() ?: 0L,
                        "subscribe"
                ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            callback?.onResult(response)
                        }, { error ->
                            callback?.onError(
                                    ApiException(
                                            -1,
                                            error.message ?: ""
                                    )
                            )
                        })
        )
    }

    /**
     * 批量获取声音信息
     * @param ids 声音ID列表
     * @param callback 结果回调
     */
    override fun fetchTrackBatch(
            ids: String,
            callback: Callback<ApiResponse<List<Track>>>?
    ) {
        // Like fetchAlbumBatch, the ids string is passed through as it is, together with a
        // nullable uid.
        Logger.d("BusinessServiceImpl", "批量获取声音信息: ids=$ids")
        
        // The success log counts response.data, treating a null list as 0 tracks. Errors get the
        // batch-track prefix so they can be told apart from album batch failures.
        compositeDisposable.add(
                BusinessRepository.fetchTrackBatch(
                        ids = ids,
                        uid = UserManager.getInstance().getUid()?.toLongOrNull()
                ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            Logger.d("BusinessServiceImpl", "批量获取声音信息成功: ids=$ids, ${response.data?.size ?: 0}个声音")
                            callback?.onResult(response)
                        }, { error ->
                            Logger.e("BusinessServiceImpl", "批量获取声音信息失败: ids=$ids, ${error.message}", error)
                            callback?.onError(
                                    ApiException(
                                            -1,
                                            "批量获取声音信息失败: ${error.message}"
                                    )
                            )
                        })
        )
    }

    /**
     * 获取专辑音频列表
     * @param albumId 专辑ID
     * @param trackId 音频ID
     * @param page 页码
     * @param limit 每页限制
     * @param sort 排序方式
     * @param callback 结果回调
     */
    override fun fetchTrackList(
            albumId: Long,
            trackId: Long,
            page: Int,
            limit: Int,
            sort: String,
            callback: Callback<TrackPage>?
    ) {
        // The sort string, page and limit are forwarded unchanged as sort, page and pageSize.
        // trackId is also passed to queryTracks, so the repository receives both the album and a
        // specific track.
        Logger.d("BusinessServiceImpl", "获取专辑音频列表: albumId=$albumId, page=$page, limit=$limit, sort=$sort")
        
        // A null or empty uid becomes "0", which is sent as uid 0. Unlike the other methods, the
        // conversion uses toLong(), inside the deferred chain: a non-numeric uid is not mapped to
        // 0, and its exception reaches onError like a failed request.
        val uid = (UserManager.getInstance().getUid()?.takeIf { it.isNotEmpty() }) ?: "0"
        
        // Single.defer delays the call to TrackRepository.queryTracks until subscription, and
        // subscribeOn(Schedulers.io()) makes both the query setup and the uid conversion run on
        // the io thread instead of the caller's thread. Example: uid null becomes "0", then 0L,
        // and the query runs normally.
        compositeDisposable.add(
                Single.defer { TrackRepository.queryTracks(
                        albumId = albumId,
                        sort = sort,
                        page = page,
                        pageSize = limit,
                        uid = uid.toLong(),
                        trackId = trackId
                ) }.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ trackPage ->
                            Logger.d("BusinessServiceImpl", "获取专辑音频列表成功: albumId=$albumId, 共${trackPage.list.size}条音频")
                            // The trackPage goes to the callback without a wrapper. The log reads
                            // trackPage.list.size directly, so it relies on list being non-null.
                            callback?.onResult(trackPage)
                        }, { error ->
                            Logger.e("BusinessServiceImpl", "获取专辑音频列表失败: albumId=$albumId, ${error.message}", error)
                            callback?.onError(
                                    ApiException(
                                            -1,
                                            "获取专辑音频列表失败: ${error.message}"
                                    )
                            )
                        })
        )
    }

    /**
     * 跳转到专辑详情
     */
    override fun jumpAlbumInfoList(albumId: Long) {
        // Any exception, such as no Activity being registered for the action, is caught and
        // logged. The caller gets no signal that the jump failed.
        try {
            Logger.d("BusinessServiceImpl", "跳转到专辑详情: albumId=$albumId")
            // This is an implicit Intent: only the action is set, with no component, so the system
            // picks whichever Activity declares this action. jump_type "album" tells the receiver
            // to read album_id as a Long.
            val intent = Intent().apply {
                action = "com.galnevex.business.action.play"
                putExtra("jump_type", "album")
                putExtra("album_id", albumId)
                // FLAG_ACTIVITY_NEW_TASK is required when startActivity is called from a Context
                // that is not an Activity. Without it, that call throws, and the catch below would
                // swallow the error.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            Logger.e("BusinessServiceImpl", "跳转到专辑详情失败: albumId=$albumId", e)
        }
    }

    /**
     * 跳转到音频详情
     */
    override fun jumpTrackInfo(trackId: Long) {
        // This uses the same play action as jumpAlbumInfoList. Only jump_type "track" and the
        // track_id extra tell the receiving screen which kind of item to open.
        try {
            Logger.d("BusinessServiceImpl", "跳转到音频详情: trackId=$trackId")
            val intent = Intent().apply {
                action = "com.galnevex.business.action.play"
                putExtra("jump_type", "track")
                putExtra("track_id", trackId)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            Logger.e("BusinessServiceImpl", "跳转到音频详情失败: trackId=$trackId", e)
        }
    }

    /**
     * 根据配置跳转页面
     */
    override fun jumpWith(jumpType: String, jumpValue: String) {
        // extValue 为 null
        jumpWith(jumpType, jumpValue, null)
    }

    /**
     * 搜索专辑
     * @param query 搜索关键词
     * @param page 页码
     * @param limit 每页限制
     * @param callback 结果回调
     */
    override fun searchAlbum(
            query: String,
            page: Int,
            limit: Int,
            callback: Callback<ApiResponse<List<Album>>>?
    ) {
        // The uid is parsed once, logged, and passed as a nullable Long; a missing or non-numeric
        // uid reaches the repository as null.
        val uid = UserManager.getInstance().getUid()?.toLongOrNull()
        Logger.d("BusinessServiceImpl", "搜索专辑: query=$query, page=$page, limit=$limit, " +
                " uid=$uid")
        
        // Paging is taken from the caller. The success log counts response.data, treating null as
        // 0 results.
        compositeDisposable.add(
                BusinessRepository.searchAlbum(query, page, limit, uid)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            Logger.d("BusinessServiceImpl", "搜索专辑成功: query=$query, ${response.data?.size ?: 0}个结果")
                            callback?.onResult(response)
                        }, { error ->
                            Logger.e("BusinessServiceImpl", "搜索专辑失败: query=$query, ${error.message}", error)
                            callback?.onError(
                                    ApiException(
                                            -1,
                                            "搜索专辑失败: ${error.message}"
                                    )
                            )
                        })
        )
    }

    /**
     * 订阅专辑
     */
    override fun subscribeAlbum(albumId: Long, callback: Callback<BaseRequestInfo<Any>>?) {
        // Only albumId is sent. No uid is read here, so user identity for the subscription is
        // handled inside CommonRepository.
        Logger.d("BusinessServiceImpl", "订阅专辑: albumId=$albumId")
        
        // A successful Single means the call completed. The BaseRequestInfo is passed on without
        // checking, so any business-level rejection has to be read from the response by the
        // callback.
        compositeDisposable.add(
                CommonRepository.subscribeAlbum(albumId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            Logger.d("BusinessServiceImpl", "订阅专辑成功: albumId=$albumId")
                            callback?.onResult(response)
                        }, { error ->
                            Logger.e("BusinessServiceImpl", "订阅专辑失败: albumId=$albumId, ${error.message}", error)
                            callback?.onError(
                                    ApiException(
                                            -1,
                                            "订阅专辑失败: ${error.message}"
                                    )
                            )
                        })
        )
    }

    /**
     * 文本AI搜索
     * @param text 搜索文本
     * @param limit 返回结果数量限制
     * @param callback 结果回调
     */
    override fun textAiSearch(
            text: String,
            limit: String,
            callback: Callback<ApiResponse<TextSearchResponse>>?
    ) {
        // limit is a String and is forwarded as it is, with no numeric parsing or range check
        // here.
        Logger.d("BusinessServiceImpl", "文本AI搜索: text=$text, limit=$limit")
        
        // The success log counts response.data?.albumInfo, so both a null data and a null
        // albumInfo log 0.
        compositeDisposable.add(
                BusinessRepository.textAiSearch(text, limit)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            Logger.d("BusinessServiceImpl", "文本AI搜索成功: text=$text, ${response.data?.albumInfo?.size ?: 0}个专辑ID")
                            callback?.onResult(response)
                        }, { error ->
                            Logger.e("BusinessServiceImpl", "文本AI搜索失败: text=$text, ${error.message}", error)
                            callback?.onError(
                                    ApiException(
                                            -1,
                                            "文本AI搜索失败: ${error.message}"
                                    )
                            )
                        })
        )
    }

    /**
     * 取消订阅专辑
     */
    override fun unsubscribeAlbum(albumId: Long, callback: Callback<BaseRequestInfo<Any>>?) {
        // Mirrors subscribeAlbum with CommonRepository.unsubscribeAlbum. Success and failure are
        // logged with albumId, and the error message has its own prefix.
        Logger.d("BusinessServiceImpl", "取消订阅专辑: albumId=$albumId")
        
        compositeDisposable.add(
                CommonRepository.unsubscribeAlbum(albumId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            Logger.d("BusinessServiceImpl", "取消订阅专辑成功: albumId=$albumId")
                            callback?.onResult(response)
                        }, { error ->
                            Logger.e("BusinessServiceImpl", "取消订阅专辑失败: albumId=$albumId, ${error.message}", error)
                            callback?.onError(
                                    ApiException(
                                            -1,
                                            "取消订阅专辑失败: ${error.message}"
                                    )
                            )
                        })
        )
    }

    /**
     * 验证专辑权限
     */
    override fun verifyAlbumPermission(albumId: Long, callback: Callback<AuthResult>?) {
        // The result is an AuthResult without an ApiResponse wrapper. The permission decision is
        // in authResult.hasPermission, which is logged but not acted on here.
        Logger.d("BusinessServiceImpl", "验证专辑权限: albumId=$albumId")
        
        compositeDisposable.add(
                TrackRepository.verifyAlbumPermission(albumId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ authResult ->
                            Logger.d("BusinessServiceImpl", "验证专辑权限成功: hasPermission=${authResult.hasPermission}")
                            callback?.onResult(authResult)
                        }, { error ->
                            Logger.e("BusinessServiceImpl", "验证专辑权限失败: albumId=$albumId, ${error.message}", error)
                            callback?.onError(
                                    ApiException(
                                            -1,
                                            "验证专辑权限失败: ${error.message}"
                                    )
                            )
                        })
        )
    }

    /**
     * 根据配置跳转页面
     * @param jumpType 跳转类型
     * @param jumpValue 跳转值
     * @param extValue 扩展值
     */
    override fun jumpWith(jumpType: String, jumpValue: String, extValue: String?) {
        // Chooses the target screen from jumpType and starts it. This is the overload that the
        // two-argument jumpWith calls with extValue null.
        try {
            Logger.d("BusinessServiceImpl", "根据配置跳转: type=$jumpType, value=$jumpValue, extValue=$extValue")
            
            // The match uses lowercase(), which is locale-independent in Kotlin, so "TRACK" and
            // "Album" are accepted. jumpValue and extValue are not changed, and extValue is
            // compared case-sensitively below.
            val intent = when (jumpType.lowercase()) {
                "track" -> {
                    // 跳转到声音详情
                    Intent().apply {
                        action = "com.galnevex.business.action.play"
                        putExtra("jump_type", "track")
                        // A jumpValue that does not parse as a Long becomes 0L, for example "abc"
                        // gives track_id 0. No error is raised, and the play screen is still
                        // started.
                        putExtra("track_id", jumpValue.toLongOrNull() ?: 0L)
                        // ext_value is added only when extValue is non-null, so a receiver can
                        // tell a missing value from an empty string.
                        if (extValue != null) {
                            putExtra("ext_value", extValue)
                        }
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                }
                "album" -> {
                    // 跳转到专辑详情
                    Intent().apply {
                        action = "com.galnevex.business.action.play"
                        putExtra("jump_type", "album")
                        putExtra("album_id", jumpValue.toLongOrNull() ?: 0L)
                        if (extValue != null) {
                            putExtra("ext_value", extValue)
                        }
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                }
                "url" -> {
                    // 跳转到URL
                    Intent().apply {
                        // The url type uses its own action and forwards jumpValue as a String
                        // extra. No URL parsing or checking happens here.
                        action = "com.galnevex.business.action.url"
                        putExtra("jump_type", "url")
                        putExtra("jump_value", jumpValue)
                        if (extValue != null) {
                            putExtra("ext_value", extValue)
                        }
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                }
                "content_pool" -> {
                    // 跳转列表页或榜单页（根据扩展字段差异化路由）
                    // 如果 extValue 为 "rank"，跳转到榜单页；否则跳转到列表页
                    val action = if (extValue == "rank") {
                        "com.galnevex.business.action.rank"
                    } else {
                        "com.galnevex.business.action.list"
                    }
                    // The action was chosen above by an exact match on "rank", so "rank" opens the
                    // rank action and null, "Rank" or any other value opens the list action.
                    // jump_value is stored as a Long, with a non-numeric value giving 0L.
                    Intent().apply {
                        this.action = action
                        putExtra("jump_type", "content_pool")
                        putExtra("jump_value", jumpValue.toLongOrNull() ?: 0L)
                        if (extValue != null) {
                            putExtra("ext_value", extValue)
                        }
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                }
                "listen" -> {
                    // 跳转到列表页或榜单页（根据扩展字段差异化路由）
                    // 如果 extValue 为 "rank"，跳转到榜单页；否则跳转到列表页
                    val action = if (extValue == "rank") {
                        "com.galnevex.business.action.rank"
                    } else {
                        "com.galnevex.business.action.list"
                    }
                    // Routing is the same as for content_pool, and only the jump_type extra
                    // differs ("listen"). The receiver tells the two sources apart by that extra
                    // alone.
                    Intent().apply {
                        this.action = action
                        putExtra("jump_type", "listen")
                        putExtra("jump_value", jumpValue.toLongOrNull() ?: 0L)
                        if (extValue != null) {
                            putExtra("ext_value", extValue)
                        }
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                }
                "page" -> {
                    // 跳转到特定页面
                    Intent().apply {
                        action = "com.galnevex.business.action.page"
                        putExtra("jump_type", "page")
                        // "page" and "url" forward jumpValue unchanged as a String. The other
                        // types store a Long, so the receiver must read jump_value with the type
                        // that matches jump_type.
                        putExtra("jump_value", jumpValue)
                        if (extValue != null) {
                            putExtra("ext_value", extValue)
                        }
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                }
                else -> {
                    // An unsupported type is only logged as a warning. The return leaves the
                    // function before startActivity, so no screen is launched and the caller is
                    // not told.
                    Logger.w("BusinessServiceImpl", "不支持的跳转类型: $jumpType")
                    return
                }
            }
            
            // This line is reached only with an Intent from one of the six handled branches. A
            // failure to resolve or start the Activity is caught below.
            context.startActivity(intent)
            
        } catch (e: Exception) {
            Logger.e("BusinessServiceImpl", "跳转失败: type=$jumpType, value=$jumpValue, extValue=$extValue", e)
        }
    }
    
    /**
     * 根据配置跳转页面
     * @param jumpType 跳转类型
     * @param jumpValue 跳转值
     * @param title 标题
     * @param extValue 扩展值
     */
    override fun jumpWith(jumpType: String, jumpValue: String, title: String?, extValue: String?) {
        // Routes in the same way as the three-argument jumpWith, with the same actions and
        // jump_value types, and also adds a "title" extra when title is non-null.
        try {
            Logger.d("BusinessServiceImpl", "根据配置跳转: type=$jumpType, value=$jumpValue, title=$title, extValue=$extValue")
            
            // Same case-insensitive match as the three-argument version. For example, jumpType
            // "Content_Pool" with extValue "rank" starts the rank action with jump_type
            // "content_pool".
            val intent = when (jumpType.lowercase()) {
                "track" -> {
                    // 跳转到声音详情
                    Intent().apply {
                        action = "com.galnevex.business.action.play"
                        putExtra("jump_type", "track")
                        putExtra("track_id", jumpValue.toLongOrNull() ?: 0L)
                        // title and ext_value are each added only when non-null, so either one can
                        // be absent from the Intent on its own.
                        if (title != null) {
                            putExtra("title", title)
                        }
                        if (extValue != null) {
                            putExtra("ext_value", extValue)
                        }
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                }
                "album" -> {
                    // 跳转到专辑详情
                    Intent().apply {
                        action = "com.galnevex.business.action.play"
                        putExtra("jump_type", "album")
                        putExtra("album_id", jumpValue.toLongOrNull() ?: 0L)
                        if (title != null) {
                            putExtra("title", title)
                        }
                        if (extValue != null) {
                            putExtra("ext_value", extValue)
                        }
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                }
                "url" -> {
                    // 跳转到URL
                    Intent().apply {
                        action = "com.galnevex.business.action.url"
                        putExtra("jump_type", "url")
                        putExtra("jump_value", jumpValue)
                        if (title != null) {
                            putExtra("title", title)
                        }
                        if (extValue != null) {
                            putExtra("ext_value", extValue)
                        }
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                }
                "content_pool" -> {
                    // 跳转列表页或榜单页（根据扩展字段差异化路由）
                    // 如果 extValue 为 "rank"，跳转到榜单页；否则跳转到列表页
                    val action = if (extValue == "rank") {
                        "com.galnevex.business.action.rank"
                    } else {
                        "com.galnevex.business.action.list"
                    }
                    // As in the three-argument version, a non-numeric jumpValue becomes jump_value
                    // 0L and the action depends only on whether extValue equals "rank" exactly.
                    Intent().apply {
                        this.action = action
                        putExtra("jump_type", "content_pool")
                        putExtra("jump_value", jumpValue.toLongOrNull() ?: 0L)
                        if (title != null) {
                            putExtra("title", title)
                        }
                        if (extValue != null) {
                            putExtra("ext_value", extValue)
                        }
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                }
                "listen" -> {
                    // 跳转到列表页或榜单页（根据扩展字段差异化路由）
                    // 如果 extValue 为 "rank"，跳转到榜单页；否则跳转到列表页
                    val action = if (extValue == "rank") {
                        "com.galnevex.business.action.rank"
                    } else {
                        "com.galnevex.business.action.list"
                    }
                    Intent().apply {
                        this.action = action
                        putExtra("jump_type", "listen")
                        putExtra("jump_value", jumpValue.toLongOrNull() ?: 0L)
                        if (title != null) {
                            putExtra("title", title)
                        }
                        if (extValue != null) {
                            putExtra("ext_value", extValue)
                        }
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                }
                "page" -> {
                    // 跳转到特定页面
                    Intent().apply {
                        action = "com.galnevex.business.action.page"
                        putExtra("jump_type", "page")
                        // The page type forwards jumpValue as a String extra, while content_pool
                        // and listen store a Long under the same key.
                        putExtra("jump_value", jumpValue)
                        if (title != null) {
                            putExtra("title", title)
                        }
                        if (extValue != null) {
                            putExtra("ext_value", extValue)
                        }
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                }
                else -> {
                    // An unknown type is logged and the method returns without starting anything.
                    // The title and extValue are discarded.
                    Logger.w("BusinessServiceImpl", "不支持的跳转类型: $jumpType")
                    return
                }
            }
            
            context.startActivity(intent)
            
        } catch (e: Exception) {
            Logger.e("BusinessServiceImpl", "跳转失败: type=$jumpType, value=$jumpValue, title=$title, extValue=$extValue", e)
        }
    }

    /**
     * 查询生态权益资格
     * @param thirdDeviceInfo 第三方设备信息
     * @param callback 结果回调
     */
    override fun fetchEcoBenefitQualification(
            thirdDeviceInfo: String,
            callback: Callback<ApiResponse<EcoBenefitData>>?
    ) {
        // thirdDeviceInfo is forwarded as it is, with the nullable uid. What the string contains
        // is defined by the repository and the server.
        Logger.d("BusinessServiceImpl", "查询生态权益资格: thirdDeviceInfo=$thirdDeviceInfo")
        
        // The success log shows response.isSuccess() and data.status, but the response goes to
        // onResult whatever they are. The qualification result must be read from the response.
        compositeDisposable.add(
                BusinessRepository.fetchEcoBenefitQualification(
                        thirdDeviceInfo = thirdDeviceInfo,
                        uid = UserManager.getInstance().getUid()?.toLongOrNull()
                ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            Logger.d("BusinessServiceImpl", 
                                "查询生态权益资格成功: success=${response.isSuccess()}, status=${response.data?.status}")
                            callback?.onResult(response)
                        }, { error ->
                            Logger.e("BusinessServiceImpl", "查询生态权益资格失败: ${error.message}", error)
                            callback?.onError(
                                    ApiException(
                                            -1,
                                            "查询生态权益资格失败: ${error.message}"
                                    )
                            )
                        })
        )
    }

    /**
     * Every request method adds its subscription here. It is a property of each instance, so
     * dispose() on one BusinessServiceImpl does not affect subscriptions made by another.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * clear() disposes every subscription held so far, so pending requests stop and their
     * callbacks no longer run. Unlike CompositeDisposable.dispose(), it leaves the container
     * usable, so requests made after this call still work.
     */
    fun dispose() {
        compositeDisposable.clear()
    }

    companion object
}
