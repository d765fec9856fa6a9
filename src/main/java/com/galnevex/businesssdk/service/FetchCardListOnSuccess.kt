/*
 * Passes a successful card-list response to the callback as is; nothing is logged here, and a null
 * callback drops it.
 */
package com.galnevex.businesssdk.service

import com.galnevex.businesssdk.network.bean.ApiResponse
import com.galnevex.businesssdk.network.bean.CardInfo

class FetchCardListOnSuccess internal constructor(private val callback: Callback<ApiResponse<CardInfo>>?) :
    (ApiResponse<CardInfo>) -> Unit {
    override fun invoke(response: ApiResponse<CardInfo>) {
        callback?.onSuccess(response)
    }
}
