/*
 * Reports a failed card-list fetch: logs the throwable with cardId, then gives the callback code
 * -1 and the message, or a default text when it is null.
 */
package com.galnevex.businesssdk.service

import com.galnevex.businesssdk.network.bean.ApiResponse
import com.galnevex.businesssdk.network.bean.CardInfo
import com.galnevex.businesssdk.utils.Logger

class FetchCardListOnError internal constructor(
    private val cardId: Int,
    private val callback: Callback<ApiResponse<CardInfo>>?
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Logger.e("BusinessServiceImpl", "获取卡片列表失败, cardId=$cardId", e)
        callback?.onError(-1, e.message ?: "网络请求失败")
    }
}
