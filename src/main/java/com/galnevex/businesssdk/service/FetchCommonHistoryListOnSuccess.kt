/*
 * Forwards a successful common-history response, whose data is a mutable list of HistoryInfo,
 * straight to the callback without logging or inspecting it.
 */
package com.galnevex.businesssdk.service

import com.galnevex.businesssdk.network.bean.ApiResponse
import com.galnevex.businesssdk.network.bean.HistoryInfo

class FetchCommonHistoryListOnSuccess internal constructor(
    private val callback: Callback<ApiResponse<MutableList<HistoryInfo>>>?
) : (ApiResponse<MutableList<HistoryInfo>>) -> Unit {
    override fun invoke(response: ApiResponse<MutableList<HistoryInfo>>) {
        callback?.onSuccess(response)
    }
}
