/*
 * Hands a successful subscription-list response to the optional callback unchanged, acting as the
 * (ApiResponse<List<AlbumInfo>>) -> Unit success function.
 */
package com.galnevex.businesssdk.service

import com.galnevex.businesssdk.network.bean.AlbumInfo
import com.galnevex.businesssdk.network.bean.ApiResponse

/**
 * 获取订阅列表成功处理器
 *
 * @param callback 回调接口
 */
internal class FetchSubscribeListSuccessHandler(
    private val callback: Callback<ApiResponse<List<AlbumInfo>>>?
) : (ApiResponse<List<AlbumInfo>>) -> Unit {
    
    /**
     * The response goes through unchanged, without logging. If callback is null, the response is
     * silently discarded.
     */
    override fun invoke(response: ApiResponse<List<AlbumInfo>>) {
        // 直接返回服务端数据，不做额外处理
        callback?.onSuccess(response)
    }
}
