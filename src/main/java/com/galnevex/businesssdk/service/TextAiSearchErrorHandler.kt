/*
 * Logs a failed text AI search with its input text and forwards the failure to the optional
 * callback, typed as (Throwable) -> Unit.
 */
package com.galnevex.businesssdk.service

import com.galnevex.businesssdk.network.bean.ApiResponse
import com.galnevex.businesssdk.network.bean.search.TextSearchResponse
import com.galnevex.businesssdk.utils.Logger

/**
 * 文本AI搜索错误处理器
 *
 * @param text 搜索文本
 * @param callback 回调接口
 */
internal class TextAiSearchErrorHandler(
    private val text: String,
    private val callback: Callback<ApiResponse<TextSearchResponse>>?
) : (Throwable) -> Unit {
    
    /**
     * The full search text goes into the log, however long it is. The callback sees code -1 with
     * the exception message, or the fallback text when that message is null.
     */
    override fun invoke(e: Throwable) {
        // 记录错误日志
        Logger.e("BusinessServiceImpl", "文本AI搜索失败: text=$text", e)
        
        // 返回错误回调
        callback?.onError(-1, e.message ?: "网络请求失败")
    }
}
