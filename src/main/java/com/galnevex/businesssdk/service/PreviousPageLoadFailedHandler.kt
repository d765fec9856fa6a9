/*
 * Turns a failed previous-page load into a log entry and a LOAD_ERROR report to the callback,
 * which may be null.
 */
package com.galnevex.businesssdk.service

import com.galnevex.businesssdk.utils.Logger

/**
 * 上一页数据加载失败回调处理类
 */
internal class PreviousPageLoadFailedHandler(
    private val callback: AudioServiceCallback<AudioOperationResult>?
) : (Throwable) -> Unit {
    
    override fun invoke(error: Throwable) {
        Logger.e("AudioServiceImpl", "获取上一页失败", error)
        callback?.onError("LOAD_ERROR", "获取音频列表失败: ${error.message}")
    }
}
