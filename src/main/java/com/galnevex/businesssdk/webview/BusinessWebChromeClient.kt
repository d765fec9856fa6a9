/*
 * Sends WebView page events to Logger and decides how console output, JavaScript dialogs and
 * permission requests are handled. Console messages are consumed. Alert, confirm and prompt are
 * only logged and return false, so the WebView's default handling takes over. Every non-null
 * permission request is denied.
 */
package com.galnevex.businesssdk.webview

import android.webkit.ConsoleMessage
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.galnevex.businesssdk.utils.Logger

/**
 * BusinessWebView 的自定义 WebChromeClient
 */
class BusinessWebChromeClient : WebChromeClient() {
    
    companion object {
        private const val TAG = "BusinessWebChromeClient"
    }
    
    /**
     * 处理 JavaScript 控制台消息
     */
    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        consoleMessage?.let {
            Logger.d(TAG, "JavaScript Console: ${it.message()} -- From line ${it.lineNumber()} of ${it.sourceId()}")
        }
        // Returning true marks the message as handled, even when consoleMessage is null.
        return true
    }
    
    /**
     * 处理 JavaScript 警告对话框
     */
    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        Logger.d(TAG, "JavaScript alert: $message")
        // Returning false leaves the JsResult untouched here and lets WebView apply its default
        // dialog behaviour.
        return false
    }
    
    /**
     * 处理 JavaScript 确认框
     */
    override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        Logger.d(TAG, "JavaScript confirm: $message")
        return false
    }
    
    /**
     * 处理 JavaScript 输入框
     */
    override fun onJsPrompt(view: WebView?, url: String?, message: String?, defaultValue: String?, result: JsPromptResult?): Boolean {
        Logger.d(TAG, "JavaScript prompt: $message, default: $defaultValue")
        return false
    }
    
    /**
     * 处理权限请求 (API 21+)
     */
    override fun onPermissionRequest(request: PermissionRequest?) {
        Logger.d(TAG, "Permission requested: ${request?.resources?.joinToString()}")
        // The request is denied without granting any resource; a null request is only logged.
        request?.deny()
    }
    
    /**
     * 处理页面加载进度变化
     */
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // Only the final value 100 is logged; intermediate progress values are passed to super
        // without logging.
        if (newProgress == 100) {
            Logger.d(TAG, "Page fully loaded")
        }
    }
    
    /**
     * 处理页面标题变化
     */
    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        Logger.d(TAG, "Page title changed: $title")
    }
}
