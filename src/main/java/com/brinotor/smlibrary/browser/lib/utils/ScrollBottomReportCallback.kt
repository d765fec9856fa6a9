/*
 * Receives the scroll-to-bottom report outcome as a BaseResultBooleanBean; onSuccess and onError
 * both have empty bodies, so nothing follows the request.
 */
package com.brinotor.smlibrary.browser.lib.utils

import com.brinotor.smlibrary.browser.lib.bean.BaseResultBooleanBean
import com.brinotor.smlibrary.utils.HttpClientUtils

/**
 * 滑到底部上报
 * */
class ScrollBottomReportCallback : HttpClientUtils.OnRequestCallBackBean<BaseResultBooleanBean> {
    override fun onSuccess(bean: BaseResultBooleanBean) {
    }

    override fun onError(msg: String?) {
    }

}
