/*
 * Logs how many albums a text AI search returned and forwards the whole response to the optional
 * callback.
 */
package com.galnevex.businesssdk.service

import com.galnevex.businesssdk.network.bean.ApiResponse
import com.galnevex.businesssdk.network.bean.search.TextSearchResponse
import com.galnevex.businesssdk.utils.Logger

/**
 * 文本AI搜索成功处理器
 *
 * @param text 搜索文本
 * @param callback 回调接口
 */
internal class TextAiSearchSuccessHandler(
    private val text: String,
    private val callback: Callback<ApiResponse<TextSearchResponse>>?
) : (ApiResponse<TextSearchResponse>) -> Unit {
    
    /**
     * albumCount follows two nullable steps, data then albumInfo, and a null at either gives 0.
     * For example, data present with 4 albums in albumInfo logs 4, and data present with a null
     * albumInfo logs 0.
     */
    override fun invoke(response: ApiResponse<TextSearchResponse>) {
        // 记录成功日志
        Logger.d("BusinessServiceImpl", "文本AI搜索成功: text=$text, albumCount=${response.data?.albumInfo?.size ?: 0}")
        
        // 返回成功回调
        callback?.onSuccess(response)
    }
}
