/*
 * Wraps the play-record DAO with a per-trackId in-memory cache and error handling, exposed through
 * one lazily created shared instance. Reads go through getPlayRecord, which serves from the cache
 * or loads from the database and stores the result. Inserts put records into the cache, deletes
 * and range cleanups evict them, and updates patch any cached record in place. Every public method
 * except runInTransaction catches exceptions, logs them and returns null, an empty list or
 * nothing, so callers cannot tell a failure from an empty result.
 */
package com.galnevex.businesssdk.db

import com.galnevex.businesssdk.db.entity.PlayRecordInfo
import com.galnevex.businesssdk.utils.Logger
import java.util.concurrent.ConcurrentHashMap

/**
 * 数据库管理器
 * 负责播放记录的增删改查、缓存管理和事务控制
 */
class DatabaseManager private constructor() {
    /**
     * Built on first use, so the Room database only opens when a DAO call first runs;
     * BusinessSDK's context must be available by then.
     */
    private val database by lazy { SDKDatabase.getInstance() }
    /**
     * Keyed by trackId. It holds the same objects handed to and received from callers, so edits
     * made by updatePlayRecord are visible to anyone holding a record returned earlier.
     */
    private val recordCache = ConcurrentHashMap<String, PlayRecordInfo>()

    private fun invalidateCache(trackId: String?) {
        trackId?.let { recordCache.remove(it) }
    }

    private fun invalidateAllCache() {
        recordCache.clear()
    }

    // 清理老数据
    // maxId :音频ID小于等于此id的都被清理
    fun cleanPlayRecords(maxId:Long) {
        try {
            database.playRecordDao().deletePlayRecordInfoRange(maxId)
            // Rows are removed by id, not by trackId, so the stale cache keys cannot be known; the
            // whole cache is dropped instead.
            invalidateAllCache()
            Logger.d(TAG, "成功清理ID <= $maxId 的播放记录")
        } catch (e: Exception) {
            Logger.e(TAG, "清理播放记录失败", e)
        }
    }

    /**
     * 删除播放记录
     */
    fun deletePlayRecord(trackId: String?) {
        if (trackId.isNullOrEmpty()) {
            Logger.w(TAG, "trackId为空，无法删除")
            return
        }
        try {
            database.playRecordDao().deletePlayRecordByTrackId(trackId)
            invalidateCache(trackId)
            Logger.d(TAG, "成功删除播放记录: $trackId")
        } catch (e: Exception) {
            Logger.e(TAG, "删除播放记录失败: trackId=$trackId", e)
        }
    }

    /**
     * 获取所有播放记录
     */
    fun getAllPlayRecords(): List<PlayRecordInfo> {
        return try {
            // Copies the DAO result into a new list and turns a null result into an empty list.
            database.playRecordDao().queryAllPlayRecordInfo()?.toList() ?: emptyList()
        } catch (e: Exception) {
            Logger.e(TAG, "获取所有播放记录失败", e)
            emptyList()
        }
    }

    /**
     * 查询播放记录
     */
    fun getPlayRecord(trackId: String?): PlayRecordInfo? {
        if (trackId.isNullOrEmpty()) {
            Logger.w(TAG, "尝试查询空音频ID的播放记录")
            return null
        }
        // A cache hit returns without touching the database. A miss that finds no row is not
        // cached, so repeated lookups of an unknown trackId each query again.
        recordCache[trackId]?.let { return it }
        return try {
            database.playRecordDao().queryPlayRecordByTrackId(trackId)?.also {
                recordCache[trackId] = it
            }
        } catch (e: Exception) {
            Logger.e(TAG, "查询播放记录失败: $trackId", e)
            null
        }
    }

    /**
     * 从某个id(及之前)获取未上传播放记录
     */
    fun getUnuploadedPlayRecords(startId: Int): List<PlayRecordInfo> {
        return try {
            database.playRecordDao().queryPlayRecordInfoListRange(startId)?.toList() ?: emptyList()
        } catch (e: Exception) {
            Logger.e(TAG, "获取未上传播放记录失败", e)
            emptyList()
        }
    }

    /**
     * 插入播放记录
     */
    fun insertPlayRecord(record: PlayRecordInfo?) {
        record ?: run {
            Logger.w(TAG, "尝试插入空播放记录")
            return
        }

        try {
            database.playRecordDao().insertPlayRecord(record)
            // A record with a null trackId is still written but never cached.
            record.trackId?.let { recordCache[it] = record }
            Logger.d(TAG, "成功插入播放记录: ${record.trackId}")
        } catch (e: Exception) {
            Logger.e(TAG, "插入播放记录失败", e)
        }
    }

    /**
     * 批量插入多条播放记录
     * @param records 需要插入的播放记录列表
     */
    fun insertPlayRecords(records: List<PlayRecordInfo>) {
        if (records.isEmpty()) return

        try {
            // All inserts share one transaction, so either every record is stored or none is. On
            // failure runInTransaction logs and rethrows, this catch logs again, and the cache
            // stays unchanged.
            runInTransaction {
                records.forEach { record ->
                    database.playRecordDao().insertPlayRecord(record)
                }
            }
            // The cache is filled only after the transaction commits, so a rollback cannot leave
            // cached records that are missing from the database.
            records.forEach { record -> record.trackId?.let { recordCache[it] = record } }
            Logger.d(TAG, "成功批量插入${records.size}条播放记录")
        } catch (e: Exception) {
            Logger.e(TAG, "批量插入播放记录失败", e)
        }
    }

    /**
     * 在事务中执行数据库操作
     * 确保多个数据库操作的原子性，要么全部成功，要么全部失败
     * @param block 需要在事务中执行的代码块
     * @throws Exception 当事务执行失败时抛出
     */
    fun runInTransaction(block: () -> Unit) {
        // Unlike the other methods, this rethrows after logging, so callers such as
        // insertPlayRecords can react to a rolled-back transaction.
        try {
            database.runInTransaction {
                block()
            }
        }catch (e:Exception){
            Logger.e(TAG, "事务执行失败", e)
            throw e
        }
    }

    /**
     * 更新播放记录
     */
    fun updatePlayRecord(trackId: String?, currentSeconds: Long, totalSeconds: Long) {
        if (trackId.isNullOrEmpty()) {
            Logger.w(TAG, "尝试更新空音频ID的播放记录")
            return
        }

        try {
            database.playRecordDao().run {
                updatePlayRecordInfoByTrackId(trackId, currentSeconds, totalSeconds)
                // Only an already cached record is patched, and only after the database update
                // succeeds. If nothing is cached, the next getPlayRecord reads the updated row
                // from the database.
                recordCache[trackId]?.let {
                    it.playSeconds = currentSeconds
                    it.playTimeTotal = totalSeconds
                }
            }
            Logger.d(TAG, "成功更新播放记录: $trackId")
        } catch (e: Exception) {
            Logger.e(TAG, "更新播放记录失败: $trackId", e)
        }
    }

    companion object {
        private const val TAG = "DatabaseManager"

        @Volatile
        private var instance: DatabaseManager? = null

        /**
         * Double-checked locking: the volatile field is read without a lock on the fast path, and
         * the second check inside synchronized stops two threads from each creating an instance.
         */
        fun getInstance(): DatabaseManager = instance ?: synchronized(this) {
            instance ?: DatabaseManager().also { instance = it }
        }
    }
}
