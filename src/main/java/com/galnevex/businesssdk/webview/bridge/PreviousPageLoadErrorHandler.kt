/*
 * Failure callback for a previous-page track request: logs the throwable, then reports code 2004
 * to the bridge callback with the exception message appended.
 */
package com.galnevex.businesssdk.webview.bridge

import com.galnevex.businesssdk.MessageBuilder
import com.galnevex.businesssdk.utils.Logger

/**
 * 获取上一页失败时的回调处理器
 */
internal class PreviousPageLoadErrorHandler(
    private val callback: JSBridgeCallback
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Logger.e("AudioBridgeModule", "获取上一页失败", e)
        callback.onError(
            2004,
            MessageBuilder.build("获取音频列表失败: ").append(e.message).toString()
        )
    }
}
