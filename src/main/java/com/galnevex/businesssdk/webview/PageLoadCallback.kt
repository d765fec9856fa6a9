package com.galnevex.businesssdk.webview

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView

/**
 * 页面加载回调接口
 * 
 * 用于处理WebView页面加载的各个阶段事件
 */
interface PageLoadCallback {
    /**
     * 页面开始加载时调用
     * @param view WebView实例
     * @param url 加载的URL
     * @param favicon 网站图标
     */
    fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?)
    
    /**
     * 页面加载完成时调用
     * @param view WebView实例
     * @param url 加载完成的URL
     */
    fun onPageFinished(view: WebView?, url: String?)
    
    /**
     * URL拦截处理
     * @param view WebView实例
     * @param request URL请求对象
     * @return true表示已处理该URL，false表示交由SDK继续处理
     */
    fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
    ): Boolean
    
    /**
     * URL拦截处理（低版本兼容）
     * @param view WebView实例
     * @param url URL字符串
     * @return true表示已处理该URL，false表示交由SDK继续处理
     */
    fun shouldOverrideUrlLoading(
        view: WebView,
        url: String
    ): Boolean
    
    /**
     * 处理scheme错误（如找不到应用）
     * @param url 无法处理的URL
     * @param error 异常信息
     */
    fun onSchemeError(
        url: String,
        error: Exception
    ) {
        // 默认实现：不做处理
    }
}
