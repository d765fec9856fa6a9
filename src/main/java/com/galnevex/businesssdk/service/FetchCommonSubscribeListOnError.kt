/*
 * Logs a failed common-subscribe fetch and reports code -1 with the throwable's message, or a
 * default text when that message is null.
 */
package com.galnevex.businesssdk.service

import com.galnevex.businesssdk.network.bean.CommonSubscribeResponse
import com.galnevex.businesssdk.utils.Logger

class FetchCommonSubscribeListOnError internal constructor(private val callback: Callback<CommonSubscribeResponse>?) :
    (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Logger.e("BusinessServiceImpl", "获取通用订阅列表失败", e)
        callback?.onError(-1, e.message ?: "网络请求失败")
    }
}
