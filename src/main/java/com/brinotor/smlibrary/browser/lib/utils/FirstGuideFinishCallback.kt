/*
 * On success, stores the response's boolean result in LocalSave as the first-guide-finished flag.
 * Errors are dropped, leaving the stored flag unchanged.
 */
package com.brinotor.smlibrary.browser.lib.utils

import com.brinotor.smlibrary.browser.lib.bean.BaseResultBooleanBean
import com.brinotor.smlibrary.utils.HttpClientUtils

/**
 * 功能：是否第一次完成新手引导
 */
class FirstGuideFinishCallback : HttpClientUtils.OnRequestCallBackBean<BaseResultBooleanBean> {

    override fun onSuccess(bean: BaseResultBooleanBean) {
        LocalSave.firstGuideFinish = bean.result
    }


    override fun onError(message: String?) {
    }
}
