/*
 * Uploads play history, track records and stay durations as form-encoded POSTs, each returning an
 * RxJava Single with the decoded result.
 */
package com.galnevex.businesssdk.network.api

import com.galnevex.businesssdk.network.bean.BaseRequestInfo
import com.galnevex.businesssdk.network.bean.UploadRecordResult

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

// ==================== 统计API ====================
interface StatisticApi {

    /**
     * The records travel as one prebuilt string. A null third_uid is omitted from the form body,
     * and so is a null extra_info in uploadTrackRecords.
     */
    @POST("ximalayaos-openapi-xm/play_history/batch_upload")
    @FormUrlEncoded
    fun uploadPlayHistory(
        @Field("play_history_records") historyItem: String,
        @Field("access_token") accessToken: String,
        @Field("third_uid") userId: String? = null
    ): Single<UploadRecordResult>

    @POST("ximalayaos-openapi-xm/openapi-collector-app/track_batch_records")
    @FormUrlEncoded
    fun uploadTrackRecords(
        @Field("track_records") trackRecords: String,
        @Field("access_token") accessToken: String,
        @Field("third_uid") userId: String? = null,
        @Field("extra_info") extraInfo: String? = null
    ): Single<UploadRecordResult>

    /**
     * Unlike the other uploads, user_id is required here, and the reply is decoded as a
     * BaseRequestInfo with an Int payload.
     */
    @POST("ximalayaos-sports-health/api/behavior/v1/record_user_stay_time")
    @FormUrlEncoded
    fun uploadPlayDurations(
        @Field("current_stay_duration") selfDurations: Long,
        @Field("user_id") userId: String,
    ): Single<BaseRequestInfo<Int>>
}
