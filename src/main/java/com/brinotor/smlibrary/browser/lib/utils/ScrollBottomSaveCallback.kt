/*
 * On a successful scroll-to-bottom report, passes bean.result to LocalSave.setTodayInScrollBottom;
 * onError is empty, so a failed report writes nothing here.
 */
package com.brinotor.smlibrary.browser.lib.utils

import com.brinotor.smlibrary.browser.lib.bean.BaseResultBooleanBean
import com.brinotor.smlibrary.utils.HttpClientUtils

/**
 * 滑到底部上报，成功后保存今日状态
 * */
class ScrollBottomSaveCallback : HttpClientUtils.OnRequestCallBackBean<BaseResultBooleanBean> {
    override fun onSuccess(bean: BaseResultBooleanBean) {
        LocalSave.todayInScrollBottom = bean.result
    }

    override fun onError(msg: String?) {
    }
}
