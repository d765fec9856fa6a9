/*
 * Forwards a successful album-list response unchanged to the callback; with a null callback the
 * response is dropped without logging.
 */
package com.galnevex.businesssdk.service

import com.galnevex.businesssdk.network.bean.ApiResponse
import com.galnevex.businesssdk.network.bean.CardInfo

class FetchAblumListOnSuccess internal constructor(private val callback: Callback<ApiResponse<CardInfo>>?) :
    (ApiResponse<CardInfo>) -> Unit {
    override fun invoke(response: ApiResponse<CardInfo>) {
        callback?.onSuccess(response)
    }
}
