/*
 * Forwards a successful paged history response of HistoryInfo items to the callback unchanged;
 * nothing is logged, and a null callback drops it.
 */
package com.galnevex.businesssdk.service

import com.galnevex.businesssdk.network.bean.HistoryInfo
import com.galnevex.businesssdk.network.bean.PagedApiResponse

class FetchHistoryListOnSuccess internal constructor(
    private val callback: Callback<PagedApiResponse<HistoryInfo>>?
) : (PagedApiResponse<HistoryInfo>) -> Unit {
    override fun invoke(response: PagedApiResponse<HistoryInfo>) {
        callback?.onSuccess(response)
    }
}
