/*
 * On a successful first-entry report, passes bean.result to LocalSave.setTodayInMotionCenter;
 * onError has an empty body, so a failed report writes nothing here.
 */
package com.brinotor.smlibrary.browser.lib.utils

import com.brinotor.smlibrary.browser.lib.bean.BaseResultBooleanBean
import com.brinotor.smlibrary.utils.HttpClientUtils

/**
 * 今日首次进入运动中心上报，成功后保存状态
 * */
class CenterFirstInSaveCallback : HttpClientUtils.OnRequestCallBackBean<BaseResultBooleanBean> {
    override fun onSuccess(bean: BaseResultBooleanBean) {
        LocalSave.todayInMotionCenter = bean.result
    }

    override fun onError(msg: String?) {
    }
}
