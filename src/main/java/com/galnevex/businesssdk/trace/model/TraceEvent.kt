/*
 * Defines a closed set of trace event records, each carrying an event id, a numeric meta id, an
 * optional session id, string properties and a timestamp. AppStart, Background and Play default
 * both their eventId and metaId. Exposure, Click, PageView and PageExit default only eventId, and
 * Custom requires both. Timestamps default to TimeProvider.currentTimeMillis(), evaluated when
 * each instance is constructed. Because the class is sealed, a when over TraceEvent can cover all
 * seven kinds exhaustively.
 */
package com.galnevex.businesssdk.trace.model

import com.galnevex.businesssdk.trace.time.TimeProvider

/**
 * 轨迹事件模型，定义轨迹SDK的核心事件类型
 */
sealed class TraceEvent {
    /**
     * Each subclass fixes a default such as "startUp" or "pageExit", but it is a constructor
     * parameter, so a caller can still override it.
     */
    abstract val eventId: String
    abstract val metaId: Int
    /**
     * No subclass gives this a default, so every construction must pass it explicitly, even when
     * it is null.
     */
    abstract val sessionId: String?
    abstract val properties: Map<String, String>
    /**
     * Data class equality includes this field, so two otherwise identical events built at
     * different moments are not equal. copy() keeps the original timestamp unless a new one is
     * passed.
     */
    abstract val timestamp: Long

    /**
     * 应用启动事件
     */
    data class AppStart(
        override val metaId: Int = 1050,
        override val sessionId: String?,
        val startType: StartType,
        override val properties: Map<String, String> = emptyMap(),
        override val timestamp: Long = TimeProvider.currentTimeMillis(),
        override val eventId: String = "startUp"
    ) : TraceEvent() {
        /**
         * The stored value ("0" or "1") differs from the constant name, so code reading the start
         * type should use value, not name.
         */
        enum class StartType(val value: String) {
            COLD("0"),
            HOT("1")
        }
    }

    /**
     * 退入后台事件
     */
    data class Background(
        override val metaId: Int = 10548,
        override val sessionId: String?,
        val duration: Int,
        override val properties: Map<String, String> = emptyMap(),
        override val timestamp: Long = TimeProvider.currentTimeMillis(),
        override val eventId: String = "background"
    ) : TraceEvent()

    /**
     * 播放事件
     */
    data class Play(
        override val metaId: Int = 65315,
        override val sessionId: String?,
        override val properties: Map<String, String> = emptyMap(),
        override val timestamp: Long = TimeProvider.currentTimeMillis(),
        override val eventId: String = "play"
    ) : TraceEvent()

    /**
     * 曝光事件
     */
    data class Exposure(
        override val metaId: Int,
        override val sessionId: String?,
        val contentId: String? = null,
        val contentType: String? = null,
        val position: Int? = null,
        override val properties: Map<String, String> = emptyMap(),
        override val timestamp: Long = TimeProvider.currentTimeMillis(),
        override val eventId: String = "exposure"
    ) : TraceEvent()

    /**
     * 点击事件
     */
    data class Click(
        override val metaId: Int,
        override val sessionId: String?,
        val elementName: String? = null,
        val elementType: String? = null,
        override val properties: Map<String, String> = emptyMap(),
        override val timestamp: Long = TimeProvider.currentTimeMillis(),
        override val eventId: String = "click"
    ) : TraceEvent()

    /**
     * 页面曝光事件
     */
    data class PageView(
        override val metaId: Int,
        override val sessionId: String?,
        val pageName: String? = null,
        override val properties: Map<String, String> = emptyMap(),
        override val timestamp: Long = TimeProvider.currentTimeMillis(),
        override val eventId: String = "pageview"
    ) : TraceEvent()

    /**
     * 页面退出事件
     */
    data class PageExit(
        override val metaId: Int,
        override val sessionId: String?,
        val pageName: String? = null,
        val duration: Long? = null,
        override val properties: Map<String, String> = emptyMap(),
        override val timestamp: Long = TimeProvider.currentTimeMillis(),
        override val eventId: String = "pageExit"
    ) : TraceEvent()

    /**
     * Custom is the only subclass with no eventId default, so the caller picks any identifier.
     */
    data class Custom(
        override val eventId: String,
        override val metaId: Int,
        override val sessionId: String?,
        override val properties: Map<String, String> = emptyMap(),
        override val timestamp: Long = TimeProvider.currentTimeMillis()
    ) : TraceEvent()
}
