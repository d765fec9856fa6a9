/*
 * Builds preset WebViewConfig values. The debug and production presets differ in debugMode, file
 * access and mixed content. The default and SDK-derived presets leave every field they don't set
 * at the class defaults.
 */
package com.galnevex.businesssdk.config

/**
 * WebView 配置实现类
 * 提供便捷的配置创建方法
 */
object WebViewConfigImpl {

    /**
     * 创建调试配置
     */
    fun createDebugConfig(): WebViewConfig {
        return WebViewConfig(
            debugMode = true,
            enableJavaScript = true,
            enableDomStorage = true,
            allowFileAccess = true,
            allowMixedContent = true
        )
    }

    /**
     * 创建生产环境配置
     */
    fun createProductionConfig(): WebViewConfig {
        return WebViewConfig(
            debugMode = false,
            enableJavaScript = true,
            enableDomStorage = true,
            allowFileAccess = false,
            allowMixedContent = false
        )
    }

    /**
     * 创建默认配置
     */
    fun createDefault(): WebViewConfig {
        return WebViewConfig()
    }

    /**
     * 从 BusinessSdkConfig 创建
     */
    fun createFromSdkConfig(sdkConfig: BusinessSdkConfig): WebViewConfig {
        // Only debugMode comes from the SDK config; file access and mixed content keep their class
        // defaults of true.
        return WebViewConfig(
            debugMode = sdkConfig.debugMode,
            enableJavaScript = true,
            enableDomStorage = true
        )
    }
}
