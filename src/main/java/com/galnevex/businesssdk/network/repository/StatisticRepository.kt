/*
 * Wraps the statistics upload endpoints as RxJava Singles. Each method forwards its arguments to
 * the StatisticApi returned by getApi and attaches doOnError logging under TAG. Failures are
 * therefore logged but still reach the subscriber as errors.
 */
package com.galnevex.businesssdk.network.repository

import com.galnevex.businesssdk.network.RetrofitManager
import com.galnevex.businesssdk.network.api.StatisticApi
import com.galnevex.businesssdk.network.bean.BaseRequestInfo
import com.galnevex.businesssdk.network.bean.UploadRecordResult
import com.galnevex.businesssdk.utils.Logger
import io.reactivex.rxjava3.core.Single

object StatisticRepository : Repository<StatisticApi> {
    private val TAG = "uploadStatisticRepository"

    /**
     * 批量统计音频播放
     */
    @JvmStatic
    fun uploadTrackRecords(
        trackRecords: String,
        token: String,
        sign: String? = null
    ): Single<UploadRecordResult> = api.uploadTrackRecords(trackRecords, token, extraInfo = sign)
        .doOnError { Logger.e(TAG, "批量统计音频播放失败: $it") }

    /**
     *批量上传最近播放
     */
    @JvmStatic
    fun uploadPlayHistory(playHistoryRecords: String, token: String): Single<UploadRecordResult> =
        api.uploadPlayHistory(playHistoryRecords, token)
            .doOnError { Logger.e(TAG, "批量上传最近播放失败: $it") }

    /**
     * 批量上传播放时长
     */
    @JvmStatic
    fun uploadPlayDurations(
        duration: Long,
        uid: String
    ): Single<BaseRequestInfo<Int>> = api.uploadPlayDurations(duration, uid)
        .doOnError { Logger.e(TAG, "播放时长上报失败: $it") }

    /**
     * Every upload method reaches its endpoint through this override, which asks RetrofitManager
     * for the StatisticApi service.
     */
    override fun getApi(): StatisticApi = RetrofitManager.instance(StatisticApi::class.java)

}
