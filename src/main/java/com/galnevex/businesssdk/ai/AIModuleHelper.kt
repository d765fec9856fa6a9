package com.galnevex.businesssdk.ai

import com.galnevex.businesssdk.BuildConfig
import com.galnevex.businesssdk.ErrorLogger
import com.galnevex.businesssdk.MessageBuilder
import com.galnevex.businesssdk.utils.Logger

/**
 * AI模块帮助类 / AI Module Helper Class
 * 用于安全处理AI模块的集成和调用 / Used for safely handling AI module integration and calls
 */
object AIModuleHelper {
    
    private val TAG = AIModuleHelper::class.java.simpleName
    
    /**
     * 初始化AI模块 / Initialize AI module
     * @return 是否成功初始化 / Whether initialization was successful
     */
    fun initAIModule(): Boolean {
        // Gated on the build flag, so reflection runs only when the AI module is compiled in.
        if (!isAIModuleAvailable()) {
            Logger.d(TAG, "AI模块未启用，跳过初始化")
            return false
        }
        
        try {
            // 使用反射调用AI模块的初始化方法
            val aiServiceClass = Class.forName("com.galnevex.aimodule.AIService")
            // A missing class or method throws here and is caught below, returning false.
            val initMethod = aiServiceClass.getMethod("init")
            val getInstanceMethod = aiServiceClass.getMethod("getInstance")
            // Called with a null receiver, so getInstance must be static.
            val aiService = getInstanceMethod.invoke(null)
            
            initMethod.invoke(aiService)
            
            Logger.d(TAG, "AI模块初始化成功")
            return true
        } catch (e: Exception) {
            ErrorLogger.logError(e, MessageBuilder.of("AI模块初始化失败: "), TAG)
            return false
        }
    }
    
    /**
     * 检查AI模块是否可用 / Check if AI module is available
     * @return AI模块是否可用 / Whether the AI module is available
     */
    fun isAIModuleAvailable(): Boolean {
        val includeAIModule = BuildConfig.INCLUDE_AI_MODULE
        Logger.d(TAG, "AI模块是否启用: $includeAIModule")
        return includeAIModule
    }
    
    /**
     * 安全地调用AI模块方法 / Safely call AI module methods
     * @param action 要执行的操作 / Action to perform
     * @return 操作是否成功执行 / Whether the action was successfully executed
     */
    fun withAIModule(action: () -> Boolean): Boolean {
        if (!isAIModuleAvailable()) {
            Logger.d(TAG, "AI模块未启用，跳过操作")
            return false
        }
        
        return try {
            // Returns false both for a disabled module and for a thrown Exception; Errors still
            // propagate.
            action()
        } catch (e: Exception) {
            ErrorLogger.logError(e, MessageBuilder.of("AI模块操作失败: "), TAG)
            false
        }
    }
}
