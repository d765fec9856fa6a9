/*
 * Passes a successful rank-list response, typed as an ApiResponse of CardInfo, straight to the
 * callback without logging.
 */
package com.galnevex.businesssdk.service

import com.galnevex.businesssdk.network.bean.ApiResponse
import com.galnevex.businesssdk.network.bean.CardInfo

class FetchRankListOnSuccess internal constructor(private val callback: Callback<ApiResponse<CardInfo>>?) :
    (ApiResponse<CardInfo>) -> Unit {
    override fun invoke(response: ApiResponse<CardInfo>) {
        callback?.onSuccess(response)
    }
}
