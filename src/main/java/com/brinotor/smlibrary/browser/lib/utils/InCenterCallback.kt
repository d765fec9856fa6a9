/*
 * On success, stores the boolean result in LocalSave as the in-motion-center flag. An error does
 * nothing, so the last stored value remains.
 */
package com.brinotor.smlibrary.browser.lib.utils

import com.brinotor.smlibrary.browser.lib.bean.BaseResultBooleanBean
import com.brinotor.smlibrary.utils.HttpClientUtils

/**
 * 功能：是否是在动感中心页面
 */
class InCenterCallback : HttpClientUtils.OnRequestCallBackBean<BaseResultBooleanBean> {

    override fun onSuccess(bean: BaseResultBooleanBean) {
        LocalSave.inMotionCenter = bean.result
    }


    override fun onError(message: String?) {
    }
}
