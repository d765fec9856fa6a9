/*
 * Logs a failed recommended-album fetch with its cardId and forwards the failure to the optional
 * callback. The instance itself is the (Throwable) -> Unit error function.
 */
package com.galnevex.businesssdk.service

import com.galnevex.businesssdk.network.bean.ApiResponse
import com.galnevex.businesssdk.network.bean.CardInfo
import com.galnevex.businesssdk.utils.Logger

/**
 * 获取推荐专辑列表错误处理器
 *
 * @param cardId 卡片ID
 * @param callback 回调接口
 */
internal class FetchRecommendListErrorHandler(
    private val cardId: Int,
    private val callback: Callback<ApiResponse<CardInfo>>?
) : (Throwable) -> Unit {
    
    /**
     * The code is always -1, whatever the exception type. A null e.message falls back to a fixed
     * network-failure text, so onError never gets a null message.
     */
    override fun invoke(e: Throwable) {
        Logger.e("BusinessServiceImpl", "获取推荐专辑列表失败, cardId=$cardId", e)
        callback?.onError(-1, e.message ?: "网络请求失败")
    }
}
