/*
 * Adds two extension functions on IWebView that run JavaScript later through post. notifyEvent
 * builds a call to a handler looked up first on window and then on window.BusinessSDK, while
 * safeEvaluateJavascript runs a script it is given unchanged. Both log failures and pass them to
 * ErrorHandler with code 1000 and the caller's module.
 */
package com.galnevex.businesssdk.webview.bridge

import com.google.gson.Gson
import com.galnevex.businesssdk.ErrorLogger
import com.galnevex.businesssdk.ExceptionMessageUtil
import com.galnevex.businesssdk.MessageBuilder
import com.galnevex.businesssdk.utils.Logger
import com.galnevex.businesssdk.webview.IWebView

/**
 * IWebView接口的扩展方法
 */

/**
 * 通知H5事件
 *
 * @param eventName 事件名称
 * @param module 模块名称
 * @param params 参数列表
 */
fun IWebView.notifyEvent(eventName: String, module: String, vararg params: Any?) {
    try {
        // 生成参数列表
        val gson = Gson()
        // For params ("a", 2, null) this gives "a" in quotes, then 2, then null, joined with ", ".
        // Strings go through Gson, so their quotes and escapes stay valid JavaScript.
        val paramList = params.joinToString(", ") { param ->
            when (param) {
                is String -> gson.toJson(param) // 字符串需要加引号
                is Number, is Boolean -> "$param"  // 数字和布尔值不加引号
                null -> "null"
                else -> gson.toJson(param) // 复杂对象转为JSON字符串
            }
        }
        // eventName is placed into the script exactly as written, both after window. and inside
        // the warning text.
        val script = """
            (function() {
                if (typeof window.$eventName === 'function') {
                    window.$eventName($paramList);
                } else if (window.BusinessSDK && typeof window.BusinessSDK.$eventName === 'function') {
                    window.BusinessSDK.$eventName($paramList);
                } else {
                    console.warn('Event handler not found: $eventName');
                }
            })();
        """.trimIndent()

        // 在主线程执行JavaScript
        post {
            // Only an IllegalStateException whose message contains "destroyed WebView" is skipped
            // with a warning. Any other IllegalStateException is rethrown here. The outer catch
            // does not see it, because this block runs later.
            try {
                evaluateJavascript(script, null)
                // The log line is written only after evaluateJavascript returns. The script's
                // result is dropped because the callback is null.
                Logger.d("IWebView", "通知事件: $eventName, 参数数量: ${params.size}, 模块: $module")
            } catch (e: IllegalStateException) {
                // 处理WebView已销毁的情况
                if (e.message?.contains("destroyed WebView") == true) {
                    Logger.w("IWebView", "WebView已销毁，跳过事件通知: $eventName")
                } else {
                    // 其他异常仍然需要抛出
                    throw e
                }
            } catch (e: Exception) {
                Logger.e("IWebView", "执行JavaScript失败: $eventName", e)
                ErrorHandler.handleError(
                    1000,
                    ExceptionMessageUtil.appendExceptionMessage(e, MessageBuilder.create("执行JavaScript脚本失败: ")),
                    module,
                    e
                )
            }
        }
    } catch (e: Exception) {
        // This catch covers only failures while building the script or calling post.
        Logger.e("IWebView", "通知事件失败: $eventName", e)
        ErrorHandler.handleError(
            1000,
            ExceptionMessageUtil.appendExceptionMessage(e, MessageBuilder.create("通知H5事件失败: ")),
            module,
            e
        )
    }
}


/**
 * 安全地执行JavaScript脚本
 *
 * @param script JavaScript脚本
 * @param module 模块名称
 */
fun IWebView.safeEvaluateJavascript(script: String, module: String) {
    try {
        // Unlike notifyEvent, this has no special case for a destroyed WebView. Every exception
        // inside the posted block is logged and reported.
        post {
            try {
                evaluateJavascript(script, null)
            } catch (e: Exception) {
                ErrorLogger.log(
                    exception = e,
                    message = MessageBuilder.create("执行JavaScript错误: "),
                    tag = "JSBridge"
                )

                ErrorHandler.handleError(
                    1000,
                    ExceptionMessageUtil.appendExceptionMessage(e, MessageBuilder.create("执行JavaScript脚本错误: ")),
                    module,
                    e
                )
            }
        }
    } catch (e: Exception) {
        // This reports failures from post itself the same way as failures inside the block.
        ErrorLogger.log(
            exception = e,
            message = MessageBuilder.create("执行JavaScript错误: "),
            tag = "JSBridge"
        )

        ErrorHandler.handleError(
            1000,
            ExceptionMessageUtil.appendExceptionMessage(e, MessageBuilder.create("执行JavaScript脚本错误: ")),
            module,
            e
        )
    }
}
