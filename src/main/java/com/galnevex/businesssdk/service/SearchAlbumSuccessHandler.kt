/*
 * Logs how many albums a search returned for its query, then forwards the unchanged response to
 * the optional callback.
 */
package com.galnevex.businesssdk.service

import com.galnevex.businesssdk.network.bean.ApiResponse
import com.galnevex.businesssdk.network.bean.album.Album
import com.galnevex.businesssdk.utils.Logger

/**
 * 搜索专辑成功处理器
 *
 * @param query 搜索关键词
 * @param callback 回调接口
 */
internal class SearchAlbumSuccessHandler(
    private val query: String,
    private val callback: Callback<ApiResponse<List<Album>>>?
) : (ApiResponse<List<Album>>) -> Unit {
    
    /**
     * count is response.data?.size, falling back to 0 when data is null. An empty list and a
     * missing list therefore both log count=0, although the callback still tells them apart.
     */
    override fun invoke(response: ApiResponse<List<Album>>) {
        // 记录成功日志
        Logger.d("BusinessServiceImpl", "搜索专辑成功: query=$query, count=${response.data?.size ?: 0}")
        
        // 返回成功回调
        callback?.onSuccess(response)
    }
}
