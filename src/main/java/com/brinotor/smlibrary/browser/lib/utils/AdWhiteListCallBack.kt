/*
 * Passes a list of strings straight through to the wrapped callback: onSuccess forwards the list
 * unchanged, and onError forwards the message unchanged.
 */
package com.brinotor.smlibrary.browser.lib.utils

import com.brinotor.smlibrary.utils.HttpClientUtils

class AdWhiteListCallBack(private val callback: HttpClientUtils.OnRequestCallBackBean<List<String>>) : HttpClientUtils.OnRequestCallBackBean<List<String>> {

    override fun onSuccess(bean: List<String>) {
        callback.onSuccess(bean)
    }

    override fun onError(msg: String?) {
        callback.onError(msg)
    }

}
