/*
 * Receives the open-VIP report outcome as a BaseResultBooleanBean; onSuccess and onError both have
 * empty bodies, so nothing follows the request.
 */
package com.brinotor.smlibrary.browser.lib.utils

import com.brinotor.smlibrary.browser.lib.bean.BaseResultBooleanBean
import com.brinotor.smlibrary.utils.HttpClientUtils

/**
 * 开通会员上报
 * */
class ReportOpenVipCallback : HttpClientUtils.OnRequestCallBackBean<BaseResultBooleanBean> {
    override fun onSuccess(bean: BaseResultBooleanBean) {
    }

    override fun onError(msg: String?) {
    }

}
