package com.galnevex.businesssdk.ad

import com.galnevex.businesssdk.BuildConfig
import com.galnevex.businesssdk.ErrorLogger
import com.galnevex.businesssdk.MessageBuilder
import com.galnevex.businesssdk.utils.Logger

/**
 * 广告模块帮助类 / Ad Module Helper Class
 * 用于安全处理广告模块的集成和调用 / Used for safely handling ad module integration and calls
 */
object AdModuleHelper {
    
    /**
     * Class simple name, used as the log tag for every message below.
     */
    private val TAG = AdModuleHelper::class.java.simpleName
    
    /**
     * 初始化广告模块 / Initialize ad module
     * @return 是否成功初始化 / Whether initialization was successful
     */
    fun initAdModule(): Boolean {
        // Gated on the build flag, so reflection runs only when the ad module is compiled in.
        if (!isAdModuleAvailable()) {
            Logger.d(TAG, "广告模块未启用，跳过初始化")
            return false
        }
        
        try {
            // 使用反射调用广告模块的初始化方法
            val adServiceClass = Class.forName("com.galnevex.admodule.AdService")
            // A missing class or method throws here and is caught below, returning false.
            val initMethod = adServiceClass.getMethod("init")
            val getInstanceMethod = adServiceClass.getMethod("getInstance")
            // Called with a null receiver, so getInstance must be static.
            val adService = getInstanceMethod.invoke(null)
            
            initMethod.invoke(adService)
            
            Logger.d(TAG, "广告模块初始化成功")
            return true
        } catch (e: Exception) {
            ErrorLogger.logError(e, MessageBuilder.of("广告模块初始化失败: "), TAG)
            return false
        }
    }
    
    /**
     * 检查广告模块是否可用 / Check if ad module is available
     * @return 广告模块是否可用 / Whether the ad module is available
     */
    fun isAdModuleAvailable(): Boolean {
        val includeAdModule = BuildConfig.INCLUDE_AD_MODULE
        Logger.d(TAG, "广告模块是否启用: $includeAdModule")
        return includeAdModule
    }
    
    /**
     * 安全地调用广告模块方法 / Safely call ad module methods
     * @param action 要执行的操作 / Action to perform
     * @return 操作是否成功执行 / Whether the action was successfully executed
     */
    fun withAdModule(action: () -> Boolean): Boolean {
        if (!isAdModuleAvailable()) {
            Logger.d(TAG, "广告模块未启用，跳过操作")
            return false
        }
        
        return try {
            // Returns false both for a disabled module and for a thrown Exception; Errors still
            // propagate.
            action()
        } catch (e: Exception) {
            ErrorLogger.logError(e, MessageBuilder.of("广告模块操作失败: "), TAG)
            false
        }
    }
}
