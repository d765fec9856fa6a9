/*
 * Keeps the play records stored in the SDK database in step with the statistics service: it
 * deletes invalid entries, uploads the valid ones and then trims local storage. upload reads a
 * batch of records that have not been uploaded and starts two separate Rx chains. The first
 * validates, converts and posts track records: with the user's token plus a play-duration report
 * when a token exists, or with a temporary token when it does not. The second posts play history,
 * and only for logged-in users. Records pass from PlayRecordInfo through a converter to
 * BatchRecord or history objects, are serialized with Gson and are sent through
 * StatisticRepository.
 */
package com.galnevex.businesssdk.player.playrecord

import com.galnevex.businesssdk.BusinessSDK
import com.galnevex.businesssdk.db.entity.PlayRecordInfo
import com.galnevex.businesssdk.login.UserManager
import com.galnevex.businesssdk.network.bean.UploadRecordResult
import com.galnevex.businesssdk.network.repository.StatisticRepository
import com.galnevex.businesssdk.network.repository.UserRepository
import com.galnevex.businesssdk.player.util.CommonUtils
import com.galnevex.businesssdk.player.util.PlayRecTraceUtils
import com.galnevex.businesssdk.player.util.RxHelper
import com.galnevex.businesssdk.utils.ConverterManager
import com.galnevex.businesssdk.utils.GsonHelper
import com.galnevex.businesssdk.utils.Logger
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource

class UploadRecordsManager private constructor() {

    /**
     * Taken from the BusinessSDK singleton when the eager instance is built, so BusinessSDK must
     * already be usable by then.
     */
    private val databaseManager = BusinessSDK.getInstance().databaseManager

    /**
     * 清理老旧的无效记录
     */
    fun cleanStaleInvalidRecords() {
        // The scan and deletes run inside the Single built by RxHelper.asyncSingleCreate, so this
        // method returns before any record is touched.
        RxHelper.asyncSingleCreate<Unit> {
            val allRecords = databaseManager.allPlayRecords
            val currentTime = System.currentTimeMillis()
            // 24 * 60 * 60 * 1000 = 86,400,000 ms, which fits in an Int and is widened to Long in
            // the comparison below.
            val ONE_DAY_MILLIS = 24 * 60 * 60 * 1000 // 24小时
            val staleInvalidRecords = mutableListOf<PlayRecordInfo>()
            
            // 找出超过24小时且无效的记录
            for (record in allRecords) {
                // Uses the same validity rule as uploadPlayRecords, so both paths agree on which
                // records are invalid. For example, a record with playTimeTotal 0 that started 25
                // hours ago is invalid and old enough, so it is deleted.
                val isInvalid = record.playTimeTotal <= 0 || record.playSeconds < 0
                val isTooOld = currentTime - record.startAt > ONE_DAY_MILLIS
                if (isInvalid && isTooOld) {
                    staleInvalidRecords.add(record)
                }
            }
            
            if (staleInvalidRecords.isNotEmpty()) {
                Logger.i(TAG, "发现 ${staleInvalidRecords.size} 条老旧无效记录，开始清理")
                for (record in staleInvalidRecords) {
                    val trackId = record.trackId
                    // Deletion is keyed by trackId, so a record without one stays in the database
                    // and is found again on the next scan.
                    if (trackId != null) {
                        databaseManager.deletePlayRecord(trackId)
                        Logger.d(TAG, "清理老旧无效记录: trackId=$trackId, age=${(currentTime - record.startAt) / 1000 / 60}分钟")
                    }
                }
                Logger.i(TAG, "老旧无效记录清理完成")
            } else {
                Logger.d(TAG, "未发现需要清理的老旧无效记录")
            }
        }
    }

    /**
     * 上传 [PlayRecordInfo]
     */
    fun upload(isDeleteUpload: Boolean) {
        Logger.i(TAG, "开始播放记录上传流程")
        
        // 获取未上传的播放记录
        val records = databaseManager.getUnuploadedPlayRecords(6)
        // An empty batch returns early, so neither upload chain is started.
        if (records.isEmpty()) {
            Logger.i(TAG, "没有未上传的播放记录")
            return
        }

        Logger.i(TAG, "找到 ${records.size} 条未上传记录")
        
        // 上传播放时长和播放记录，如果有登录则上传播放历史
        uploadPlayRecords(records, isDeleteUpload)
        // Runs right after uploadPlayRecords subscribes, so the two uploads are not ordered with
        // respect to each other. This call also skips itself when the user is not logged in.
        uploadPlayHistories(records)
    }

    /**
     * 上传播放时长和播放记录
     */
    private fun uploadPlayRecords(records: List<PlayRecordInfo>, isDeleteUpload: Boolean) {
        // The list is copied into a new ArrayList, so the map step works on its own list and not
        // the caller's.
        Single.just(ArrayList(records)).map { originRecords ->
            val originCount = originRecords.size
            val validRecords = mutableListOf<PlayRecordInfo>()
            val invalidRecords = mutableListOf<PlayRecordInfo>()
            
            // 数据验证和过滤
            for (record in originRecords) {
                // A record is kept only if it has a positive total and a non-negative position.
                // Records that fail are deleted by trackId inside this map step, before anything
                // is sent.
                if (record.playTimeTotal > 0 && record.playSeconds >= 0) {
                    validRecords.add(record)
                } else {
                    Logger.w(TAG, "发现无效记录: trackId=${record.trackId}, " +
                        "playTimeTotal=${record.playTimeTotal}, playSeconds=${record.playSeconds}")
                    invalidRecords.add(record)
                }
            }
            
            // 清理无效记录
            if (invalidRecords.isNotEmpty()) {
                Logger.i(TAG, "开始清理 ${invalidRecords.size} 条无效记录")
                for (record in invalidRecords) {
                    val trackId = record.trackId
                    if (trackId != null) {
                        databaseManager.deletePlayRecord(trackId)
                        Logger.d(TAG, "已删除无效记录: trackId=$trackId")
                    }
                }
            }
            
            Logger.i(TAG, "数据验证完成: $originCount条 -> ${validRecords.size}条有效, ${invalidRecords.size}条已清理")
            
            // Throwing here turns the Single into an error, which skips the upload and
            // uploadSuccess and goes to the error consumer's log line.
            if (validRecords.isEmpty()) {
                throw IllegalArgumentException("no play record need to upload")
            }
            
            // The valid PlayRecordInfo entries become BatchRecord items, and those items are what
            // both upload paths serialize.
            val converter = PlayRecordConverter()
            ConverterManager.parseToList(converter, validRecords)
        }.flatMap { records ->
            // 获取token
            val token = UserManager.getInstance().accessToken
            // Login is decided here by a non-empty access token, whereas uploadPlayHistories asks
            // UserManager.isLogin().
            val isLogin = !token.isNullOrEmpty()
            
            Logger.i(TAG, "用户状态: ${if (isLogin) "已登录" else "未登录"}")
            
            if (!isLogin) {
                // 未登录用户使用临时token上传
                val jsonRecords = GsonHelper.toJson(records)!!
                // The extra info comes from the first converted record's album id.
                notLoginUploadTrackRecords(jsonRecords, getUploadTrackRecordsExtraInfo(records))
            } else {
                // 同时上传播放时长和播放记录
                loginUploadTrackRecords(records, token!!)
            }
        }.map { result ->
            uploadSuccess(records.filter { it.playTimeTotal > 0 && it.playSeconds >= 0 }, isDeleteUpload)
            // Cleanup runs only after the upload Single succeeds, and before the result moves on.
            // It uses the valid records of the outer fetched list, not the
            // converted one.
            result
        }.compose(RxHelper.threadScheduler())
        .subscribe({ result ->
            Logger.i(TAG, "播放记录上传流程完成")
        }, { error ->
            Logger.e(TAG, "播放记录上传流程失败: $error")
        })
    }

    /**
     * 上传成功之后处理本地数据库的记录
     */
    private fun uploadSuccess(playRecords: List<PlayRecordInfo>?, isDeleteUpload: Boolean) {
        // Nothing is cleaned unless the caller asked for deletion and at least one valid record
        // was uploaded.
        if (isDeleteUpload && !CommonUtils.isNullOrEmpty(playRecords)) {
            // 播放记录上传完后，按最后一条记录清理本地记录
            val lastTrackId = playRecords!![playRecords.size - 1].trackId
            Logger.i(TAG, "清理本地记录: $lastTrackId")
            
            if (lastTrackId != null) {
                val lastRecord = databaseManager.getPlayRecord(lastTrackId)
                if (lastRecord != null) {
                    databaseManager.cleanPlayRecords(lastRecord._id)
                    Logger.i(TAG, "本地数据清理完成")
                } else {
                    Logger.w(TAG, "未找到对应的播放记录")
                }
            }
        }
    }

    /**
     * 上传播放历史记录
     */
    fun uploadPlayHistories(playRecords: List<PlayRecordInfo>?) {
        // History is posted only for logged-in users. Without a login the method returns before
        // any Rx chain is built.
        if (!UserManager.getInstance().isLogin()) {
            Logger.e(TAG, "用户未登录，无法上传播放历史")
            return
        }

        // Guards the null case, so the later !! on playRecords cannot fail.
        if (CommonUtils.isNullOrEmpty(playRecords)) {
            Logger.w(TAG, "播放历史记录为空")
            return
        }

        Logger.i(TAG, "开始上传播放历史: ${playRecords!!.size}条")
        
        // Converts the copied records into history objects, fetches an access token, and then
        // posts the histories as JSON with that token.
        Single.just(ArrayList(playRecords)).map { originRecords ->
            val converter = PlayHistoryConverter()
            ConverterManager.parseToList(converter, originRecords)
        }.flatMap { histories ->
            if (CommonUtils.isNullOrEmpty(histories)) {
                // An empty conversion result ends the chain as an error without asking for a
                // token.
                throw IllegalArgumentException("upload history is null or empty")
            }
            
            // 获取access token
            UserRepository.getAccessToken()
                .doOnError { error ->
                    Logger.e(TAG, "获取AccessToken失败: $error")
                }
                .flatMap { token ->
                    val json = GsonHelper.toJson(histories)
                        ?: throw IllegalArgumentException("upload history json is null")
                    
                    // 上传播放历史
                    StatisticRepository.uploadPlayHistory(json, token)
                        .doOnSuccess { result ->
                            Logger.i(TAG, "播放历史上传: code=${result.code}, msg=${result.message}")
                        }
                        .doOnError { error ->
                            Logger.e(TAG, "播放历史上传失败: $error")
                        }
                }
        }.compose(RxHelper.threadScheduler())
        .subscribe({
            Logger.i(TAG, "播放历史上传完成")
        }, { error ->
            Logger.e(TAG, "播放历史上传失败: $error")
        })
    }

    /**
     * 上传单条播放历史
     */
    fun uploadPlayHistory(playRecordInfo: PlayRecordInfo) {
        Logger.i(TAG, "单条播放历史上传: trackId=${playRecordInfo.trackId}")
        val list = ArrayList<PlayRecordInfo>(1)
        list.add(playRecordInfo)
        // Goes through the batch path with a one-element list, so the same login and empty checks
        // apply.
        uploadPlayHistories(list)
    }

    companion object {

        private const val TAG = "UploadRecordsManager"

        /**
         * Built eagerly when the companion is initialized, so every getInstance call returns this
         * one object.
         */
        private val sInstance = UploadRecordsManager()

        @JvmStatic
        fun getInstance(): UploadRecordsManager = sInstance

        /**
         * 获取扩展信息, 比如trace信息
         */
        fun getUploadTrackRecordsExtraInfo(playRecords: List<BatchRecord>?): String? {
            // The result is null when the list is null or empty or when the first album id is not
            // positive. Only the first record is checked, even for a batch from several albums.
            if (playRecords != null && playRecords.isNotEmpty()) {
                val albumId = playRecords[0].albumId
                if (albumId > 0) {
                    val extras = HashMap<String, Any?>()
                    // The album id is compared as a string with the current trace album id first
                    // and then with the last one, and the first match wins. For example, albumId
                    // 123 with getAlbumId() returning "123" takes the current trace fields. If
                    // neither matches, an empty map is serialized.
                    when (albumId.toString()) {
                        PlayRecTraceUtils.getAlbumId() -> {
                            extras["rec_src"] = PlayRecTraceUtils.getRecSrc()
                            extras["rec_track"] = PlayRecTraceUtils.getRecTrack()
                            extras["ubtTraceId"] = PlayRecTraceUtils.getUbtTraceId()
                            extras["moduleName"] = PlayRecTraceUtils.getModuleName()
                            // Both branches set the same fixed meta_id value next to their trace
                            // fields.
                            extras["meta_id"] = "65400"
                        }
                        PlayRecTraceUtils.getLastAlbumId() -> {
                            extras["rec_src"] = PlayRecTraceUtils.getLastRecSrc()
                            extras["rec_track"] = PlayRecTraceUtils.getLastRecTrack()
                            extras["ubtTraceId"] = PlayRecTraceUtils.getLastUbtTraceId()
                            extras["moduleName"] = PlayRecTraceUtils.getLastModuleName()
                            extras["meta_id"] = "65400"
                        }
                    }
                    return GsonHelper.toJson(extras)
                }
            }
            return null
        }

        /**
         * 登录之后上传播放时长和播放记录
         * 上传播放时长
         */
        fun loginUploadTrackRecords(
            playRecords: List<BatchRecord>,
            token: String
        ): SingleSource<UploadRecordResult> {
            // Two requests are built here and combined by Single.zip. Neither is subscribed until
            // the returned SingleSource is subscribed.
            Logger.i(TAG, "开始登录用户播放记录上传 (${playRecords.size}条)")
            
            // 上传播放时长
            val uploadDurations = StatisticRepository.uploadPlayDurations(
                parseDuration(playRecords),
                UserManager.getInstance().uid
            ).doOnSuccess { result ->
                Logger.i(TAG, "播放时长上报: code=${result.code}, msg=${result.msg}")
            }.doOnError { error ->
                Logger.e(TAG, "播放时长上报失败: $error")
            }
            
            // 上传播放记录
            val jsonRecords = GsonHelper.toJson(playRecords)
                ?: throw IllegalArgumentException("trackRecords is null")
            
            // Sends the same extra info that the not-logged-in path computes.
            val uploadRecords = StatisticRepository.uploadTrackRecords(
                jsonRecords,
                token,
                getUploadTrackRecordsExtraInfo(playRecords)
            ).doOnSuccess { result ->
                Logger.i(TAG, "播放记录上报: code=${result.code}, msg=${result.message}")
            }.doOnError { error ->
                Logger.e(TAG, "播放记录上报失败: $error")
            }
            
            // 合并结果
            return Single.zip(uploadDurations, uploadRecords) { _, recordResult ->
                Logger.i(TAG, "登录用户播放记录上传完成")
                // Only the track-record result is passed on and the duration result is dropped. If
                // either request fails, the zipped Single fails too, so uploadSuccess does not
                // run.
                recordResult
            }
        }

        /**
         * 未登录之后上传播放记录
         */
        fun notLoginUploadTrackRecords(
            trackRecords: String,
            extraInfo: String?
        ): SingleSource<UploadRecordResult> {
            // The temporary token request must succeed before the upload starts, and its failure
            // ends the chain with that error.
            Logger.i(TAG, "开始未登录用户播放记录上传")
            
            // 获取临时token
            return UserRepository.getTempAccessToken()
                .doOnSuccess { 
                    Logger.i(TAG, "获取临时Token成功")
                }
                .doOnError { error ->
                    Logger.e(TAG, "获取临时Token失败: $error")
                }
                .flatMap { tempToken ->
                    // 使用临时token上传播放记录
                    StatisticRepository.uploadTrackRecords(trackRecords, tempToken, extraInfo)
                    .doOnSuccess { result ->
                        Logger.i(TAG, "未登录播放记录上传成功: code=${result.code}")
                    }
                    .doOnError { error ->
                        Logger.e(TAG, "未登录播放记录上传失败: $error")
                    }
                }
        }

        /**
         * 解析播放时长总和
         */
        private fun parseDuration(playRecords: List<BatchRecord>?): Long {
            // Adds up only positive durations. For example, durations 30, -5, 0 and 20 give 50,
            // and a null or empty list gives 0.
            var totalDuration: Long = 0
            if (playRecords != null && playRecords.isNotEmpty()) {
                for (record in playRecords) {
                    // Null entries in the list are skipped rather than failing the sum.
                    if (record != null && record.duration > 0) {
                        totalDuration += record.duration
                    }
                }
            }
            return totalDuration
        }
    }
}
