/*
 * Accepts a boolean-result response and discards both success and error, so reports sent with it
 * have no follow-up.
 */
package com.brinotor.smlibrary.browser.lib.utils

import com.brinotor.smlibrary.browser.lib.bean.BaseResultBooleanBean
import com.brinotor.smlibrary.utils.HttpClientUtils

class CenterTimeReportCallback : HttpClientUtils.OnRequestCallBackBean<BaseResultBooleanBean> {

    override fun onSuccess(bean: BaseResultBooleanBean) {
    }


    override fun onError(message: String?) {
    }
}
