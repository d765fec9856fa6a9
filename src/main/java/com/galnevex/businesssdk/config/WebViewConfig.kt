package com.galnevex.businesssdk.config

/**
 * WebView配置类
 * 用于存储WebView相关配置项
 */
data class WebViewConfig(
    val debugMode: Boolean = false,
    val enableJavaScript: Boolean = true,
    val enableDomStorage: Boolean = true,
    val allowFileAccess: Boolean = true,
    val allowMixedContent: Boolean = true,
    val cacheMode: Int = android.webkit.WebSettings.LOAD_DEFAULT,
    val userAgent: String? = null
)
