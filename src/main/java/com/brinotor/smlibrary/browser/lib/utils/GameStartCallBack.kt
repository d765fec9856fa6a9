/*
 * Implements the typed callback for a BaseResultBooleanBean result; onSuccess and onError both
 * change no state and notify nothing further.
 */
package com.brinotor.smlibrary.browser.lib.utils

import com.brinotor.smlibrary.browser.lib.bean.BaseResultBooleanBean
import com.brinotor.smlibrary.utils.HttpClientUtils

class GameStartCallBack : HttpClientUtils.OnRequestCallBackBean<BaseResultBooleanBean> {
    override fun onSuccess(bean: BaseResultBooleanBean) {
    }

    override fun onError(msg: String?) {
    }

}
