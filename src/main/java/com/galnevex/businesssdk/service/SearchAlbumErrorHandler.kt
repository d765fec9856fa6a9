/*
 * Logs a failed album search with its query and relays the failure to the optional callback,
 * serving as the (Throwable) -> Unit error function.
 */
package com.galnevex.businesssdk.service

import com.galnevex.businesssdk.network.bean.ApiResponse
import com.galnevex.businesssdk.network.bean.album.Album
import com.galnevex.businesssdk.utils.Logger

/**
 * 搜索专辑错误处理器
 *
 * @param query 搜索关键词
 * @param callback 回调接口
 */
internal class SearchAlbumErrorHandler(
    private val query: String,
    private val callback: Callback<ApiResponse<List<Album>>>?
) : (Throwable) -> Unit {
    
    /**
     * The query is interpolated into the log as is, so an empty query logs as "query=". The
     * callback receives code -1 and the message or the fallback text.
     */
    override fun invoke(e: Throwable) {
        // 记录错误日志
        Logger.e("BusinessServiceImpl", "搜索专辑失败: query=$query", e)
        
        // 返回错误回调
        callback?.onError(-1, e.message ?: "网络请求失败")
    }
}
