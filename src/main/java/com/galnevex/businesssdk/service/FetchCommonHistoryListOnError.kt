/*
 * Reports a failed common-history fetch: logs the throwable without request details, then sends
 * code -1 and the message, or a default text if absent.
 */
package com.galnevex.businesssdk.service

import com.galnevex.businesssdk.network.bean.ApiResponse
import com.galnevex.businesssdk.network.bean.HistoryInfo
import com.galnevex.businesssdk.utils.Logger

class FetchCommonHistoryListOnError internal constructor(
    private val callback: Callback<ApiResponse<MutableList<HistoryInfo>>>?
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Logger.e("BusinessServiceImpl", "获取通用播放历史失败", e)
        callback?.onError(-1, e.message ?: "网络请求失败")
    }
}
