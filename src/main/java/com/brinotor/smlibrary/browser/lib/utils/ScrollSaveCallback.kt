/*
 * On a successful scroll-browse report, stores bean.result through LocalSave.setTodayInScroll;
 * onError is empty, so LocalSave is written only on success.
 */
package com.brinotor.smlibrary.browser.lib.utils

import com.brinotor.smlibrary.browser.lib.bean.BaseResultBooleanBean
import com.brinotor.smlibrary.utils.HttpClientUtils

/**
 * 滑动浏览上报，成功后保存今日状态
 * */
class ScrollSaveCallback : HttpClientUtils.OnRequestCallBackBean<BaseResultBooleanBean> {
    override fun onSuccess(bean: BaseResultBooleanBean) {
        LocalSave.todayInScroll = bean.result
    }

    override fun onError(msg: String?) {
    }
}
