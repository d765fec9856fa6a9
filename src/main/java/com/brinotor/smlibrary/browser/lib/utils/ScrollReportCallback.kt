/*
 * Receives the scroll-browse report outcome as a BaseResultBooleanBean; onSuccess and onError both
 * have empty bodies, so nothing follows the request.
 */
package com.brinotor.smlibrary.browser.lib.utils

import com.brinotor.smlibrary.browser.lib.bean.BaseResultBooleanBean
import com.brinotor.smlibrary.utils.HttpClientUtils

/**
 * 滑动浏览上报
 * */
class ScrollReportCallback : HttpClientUtils.OnRequestCallBackBean<BaseResultBooleanBean> {
    override fun onSuccess(bean: BaseResultBooleanBean) {
    }

    override fun onError(msg: String?) {
    }

}
