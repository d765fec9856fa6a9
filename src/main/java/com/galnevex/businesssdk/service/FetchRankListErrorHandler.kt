/*
 * Logs a failed rank-list fetch for one cardId and reports it through the optional callback. As a
 * (Throwable) -> Unit, an instance can stand wherever an error lambda is expected.
 */
package com.galnevex.businesssdk.service

import com.galnevex.businesssdk.network.bean.ApiResponse
import com.galnevex.businesssdk.network.bean.CardInfo
import com.galnevex.businesssdk.utils.Logger

/**
 * 获取排行榜听单列表错误处理器
 *
 * @param cardId 榜单ID
 * @param callback 回调接口
 */
internal class FetchRankListErrorHandler(
    private val cardId: Int,
    private val callback: Callback<ApiResponse<CardInfo>>?
) : (Throwable) -> Unit {
    
    /**
     * Sends error code -1 and the throwable's message, or a fixed fallback text when the message
     * is null. With a null callback only the log line happens.
     */
    override fun invoke(e: Throwable) {
        Logger.e("BusinessServiceImpl", "获取排行榜听单失败, cardId=$cardId", e)
        callback?.onError(-1, e.message ?: "网络请求失败")
    }
}
