/*
 * Stores TraceEvents as JSON rows through traceDao and reads them back for upload. saveEvent
 * serializes with Gson and skips an event when its eventId plus JSON hashes to a key saved less
 * than 1.5 s ago in an in-memory ConcurrentHashMap. Otherwise it inserts the row and records the
 * key, and on every 100th save it trims expired keys if more than 500 are held. The upload side
 * calls getPendingEvents, then deleteEvents for sent ids or incrementRetryCount for failed ones,
 * which also purges rows past the retry limit. parseEvent picks the concrete event class from the
 * stored type string.
 */
package com.galnevex.businesssdk.trace

import com.google.gson.Gson
import com.galnevex.businesssdk.db.SDKDatabase
import com.galnevex.businesssdk.db.entity.TraceEntity
import com.galnevex.businesssdk.trace.model.TraceEvent
import com.galnevex.businesssdk.utils.Logger
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * 埋点仓库
 * 负责埋点数据的存储和管理
 */
class TraceRepository {
    /**
     * Fetched once when the repository is constructed, so SDKDatabase.getInstance() must already
     * work at that point.
     */
    private val traceDao = SDKDatabase.getInstance().traceDao()
    private val gson = Gson()
    
    // 使用内存缓存去重
    private val eventDeduplicationCache = ConcurrentHashMap<String, Long>()
    
    // 分区清理计数器
    private val cleanupCounter = AtomicInteger(0)
    
    companion object {
        private const val TAG = "TraceRepository"
        
        // 配置常量
        private const val DEDUPLICATION_WINDOW_MS = 1500L // 1.5秒去重窗口
        // This limit is passed to deleteFailedEvents after every retry increment and is also the
        // default for cleanupFailedEvents.
        private const val MAX_RETRY_COUNT = 5 // 最大重试次数
        // The dedup map is checked on every 100th successful save, and cleanup runs only if the
        // map then holds more than 500 keys; between checks the map can grow past 500.
        private const val CLEANUP_CHECK_INTERVAL = 100 // 每处理100条事件检查一次
        private const val CACHE_CLEANUP_THRESHOLD = 500 // 缓存超过500条触发清理
    }

    /**
     * 保存埋点事件
     * 使用内存缓存快速去重,分区清理策略
     */
    fun saveEvent(event: TraceEvent) {
        try {
            val currentTime = System.currentTimeMillis()
            
            // If Gson cannot serialize the event, a reduced JSON is stored instead through the
            // two-argument saveEventDirectly.
            val eventJson = try {
                gson.toJson(event)
            } catch (e: Exception) {
                Logger.e(TAG, "序列化事件失败，使用简化hash: ${event.eventId}", e)
                // 序列化失败,使用简化的hash
                val simpleHash = generateSimpleHash(event.eventId, event.timestamp)
                val lastSaveTime = eventDeduplicationCache[simpleHash]
                
                if (lastSaveTime != null && currentTime - lastSaveTime < DEDUPLICATION_WINDOW_MS) {
                    Logger.d(TAG, "事件去重：跳过重复事件（序列化失败） ${event.eventId}")
                    return
                }
                
                // 保存简化事件，不写入去重缓存
                saveEventDirectly(event, currentTime)
                return
            }
            
            // The key is the 32-character lowercase hex MD5 of eventId_json, so two events are
            // deduplicated only when their type and every serialized field match.
            val eventHash = generateEventHash(event.eventId, eventJson)
            // For example, with an identical event saved at 10000 ms, a repeat at 11499 is
            // skipped, while one at 11500 is saved and the key's time becomes 11500.
            val lastSaveTime = eventDeduplicationCache[eventHash]
            
            // 检查是否在去重窗口内
            if (lastSaveTime != null && currentTime - lastSaveTime < DEDUPLICATION_WINDOW_MS) {
                Logger.d(TAG, "事件去重：跳过重复事件 ${event.eventId}, hash=${eventHash.take(8)}...")
                return
            }
            
            // The row keeps the event's own timestamp, while the dedup map stores the save-time
            // clock. The key is recorded only after insert returns, so an insert that throws
            // leaves no entry.
            saveEventDirectly(event, eventJson, event.timestamp)
            
            // 更新内存缓存
            eventDeduplicationCache[eventHash] = currentTime
            
            // 分区清理策略：每处理100条检查一次
            if (cleanupCounter.incrementAndGet() >= CLEANUP_CHECK_INTERVAL) {
                cleanupCounter.set(0)
                if (eventDeduplicationCache.size > CACHE_CLEANUP_THRESHOLD) {
                    cleanupExpiredCache(currentTime)
                }
            }
        } catch (e: Exception) {
            // Reached when something after the inner serialization catch throws; it serializes
            // again and inserts with no dedup check.
            Logger.e(TAG, "保存埋点失败", e)
            // 降级处理：尝试直接保存,不去重
            try {
                val json = gson.toJson(event)
                saveEventDirectly(event, json, event.timestamp)
            } catch (fallbackException: Exception) {
                Logger.e(TAG, "保存埋点失败（去重和直接保存都失败）", fallbackException)
            }
        }
    }
    
    /**
     * 直接保存事件(不经过去重检查)
     */
    private fun saveEventDirectly(event: TraceEvent, eventJson: String, timestamp: Long) {
        // eventId is stored as eventType, and parseEvent later uses that column to choose which
        // class to decode into.
        val entity = TraceEntity(
            eventType = event.eventId,
            eventJson = eventJson,
            timestamp = timestamp
        )
        traceDao.insert(entity)
    }
    
    /**
     * 直接保存事件(使用简化版本)
     */
    private fun saveEventDirectly(event: TraceEvent, timestamp: Long) {
        try {
            // Only eventId, metaId and timestamp survive in this stored row; every other field of
            // the event is absent from it.
            val simpleJson = """{"eventId":"${event.eventId}","metaId":${event.metaId},"timestamp":${event.timestamp}}"""
            val entity = TraceEntity(
                eventType = event.eventId,
                eventJson = simpleJson,
                timestamp = event.timestamp
            )
            traceDao.insert(entity)
        } catch (e: Exception) {
            Logger.e(TAG, "保存简化事件失败", e)
        }
    }
    
    /**
     * 生成事件唯一标识：eventId + eventJson的hash
     */
    private fun generateEventHash(eventId: String, eventJson: String): String {
        val combined = "${eventId}_${eventJson}"
        return try {
            // An MD5 digest is 16 bytes, and each byte is formatted as two hex digits. If getting
            // the digest throws, the key falls back to the decimal String.hashCode of the same
            // text.
            val digest = MessageDigest.getInstance("MD5")
            val hashBytes = digest.digest(combined.toByteArray())
            hashBytes.joinToString("") { "%02x".format(it) }
        } catch (e: Exception) {
            // 降级方案：使用简单的字符串hash
            combined.hashCode().toString()
        }
    }
    
    /**
     * 生成简化的hash（当序列化失败时使用）
     */
    private fun generateSimpleHash(eventId: String, timestamp: Long): String {
        // Built from eventId and timestamp only, so two different events of the same type with the
        // same timestamp map to the same key.
        return "${eventId}_$timestamp".hashCode().toString()
    }
    
    /**
     * 清理过期的去重缓存
     * @param currentTime 当前时间
     */
    private fun cleanupExpiredCache(currentTime: Long) {
        try {
            // A ConcurrentHashMap may be iterated while other threads write to it. Entries more
            // than 1500 ms old are removed; for example, at 20000 an entry from 18400 is removed
            // and one from 18500 stays.
            val iterator = eventDeduplicationCache.iterator()
            var cleanedCount = 0
            while (iterator.hasNext()) {
                val entry = iterator.next()
                if (currentTime - entry.value > DEDUPLICATION_WINDOW_MS) {
                    iterator.remove()
                    cleanedCount++
                }
            }
            if (cleanedCount > 0) {
                Logger.d(TAG, "清理过期去重缓存: ${cleanedCount}条，剩余: ${eventDeduplicationCache.size}条")
            }
        } catch (e: Exception) {
            Logger.e(TAG, "清理过期缓存失败", e)
        }
    }

    /**
     * 获取待上传的埋点事件
     * 返回带有数据库ID的事件对，用于后续删除操作
     *
     * @param limit 数量限制
     * @return 带ID的事件列表，格式为 Pair<数据库ID, TraceEvent>
     */
    fun getPendingEvents(limit: Int): List<Pair<Long, TraceEvent?>> {
        return try {
            // Each row id is paired with its parsed event. An unparseable row yields null instead
            // of being left out, so its id still reaches the caller. A DAO failure returns an
            // empty list.
            val entities = traceDao.getPendingEvents(limit)
            entities.map { entity ->
                val event = parseEvent(entity.eventJson, entity.eventType)
                entity.id to event
            }
        } catch (e: Exception) {
            Logger.e(TAG, "获取待上传埋点失败", e)
            emptyList()
        }
    }

    /**
     * 删除已上传的事件
     */
    fun deleteEvents(ids: List<Long>) {
        try {
            // An empty id list skips the DAO call.
            if (ids.isNotEmpty()) {
                traceDao.deleteEvents(ids)
            }
        } catch (e: Exception) {
            Logger.e(TAG, "删除埋点失败", e)
        }
    }

    /**
     * 更新重试次数
     * 重试次数过多时立即清理
     */
    fun incrementRetryCount(ids: List<Long>) {
        try {
            if (ids.isNotEmpty()) {
                // Deletion against the limit of 5 runs right after every non-empty increment, so
                // rows past the limit do not wait for cleanupFailedEvents.
                traceDao.incrementRetryCount(ids)
                // 立即清理重试次数过多的事件
                traceDao.deleteFailedEvents(MAX_RETRY_COUNT)
            }
        } catch (e: Exception) {
            Logger.e(TAG, "更新重试次数失败", e)
        }
    }
    
    /**
     * 清理失败事件
     * @param maxRetryCount 最大重试次数
     */
    fun cleanupFailedEvents(maxRetryCount: Int = MAX_RETRY_COUNT) {
        try {
            traceDao.deleteFailedEvents(maxRetryCount)
        } catch (e: Exception) {
            Logger.e(TAG, "清理失败埋点失败", e)
        }
    }

    /**
     * 解析事件
     * 根据缓存的eventType使用明确的事件类型进行解析
     *
     * @param eventJson 事件JSON字符串
     * @param eventType 事件类型
     */
    private fun parseEvent(eventJson: String, eventType: String): TraceEvent? = try {
        // Type strings are matched exactly and case-sensitively (pageview versus pageExit). Any
        // other value, including custom serviceIds, decodes as Custom, while a serviceId equal to
        // one of these strings decodes as that type.
        when (eventType) {
            "exposure" -> {
                gson.fromJson(eventJson, TraceEvent.Exposure::class.java)
            }
            "startUp" -> {
                gson.fromJson(eventJson, TraceEvent.AppStart::class.java)
            }
            "background" -> {
                gson.fromJson(eventJson, TraceEvent.Background::class.java)
            }
            "play" -> {
                gson.fromJson(eventJson, TraceEvent.Play::class.java)
            }
            "click" -> {
                gson.fromJson(eventJson, TraceEvent.Click::class.java)
            }
            "pageExit" -> {
                gson.fromJson(eventJson, TraceEvent.PageExit::class.java)
            }
            "pageview" -> {
                gson.fromJson(eventJson, TraceEvent.PageView::class.java)
            }
            else -> {
                // 其他事件类型或未知类型，使用Custom事件作为兜底
                gson.fromJson(eventJson, TraceEvent.Custom::class.java)
            }
        }
    } catch (e: Exception) {
        // Any decoding error is logged together with the full JSON and turns the result into null.
        Logger.e(TAG, "解析埋点数据失败: type=$eventType, json=$eventJson", e)
        null
    }
}
