/*
 * Forwards success and error unchanged to the wrapped callback. Unlike its siblings, it caches
 * nothing and touches no in-flight flag.
 */
package com.brinotor.smlibrary.browser.lib.utils

import com.brinotor.smlibrary.entity.SMGameInfo
import com.brinotor.smlibrary.utils.HttpClientUtils.OnRequestCallBackBean

class PurchasedGameListCallback(private val callback: OnRequestCallBackBean<List<SMGameInfo>>) : OnRequestCallBackBean<List<SMGameInfo>> {
    override fun onSuccess(bean: List<SMGameInfo>) {
        callback.onSuccess(bean)
    }

    override fun onError(message: String?) {
        callback.onError(message)
    }
}
