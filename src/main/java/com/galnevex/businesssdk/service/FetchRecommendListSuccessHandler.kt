/*
 * Passes a successful recommended-list response straight to the optional callback. It is usable
 * directly as the (ApiResponse<CardInfo>) -> Unit success function.
 */
package com.galnevex.businesssdk.service

import com.galnevex.businesssdk.network.bean.ApiResponse
import com.galnevex.businesssdk.network.bean.CardInfo

/**
 * 获取推荐专辑列表成功处理器
 *
 * @param callback 回调接口
 */
internal class FetchRecommendListSuccessHandler(
    private val callback: Callback<ApiResponse<CardInfo>>?
) : (ApiResponse<CardInfo>) -> Unit {
    
    /**
     * Neither the response nor its data is checked, so an empty or null payload reaches onSuccess
     * as is. A null callback drops the result.
     */
    override fun invoke(response: ApiResponse<CardInfo>) {
        // 直接返回服务端数据，不做额外处理
        callback?.onSuccess(response)
    }
}
