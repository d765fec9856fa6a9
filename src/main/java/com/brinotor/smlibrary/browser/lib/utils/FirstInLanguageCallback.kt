/*
 * On success, writes the response's boolean result to LocalSave through setFirstReportInLanguage.
 * On error nothing is written, so any earlier stored value stays.
 */
package com.brinotor.smlibrary.browser.lib.utils

import com.brinotor.smlibrary.browser.lib.bean.BaseResultBooleanBean
import com.brinotor.smlibrary.utils.HttpClientUtils

/**
 * 功能：设置第一次语言环境
 */
class FirstInLanguageCallback : HttpClientUtils.OnRequestCallBackBean<BaseResultBooleanBean> {

    override fun onSuccess(bean: BaseResultBooleanBean) {
        LocalSave.firstReportInLanguage = bean.result
    }


    override fun onError(message: String?) {
    }
}
