/*
 * Logs a failed batch track lookup together with the raw ids string, then reports it through the
 * optional callback as a (Throwable) -> Unit.
 */
package com.galnevex.businesssdk.service

import com.galnevex.businesssdk.network.bean.ApiResponse
import com.galnevex.businesssdk.network.bean.track.Track
import com.galnevex.businesssdk.utils.Logger

/**
 * 批量获取声音详情错误处理器
 *
 * @param ids 声音ID字符串
 * @param callback 回调接口
 */
internal class FetchTrackBatchErrorHandler(
    private val ids: String,
    private val callback: Callback<ApiResponse<List<Track>>>?
) : (Throwable) -> Unit {
    
    /**
     * The ids string is logged exactly as it was given, never split or parsed. The code is fixed
     * at -1, and a null exception message is replaced by the fallback text.
     */
    override fun invoke(e: Throwable) {
        // 记录错误日志
        Logger.e("BusinessServiceImpl", "批量获取声音信息失败: ids=$ids", e)
        
        // 返回错误回调
        callback?.onError(-1, e.message ?: "网络请求失败")
    }
}
