/*
 * Receives the h5 game start report outcome as a BaseResultBooleanBean; onSuccess and onError both
 * have empty bodies, so nothing follows the request.
 */
package com.brinotor.smlibrary.browser.lib.utils

import com.brinotor.smlibrary.browser.lib.bean.BaseResultBooleanBean
import com.brinotor.smlibrary.utils.HttpClientUtils

/**
 * 启动 h5 游戏上报
 * */
class StartH5GameReportCallback : HttpClientUtils.OnRequestCallBackBean<BaseResultBooleanBean> {
    override fun onSuccess(bean: BaseResultBooleanBean) {
    }

    override fun onError(msg: String?) {
    }

}
