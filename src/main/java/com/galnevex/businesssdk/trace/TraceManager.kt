/*
 * Offers a single static entry point for recording analytics events. initialize validates a
 * configuration (or a default one), syncs time and starts TraceApi. Each track method turns its
 * arguments into a TraceEvent and passes it to TraceApi.dispatch with the current session id.
 * Every track method first asks checkInitialized and returns quietly when TraceApi is not ready,
 * and it logs and swallows any exception, so tracking never throws to callers, while initialize
 * rethrows. Only page views go through a per-key 1 second debounce, kept in a map guarded by
 * pageViewLock that trims itself once it holds more than 100 keys.
 */
package com.galnevex.businesssdk.trace

import android.app.Application
import com.galnevex.businesssdk.trace.config.TraceConfiguration
import com.galnevex.businesssdk.trace.model.EventPropertiesBuilder
import com.galnevex.businesssdk.trace.model.TraceEvent
import com.galnevex.businesssdk.trace.time.TimeProvider
import com.galnevex.businesssdk.utils.Logger

/**
 * 埋点管理器
 * 提供简洁的埋点API，简化外部调用流程
 * 
 * 使用示例：
 * ```
 * // 1. 初始化
 * TraceManager.initialize(application, config)
 * 
 * // 2. 跟踪事件
 * TraceManager.trackClickEvent(metaId = 1001, elementName = "登录按钮")
 * TraceManager.trackPageView(metaId = 2001, pageName = "首页")
 * ```
 */
object TraceManager {
    
    private const val TAG = "TraceManager"
    
    // 页面浏览去重机制
    private const val PAGE_VIEW_DEBOUNCE_MS = 1000L // 1秒防抖时间
    /**
     * Cleanup is attempted only when an insert pushes the map above this size, and it removes only
     * entries older than the debounce time. The map can therefore stay above 100 when many pages
     * were viewed within the last second.
     */
    private const val PAGE_VIEW_CACHE_CLEANUP_THRESHOLD = 100 // 缓存清理阈值
    
    /**
     * 页面浏览去重缓存
     * Key: "metaId_pageName", Value: 最后上报时间戳
     */
    private val pageViewDebounceCache = mutableMapOf<String, Long>()
    /**
     * Guards every access to pageViewDebounceCache, which is a plain map; cleanupPageViewCache has
     * no lock of its own and is only called while this lock is held.
     */
    private val pageViewLock = Any()
    
    /**
     * 初始化埋点SDK
     *
     * @param application Application实例
     * @param configuration 埋点配置，不传则使用默认配置
     * @throws IllegalArgumentException 配置无效时抛出
     */
    @JvmStatic
    fun initialize(application: Application, configuration: TraceConfiguration? = null) {
        // Steps run in a fixed order: validation, time sync, then TraceApi.initialize. An
        // exception in any step skips the later ones, is logged and is then rethrown, unlike
        // release and the track methods, which swallow failures.
        try {
            // A null configuration falls back to a default TraceConfiguration; whichever one is
            // used must pass validate(), otherwise require throws IllegalArgumentException, which
            // reaches the caller through the rethrow below.
            val finalConfig = configuration ?: TraceConfiguration()
            
            // 验证配置
            require(finalConfig.validate()) {
                "无效的埋点配置"
            }
            
            // 执行时间同步
            TimeProvider.syncTime(finalConfig.timeServiceUrl)
            
            // 初始化TraceApi
            TraceApi.initialize(application, finalConfig)
            
            Logger.d(TAG, "埋点SDK初始化成功")
        } catch (e: Exception) {
            Logger.e(TAG, "埋点SDK初始化失败", e)
            throw e
        }
    }
    
    /**
     * 检查SDK是否已初始化
     */
    @JvmStatic
    fun isInitialized(): Boolean {
        // Delegates entirely to TraceApi; this object keeps no initialization flag of its own.
        return TraceApi.isInitialized()
    }
    
    /**
     * 释放资源
     */
    @JvmStatic
    fun release() {
        // Failures are logged and swallowed, so release never throws. The page-view debounce map
        // is not cleared here and keeps its entries across a release and a later initialize.
        try {
            TraceApi.release()
            Logger.d(TAG, "埋点SDK已释放")
        } catch (e: Exception) {
            Logger.e(TAG, "释放埋点SDK失败", e)
        }
    }
    
    /**
     * 跟踪点击事件
     *
     * @param metaId 事件ID
     * @param elementName 元素名称（可选）
     * @param elementType 元素类型（可选）
     * @param extraProps 扩展属性（可选）
     */
    @JvmStatic
    fun trackClickEvent(
        metaId: Int,
        elementName: String? = null,
        elementType: String? = null,
        extraProps: Map<String, String>? = null
    ) {
        // When TraceApi is not initialized this logs a warning and returns, so events tracked
        // before initialize are dropped by this method rather than queued.
        if (!checkInitialized()) return
        
        try {
            // Only non-null arguments become properties, and extraProps is added after the named
            // keys. elementName and elementType are also passed as separate event fields, so each
            // value travels twice.
            val properties = EventPropertiesBuilder()
                .apply {
                    elementName?.let { put("elementName", it) }
                    elementType?.let { put("elementType", it) }
                    extraProps?.let { putAll(it) }
                }
                .build()
            
            TraceApi.dispatch(
                TraceEvent.Click(
                    metaId = metaId,
                    sessionId = TraceApi.getSessionId(),
                    elementName = elementName,
                    elementType = elementType,
                    properties = properties
                )
            )
            
            Logger.d(TAG, "点击事件埋点: metaId=$metaId, elementName=$elementName, elementType=$elementType")
        } catch (e: Exception) {
            Logger.e(TAG, "点击事件埋点失败", e)
        }
    }
    
    /**
     * 跟踪自定义事件
     *
     * @param serviceId 业务ID
     * @param metaId 事件ID
     * @param properties 事件属性（可选）
     */
    @JvmStatic
    fun trackCustomEvent(
        serviceId: String,
        metaId: Int,
        properties: Map<String, String>? = null
    ) {
        if (!checkInitialized()) return
        
        try {
            // serviceId becomes the event's eventId. Null properties become an empty map.
            TraceApi.dispatch(
                TraceEvent.Custom(
                    eventId = serviceId,
                    metaId = metaId,
                    sessionId = TraceApi.getSessionId(),
                    properties = properties ?: emptyMap()
                )
            )
            
            Logger.d(TAG, "自定义事件埋点: serviceId=$serviceId, metaId=$metaId")
        } catch (e: Exception) {
            Logger.e(TAG, "自定义事件埋点失败", e)
        }
    }
    
    /**
     * 跟踪曝光事件
     *
     * @param metaId 事件ID
     * @param contentId 内容ID（可选）
     * @param contentType 内容类型（可选）
     * @param position 位置（可选）
     * @param extraProps 扩展属性（可选）
     */
    @JvmStatic
    fun trackExposure(
        metaId: Int,
        contentId: String? = null,
        contentType: String? = null,
        position: Int? = null,
        extraProps: Map<String, String>? = null
    ) {
        if (!checkInitialized()) return
        
        try {
            // position is put as an Int. When contentId, contentType, position and extraProps are
            // all null, the builder receives no entries at all.
            val properties = EventPropertiesBuilder()
                .apply {
                    contentId?.let { put("contentId", it) }
                    contentType?.let { put("contentType", it) }
                    position?.let { put("position", it) }
                    extraProps?.let { putAll(it) }
                }
                .build()
            
            TraceApi.dispatch(
                TraceEvent.Exposure(
                    metaId = metaId,
                    sessionId = TraceApi.getSessionId(),
                    contentId = contentId,
                    contentType = contentType,
                    position = position,
                    properties = properties
                )
            )
            
            Logger.d(TAG, "曝光埋点: metaId=$metaId, contentId=$contentId, contentType=$contentType, position=$position")
        } catch (e: Exception) {
            Logger.e(TAG, "曝光埋点失败", e)
        }
    }
    
    /**
     * 跟踪页面退出事件
     *
     * @param metaId 事件ID
     * @param pageName 页面名称（可选）
     * @param duration 停留时长（毫秒，可选）
     * @param extraProps 扩展属性（可选）
     */
    @JvmStatic
    fun trackPageExit(
        metaId: Int,
        pageName: String? = null,
        duration: Long? = null,
        extraProps: Map<String, String>? = null
    ) {
        if (!checkInitialized()) return
        
        try {
            // duration is not range-checked here; a null duration is left out of both the
            // properties and the event field.
            val properties = EventPropertiesBuilder()
                .apply {
                    pageName?.let { put("pageName", it) }
                    duration?.let { put("duration", it) }
                    extraProps?.let { putAll(it) }
                }
                .build()
            
            TraceApi.dispatch(
                TraceEvent.PageExit(
                    metaId = metaId,
                    sessionId = TraceApi.getSessionId(),
                    pageName = pageName,
                    duration = duration,
                    properties = properties
                )
            )
            
            Logger.d(TAG, "页面退出埋点: metaId=$metaId, pageName=$pageName, duration=$duration")
        } catch (e: Exception) {
            Logger.e(TAG, "页面退出埋点失败", e)
        }
    }
    
    /**
     * 跟踪页面浏览事件
     *
     * @param metaId 事件ID
     * @param pageName 页面名称（可选）
     * @param extraProps 扩展属性（可选）
     */
    @JvmStatic
    fun trackPageView(
        metaId: Int,
        pageName: String? = null,
        extraProps: Map<String, String>? = null
    ) {
        if (!checkInitialized()) return
        
        // 防抖逻辑：检查是否在防抖时间内
        synchronized(pageViewLock) {
            // The key joins metaId and pageName by string templating: metaId 1001 with a null
            // pageName gives 1001_null. The same page under different metaIds is debounced
            // separately.
            val cacheKey = "${metaId}_$pageName"
            val currentTime = System.currentTimeMillis()
            // A view is skipped only when the stored time for the same key is less than 1000 ms
            // old. For example, with a last report at 5000, a view at 5999 is skipped and one at
            // 6000 is reported. The return inside synchronized exits trackPageView itself, not
            // just the block.
            val lastReportTime = pageViewDebounceCache[cacheKey]
            
            // 检查是否在防抖时间内
            if (lastReportTime != null && (currentTime - lastReportTime) < PAGE_VIEW_DEBOUNCE_MS) {
                Logger.d(TAG, "页面浏览埋点防抖，跳过: metaId=$metaId, pageName=$pageName")
                return
            }
            
            // 更新缓存
            pageViewDebounceCache[cacheKey] = currentTime
            
            // 清理过期缓存（当缓存大小超过阈值时）
            if (pageViewDebounceCache.size > PAGE_VIEW_CACHE_CLEANUP_THRESHOLD) {
                // Runs while pageViewLock is still held, on the insert that takes the size above
                // 100. For example, 101 keys with 60 of them older than 1 s leaves 41.
                cleanupPageViewCache(currentTime)
            }
        }
        
        // Building and dispatching happen after the lock is released, so other page-view calls
        // wait only for the cache check. The time for this key was already stored before dispatch.
        try {
            val properties = EventPropertiesBuilder()
                .apply {
                    pageName?.let { put("pageName", it) }
                    extraProps?.let { putAll(it) }
                }
                .build()
            
            TraceApi.dispatch(
                TraceEvent.PageView(
                    metaId = metaId,
                    sessionId = TraceApi.getSessionId(),
                    pageName = pageName,
                    properties = properties
                )
            )
            
            Logger.d(TAG, "页面浏览埋点: metaId=$metaId, pageName=$pageName")
        } catch (e: Exception) {
            Logger.e(TAG, "页面浏览埋点失败", e)
        }
    }
    
    /**
     * 跟踪播放事件
     */
    @JvmStatic
    fun trackPlayEvent() {
        // A Play event carries only the session id; no metaId or properties are sent from here.
        if (!checkInitialized()) return
        
        try {
            TraceApi.dispatch(
                TraceEvent.Play(
                    sessionId = TraceApi.getSessionId()
                )
            )
            Logger.d(TAG, "播放事件埋点")
        } catch (e: Exception) {
            Logger.e(TAG, "播放事件埋点失败", e)
        }
    }
    
    /**
     * 检查SDK是否已初始化
     */
    private fun checkInitialized(): Boolean {
        // This guard is shared by every track method; each rejected call logs a warning instead of
        // throwing.
        if (!TraceApi.isInitialized()) {
            Logger.w(TAG, "埋点SDK未初始化，请先调用initialize方法")
            return false
        }
        return true
    }
    
    /**
     * 清理过期的页面浏览缓存
     * @param currentTime 当前时间戳
     */
    private fun cleanupPageViewCache(currentTime: Long) {
        // Removes entries strictly older than 1000 ms. An entry exactly 1000 ms old therefore
        // stays, yet it no longer blocks a view, because the debounce test uses strictly less
        // than.
        try {
            val iterator = pageViewDebounceCache.iterator()
            var cleanedCount = 0
            
            while (iterator.hasNext()) {
                val entry = iterator.next()
                if (currentTime - entry.value > PAGE_VIEW_DEBOUNCE_MS) {
                    iterator.remove()
                    cleanedCount++
                }
            }
            
            if (cleanedCount > 0) {
                Logger.d(TAG, "清理过期PageView防抖缓存: ${cleanedCount}条，剩余: ${pageViewDebounceCache.size}条")
            }
        } catch (e: Exception) {
            Logger.e(TAG, "清理PageView防抖缓存失败", e)
        }
    }
}
