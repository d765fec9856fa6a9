/*
 * Stores the fetched CommonParaBean in LocalSave and then reports it, so the callback always ends
 * in onSuccess.
 */
package com.brinotor.smlibrary.browser.lib.utils

import com.brinotor.smlibrary.browser.lib.bean.CommonParaBean
import com.brinotor.smlibrary.utils.HttpClientUtils

class CommonParaCallBack(private val callback: HttpClientUtils.OnRequestCallBackBean<CommonParaBean>) : HttpClientUtils.OnRequestCallBackBean<CommonParaBean> {

    override fun onSuccess(bean: CommonParaBean) {
        // 有数据的话存储到本地
        LocalSave.commonParaBean = bean
        // 回调成功
        callback.onSuccess(bean)
    }

    override fun onError(msg: String?) {
        // 请求失败时使用默认值
        CommonParaBean()
        // A failed request never reaches the caller as an error. A default CommonParaBean replaces
        // the stored value and is passed to onSuccess.
        LocalSave.commonParaBean = CommonParaBean()
        callback.onSuccess(LocalSave.commonParaBean)
    }

}
