/*
 * Logs how many tracks a batch lookup returned, then forwards the whole response to the optional
 * callback.
 */
package com.galnevex.businesssdk.service

import com.galnevex.businesssdk.network.bean.ApiResponse
import com.galnevex.businesssdk.network.bean.track.Track
import com.galnevex.businesssdk.utils.Logger

/**
 * 批量获取声音详情成功处理器
 *
 * @param ids 声音ID字符串
 * @param callback 回调接口
 */
internal class FetchTrackBatchSuccessHandler(
    private val ids: String,
    private val callback: Callback<ApiResponse<List<Track>>>?
) : (ApiResponse<List<Track>>) -> Unit {
    
    /**
     * The logged count is response.data?.size, with 0 when data is null. For example, data holding
     * 3 tracks logs count=3, and a missing data field logs count=0. The callback still receives
     * the response either way.
     */
    override fun invoke(response: ApiResponse<List<Track>>) {
        // 记录成功日志
        Logger.d("BusinessServiceImpl", "批量获取声音信息成功: ids=$ids, count=${response.data?.size ?: 0}")
        
        // 返回成功回调
        callback?.onSuccess(response)
    }
}
