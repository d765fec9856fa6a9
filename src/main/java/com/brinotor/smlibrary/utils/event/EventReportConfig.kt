package com.brinotor.smlibrary.utils.event

/**
 * 事件上报配置类
 */
data class EventReportConfig(
    val maxEventCount: Int = 20,        // 最大事件数量
    val reportInterval: Long = 300000L, // 上报间隔时间(毫秒)，默认5分钟
    val prefsName: String = "event_report_prefs", // 偏好设置名称
    val eventsKey: String = "pending_events",     // 事件存储键名
    val maxConsecutiveFailures: Int = 1,  // 最大连续失败次数
    val failureRetryDelay: Long = 30000L  // 失败后重试延迟(毫秒)，默认30秒
)
