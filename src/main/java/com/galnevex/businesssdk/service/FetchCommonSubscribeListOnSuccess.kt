/*
 * Logs the total field of a successful common-subscribe response before forwarding the same object
 * to the callback, which is skipped if null.
 */
package com.galnevex.businesssdk.service

import com.galnevex.businesssdk.network.bean.CommonSubscribeResponse
import com.galnevex.businesssdk.utils.Logger

class FetchCommonSubscribeListOnSuccess internal constructor(private val callback: Callback<CommonSubscribeResponse>?) :
    (CommonSubscribeResponse) -> Unit {
    override fun invoke(response: CommonSubscribeResponse) {
        Logger.d("BusinessServiceImpl", "获取通用订阅列表成功: total=" + response.total)
        callback?.onSuccess(response)
    }
}
