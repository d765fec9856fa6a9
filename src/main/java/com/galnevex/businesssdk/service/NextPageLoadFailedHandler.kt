/*
 * Logs a failed next-page fetch and, if a callback is set, reports LOAD_ERROR with the throwable's
 * message appended.
 */
package com.galnevex.businesssdk.service

import com.galnevex.businesssdk.utils.Logger

/**
 * 下一页加载失败回调
 */
internal class NextPageLoadFailedHandler(
    private val callback: AudioServiceCallback<AudioOperationResult>?
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Logger.e("AudioServiceImpl", "获取下一页失败", throwable)
        callback?.onError("LOAD_ERROR", "获取音频列表失败: ${throwable.message}")
    }
}
