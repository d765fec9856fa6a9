/*
 * Passes a boolean-result response straight to the wrapped callback: success and error are
 * forwarded unchanged, and nothing is stored or logged here.
 */
package com.brinotor.smlibrary.browser.lib.utils

import com.brinotor.smlibrary.browser.lib.bean.BaseResultBooleanBean
import com.brinotor.smlibrary.utils.HttpClientUtils

class EventReportCallback(
    private val callback: HttpClientUtils.OnRequestCallBackBean<BaseResultBooleanBean>
) : HttpClientUtils.OnRequestCallBackBean<BaseResultBooleanBean> {

    override fun onSuccess(bean: BaseResultBooleanBean) {
        callback.onSuccess(bean)
    }

    override fun onError(message: String?) {
        callback.onError(message)
    }
}
