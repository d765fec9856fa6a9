/*
 * Failure callback for a next-page track request: logs the throwable, then reports code 2003 to
 * the bridge callback with the exception message appended.
 */
package com.galnevex.businesssdk.webview.bridge

import com.galnevex.businesssdk.MessageBuilder
import com.galnevex.businesssdk.utils.Logger

/**
 * 获取下一页失败时的回调处理器
 */
internal class NextPageLoadErrorHandler(
    private val callback: JSBridgeCallback
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Logger.e("AudioBridgeModule", "获取下一页失败", e)
        callback.onError(
            2003,
            MessageBuilder.build("获取音频列表失败: ").append(e.message).toString()
        )
    }
}
