/*
 * Logs a failed subscription-list fetch and relays it to the optional callback. Unlike the other
 * error handlers it logs no request key, because it holds none.
 */
package com.galnevex.businesssdk.service

import com.galnevex.businesssdk.network.bean.AlbumInfo
import com.galnevex.businesssdk.network.bean.ApiResponse
import com.galnevex.businesssdk.utils.Logger

/**
 * 获取订阅列表错误处理器
 *
 * @param callback 回调接口
 */
internal class FetchSubscribeListErrorHandler(
    private val callback: Callback<ApiResponse<List<AlbumInfo>>>?
) : (Throwable) -> Unit {
    
    /**
     * Reports code -1. The message is e.message, or the fixed fallback text when that is null.
     */
    override fun invoke(e: Throwable) {
        Logger.e("BusinessServiceImpl", "获取订阅列表失败", e)
        callback?.onError(-1, e.message ?: "网络请求失败")
    }
}
