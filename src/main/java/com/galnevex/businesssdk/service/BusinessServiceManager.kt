/*
 * Keeps one process-wide manager that lazily builds a business service and an audio service on the
 * application context. getInstance must be called first. dispose shuts both services down and
 * drops the static reference, so the next getInstance creates a new manager with new services.
 */
package com.galnevex.businesssdk.service

import android.content.Context

/**
 * 业务服务管理器
 * 提供统一的服务获取入口
 * 
 * @param context 应用上下文
 */
class BusinessServiceManager private constructor(private val context: Context) {

    companion object {
        @Volatile
        private var instance: BusinessServiceManager? = null

        /**
         * 获取实例
         *
         * @param context 应用上下文
         * @return BusinessServiceManager实例
         */
        fun getInstance(context: Context): BusinessServiceManager {
            // Double-checked locking: the first read skips the lock once the manager is set, and
            // the second read inside the lock stops two threads from each creating one.
            return instance ?: synchronized(this) {
                // Only the first caller's context is used, and it is converted to the application
                // context; contexts passed later are ignored.
                instance ?: BusinessServiceManager(context.applicationContext).also {
                    instance = it
                }
            }
        }
    }

    private val _businessService: BusinessService by lazy {
        BusinessServiceImpl(context)
    }

    private val _audioService: AudioService by lazy {
        AudioServiceImpl(context)
    }

    /**
     * 获取业务服务
     */
    fun getBusinessService(): BusinessService = _businessService

    /**
     * 获取音频服务
     */
    fun getAudioService(): AudioService = _audioService

    /**
     * 释放所有资源
     */
    fun dispose() {
        (_businessService as? BusinessServiceImpl)?.dispose()
        (_audioService as? AudioServiceImpl)?.dispose()
        // Callers still holding this manager keep its disposed services.
        instance = null
    }
}
