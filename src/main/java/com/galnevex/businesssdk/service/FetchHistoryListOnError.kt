/*
 * Reports a failed paged history fetch: logs the throwable, then gives the callback code -1 and
 * the message, or a default text when null.
 */
package com.galnevex.businesssdk.service

import com.galnevex.businesssdk.network.bean.HistoryInfo
import com.galnevex.businesssdk.network.bean.PagedApiResponse
import com.galnevex.businesssdk.utils.Logger

class FetchHistoryListOnError internal constructor(
    private val callback: Callback<PagedApiResponse<HistoryInfo>>?
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Logger.e("BusinessServiceImpl", "获取历史列表失败", e)
        callback?.onError(-1, e.message ?: "网络请求失败")
    }
}
