/*
 * Reports a failed album-list fetch: logs the throwable with cardId, then passes code -1 and the
 * message, or a default text when it is null, to the callback.
 */
package com.galnevex.businesssdk.service

import com.galnevex.businesssdk.network.bean.ApiResponse
import com.galnevex.businesssdk.network.bean.CardInfo
import com.galnevex.businesssdk.utils.Logger

class FetchAblumListOnError internal constructor(
    private val cardId: Int,
    private val callback: Callback<ApiResponse<CardInfo>>?
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Logger.e("BusinessServiceImpl", "获取专辑列表失败, cardId=$cardId", e)
        callback?.onError(-1, e.message ?: "网络请求失败")
    }
}
