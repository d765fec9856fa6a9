/*
 * On success, writes the boolean result to LocalSave through setFirstReportLanguage. Errors are
 * ignored, so the stored value only changes on a successful response.
 */
package com.brinotor.smlibrary.browser.lib.utils

import com.brinotor.smlibrary.browser.lib.bean.BaseResultBooleanBean
import com.brinotor.smlibrary.utils.HttpClientUtils

/**
 * 功能：是否第一次语言环境
 */
class FirstLanguageCallback : HttpClientUtils.OnRequestCallBackBean<BaseResultBooleanBean> {

    override fun onSuccess(bean: BaseResultBooleanBean) {
        LocalSave.firstReportLanguage = bean.result
    }


    override fun onError(message: String?) {
    }
}
