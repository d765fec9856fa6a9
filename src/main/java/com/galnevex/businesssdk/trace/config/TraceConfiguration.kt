/*
 * Holds the settings for event tracking: app, device and user identity, the upload and
 * time-service addresses, and limits for sessions, retries and timeouts. Values come either from
 * the constructor, whose defaults are read from the SDK singleton, the device-ID and user managers
 * and the Build fields each time an argument is omitted, or from the Builder. The Builder reads
 * the same sources once, when it is created, and copies its fields into the constructor in
 * build(). validate() checks the required fields before use, and the getSafe methods give
 * fallbacks for a blank brand or user ID.
 */
package com.galnevex.businesssdk.trace.config

import android.os.Build
import com.galnevex.businesssdk.BusinessSDK
import com.galnevex.businesssdk.login.UserManager
import com.galnevex.businesssdk.utils.DeviceIdManager
import okhttp3.OkHttpClient

/**
 * @desc: 埋点配置数据类
 */
data class TraceConfiguration(
    // app id
    val appId: Int = DEFAULT_APP_ID,
    // 设备名称
    val deviceName: String = "android",
    // 应用包名
    val appPackage: String = BusinessSDK.getContext().packageName,
    // 渠道
    val channel: String = BusinessSDK.getInstance().channelId,
    // 应用版本号
    val version: String = "1.0.6",
    // 设备 ID
    val deviceId: String = DeviceIdManager.getDeviceId(),
    // 系统版本
    val os: String = Build.VERSION.RELEASE,
    // 用户 ID（UID）
    val uid: String = UserManager.getInstance().uid,
    // 设备品牌
    val brand: String = Build.BRAND,
    // OkHttpClient
    val okHttpClient: OkHttpClient? = null,
    // 上传接口地址
    val uploadUrl: String = DEFAULT_UPLOAD_URL,
    // 时间服务地址
    val timeServiceUrl: String = DEFAULT_TIME_SERVICE_URL,
    // 是否启用调试日志
    val enableDebugLog: Boolean = false,
    // 是否启用隐私合规
    val enablePrivacyCompliance: Boolean = true,
    // 会话超时时间（毫秒）
    val sessionTimeoutMs: Long = DEFAULT_SESSION_TIMEOUT,
    // 上传重试次数
    val uploadRetryCount: Int = DEFAULT_RETRY_COUNT,
    // 上传超时时间（毫秒）
    val uploadTimeoutMs: Long = DEFAULT_UPLOAD_TIMEOUT
) {
    
    companion object {
        const val DEFAULT_UPLOAD_URL = "https://tracking.example/xrc/rt/v1"
        
        const val DEFAULT_TIME_SERVICE_URL = "http://tracking.example/config/ts/v1/currTime"
        
        const val DEFAULT_APP_ID = 1016
        /**
         * 30 × 60 × 1000 = 1,800,000 ms; the L suffix makes the whole product a Long.
         */
        const val DEFAULT_SESSION_TIMEOUT = 30 * 60 * 1000L // 30分钟
        const val DEFAULT_RETRY_COUNT = 3
        /**
         * 15 × 1000 = 15,000 ms.
         */
        const val DEFAULT_UPLOAD_TIMEOUT = 15000L // 15秒
    }
    
    /**
     * 获取安全的品牌信息
     */
    fun getSafeBrand(): String {
        // brand is a non-null String, so this returns "android" only when brand is empty or
        // whitespace, such as "" or "  ", and otherwise returns brand unchanged.
        return if (brand.isNullOrBlank()) "android" else brand
    }
    
    /**
     * 获取安全的用户 ID
     */
    fun getSafeUid(): String {
        // Falls back to "0" for an empty or whitespace-only uid, such as the empty string the user
        // manager might hold before login; any other value is returned as is.
        return if (uid.isNullOrBlank()) "0" else uid
    }
    
    /**
     * 验证配置是否有效
     */
    fun validate(): Boolean {
        // All conditions must hold. A retry count of 0 passes, but a session or upload timeout of
        // 0 fails. channel, os, uid, brand, timeServiceUrl and okHttpClient are not checked, so a
        // configuration with a blank uid still validates.
        return appId > 0 &&
               !deviceName.isNullOrBlank() &&
               !appPackage.isNullOrBlank() &&
               !version.isNullOrBlank() &&
               !deviceId.isNullOrBlank() &&
               !uploadUrl.isNullOrBlank() &&
               sessionTimeoutMs > 0 &&
               uploadRetryCount >= 0 &&
               uploadTimeoutMs > 0
    }
    
    /**
     * Builder 构建器
     */
    class Builder {
        /**
         * Initial values mirror the constructor defaults. These initializers run when the Builder
         * is created, not in build(), so the package name, channel, device ID and uid are captured
         * at that moment.
         */
        private var appId: Int = DEFAULT_APP_ID
        private var deviceName: String = "android"
        private var appPackage: String = BusinessSDK.getContext().packageName
        private var channel: String = BusinessSDK.getInstance().channelId
        private var version: String = "1.0.6"
        private var deviceId: String = DeviceIdManager.getDeviceId()
        private var os: String = Build.VERSION.RELEASE
        private var uid: String = UserManager.getInstance().uid
        private var brand: String = Build.BRAND
        private var okHttpClient: OkHttpClient? = null
        private var uploadUrl: String = DEFAULT_UPLOAD_URL
        private var timeServiceUrl: String = DEFAULT_TIME_SERVICE_URL
        private var enableDebugLog: Boolean = false
        private var enablePrivacyCompliance: Boolean = true
        private var sessionTimeoutMs: Long = DEFAULT_SESSION_TIMEOUT
        private var uploadRetryCount: Int = DEFAULT_RETRY_COUNT
        private var uploadTimeoutMs: Long = DEFAULT_UPLOAD_TIMEOUT
        
        /**
         * Every setter stores its argument without checking it and returns this, so calls can be
         * chained. Checking is left to validate() on the built configuration.
         */
        fun appId(appId: Int): Builder {
            this.appId = appId
            return this
        }
        
        fun deviceName(deviceName: String): Builder {
            this.deviceName = deviceName
            return this
        }
        
        fun appPackage(appPackage: String): Builder {
            this.appPackage = appPackage
            return this
        }
        
        fun channel(channel: String): Builder {
            this.channel = channel
            return this
        }
        
        fun deviceId(deviceId: String): Builder {
            this.deviceId = deviceId
            return this
        }
        
        fun os(os: String): Builder {
            this.os = os
            return this
        }
        
        fun uid(uid: String): Builder {
            this.uid = uid
            return this
        }
        
        fun brand(brand: String): Builder {
            this.brand = brand
            return this
        }
        
        /**
         * Takes only a non-null client. If this is never called, the built configuration keeps
         * okHttpClient as null.
         */
        fun okHttpClient(client: OkHttpClient): Builder {
            this.okHttpClient = client
            return this
        }
        
        fun uploadUrl(url: String): Builder {
            this.uploadUrl = url
            return this
        }
        
        fun timeServiceUrl(url: String): Builder {
            this.timeServiceUrl = url
            return this
        }
        
        fun enableDebugLog(enableDebugLog: Boolean): Builder {
            this.enableDebugLog = enableDebugLog
            return this
        }
        
        fun enablePrivacyCompliance(enablePrivacyCompliance: Boolean): Builder {
            this.enablePrivacyCompliance = enablePrivacyCompliance
            return this
        }
        
        fun sessionTimeoutMs(sessionTimeoutMs: Long): Builder {
            this.sessionTimeoutMs = sessionTimeoutMs
            return this
        }
        
        fun uploadRetryCount(uploadRetryCount: Int): Builder {
            this.uploadRetryCount = uploadRetryCount
            return this
        }
        
        fun uploadTimeoutMs(uploadTimeoutMs: Long): Builder {
            this.uploadTimeoutMs = uploadTimeoutMs
            return this
        }
        
        fun version(version: String): Builder {
            this.version = version
            return this
        }
        
        fun build(): TraceConfiguration {
            // Arguments are passed by position, so they must stay in the constructor's parameter
            // order. Many share the type String, so a reordering would still compile and silently
            // swap values.
            return TraceConfiguration(
                appId, deviceName, appPackage, channel, version, deviceId, os, uid,
                brand, okHttpClient, uploadUrl, timeServiceUrl, enableDebugLog,
                enablePrivacyCompliance, sessionTimeoutMs, uploadRetryCount, uploadTimeoutMs
            )
        }
    }
}
