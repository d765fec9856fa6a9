/*
 * Caches a fetched icon list in PostDataUtils.homeGameIconMap under listType and forwards it. It
 * then clears that listType's in-flight flag. On error it clears the flag and passes the message
 * to the wrapped callback.
 */
package com.brinotor.smlibrary.browser.lib.utils

import com.brinotor.smlibrary.entity.SMGameInfo
import com.brinotor.smlibrary.utils.HttpClientUtils.OnRequestCallBackBean

class HomeGameIconListCallback(
    private val listType: Int,
    private val callback: OnRequestCallBackBean<List<SMGameInfo>>
) : OnRequestCallBackBean<List<SMGameInfo>> {
    override fun onSuccess(bean: List<SMGameInfo>) {
        PostDataUtils.homeGameIconMap[listType] = bean.toMutableList()
        callback.onSuccess(bean)
        // Cleared after forwarding, so the flag still reads true while callback.onSuccess runs.
        PostDataUtils.isGetHomeGameIconMap[listType] = false

    }

    override fun onError(message: String?) {
        PostDataUtils.isGetHomeGameIconMap[listType] = false
        callback.onError(message)
    }
}
