package com.galnevex.businesssdk.network

/**
 * 网络配置类
 * 管理网络相关的配置参数
 */
object NetworkConfig {

    // 日志级别枚举
    enum class LogLevel {
        NONE,           // 不记录日志
        BASIC,          // 基本信息（请求方法、URL、状态码）
        HEADERS,        // 包含请求头和响应头
        BODY            // 包含完整的请求和响应内容
    }

    // API相关配置
    object Api {
        /**
         * Mutable so RemoteConfig can replace it; only Retrofit instances built afterwards see the
         * change.
         */
        var BASE_URL = "https://api.sdk.example/"
        const val USER_AGENT = "BusinessSDK/1.0"
        const val VERSION = "v1"
    }

    // 请求相关配置
    object Request {
        const val DEFAULT_TIMEOUT = 30L // 默认超时时间（秒）
        var logLevel = LogLevel.BODY // 网络日志级别
        var maxRetries = 3 // 最大重试次数
        var isLogEnabled = true // 是否启用网络日志
    }

    // 缓存配置
    object Cache {
        const val DIR_NAME = "http_cache" // 缓存目录名称
        /**
         * 10 * 1024 * 1024 = 10,485,760 bytes, Long for okhttp3.Cache.
         */
        const val SIZE = 10 * 1024 * 1024L // 缓存大小（10MB）
        /**
         * 5 * 60 = 300 seconds.
         */
        const val DEFAULT_MAX_AGE = 5 * 60 // 默认缓存时间（5分钟）
        var isEnabled = true // 是否启用网络缓存
    }
}
