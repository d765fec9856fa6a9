/*
 * Wraps a VIP-time callback: on success the bean is stored in LocalSave under the user's uid
 * before it is passed on, and errors pass straight through.
 */
package com.brinotor.smlibrary.browser.lib.utils

import com.brinotor.smlibrary.browser.lib.bean.SmVipTimeBean
import com.brinotor.smlibrary.entity.SMGameUser
import com.brinotor.smlibrary.utils.HttpClientUtils

class VipTimeSaveCallback(
    private val userInfo: SMGameUser,
    private val callback: HttpClientUtils.OnRequestCallBackBean<SmVipTimeBean>
) : HttpClientUtils.OnRequestCallBackBean<SmVipTimeBean> {

    override fun onSuccess(bean: SmVipTimeBean) {
        LocalSave.addVipTimeBean(userInfo.uid, bean)
        callback.onSuccess(bean)
    }

    override fun onError(message: String?) {
        callback.onError(message)
    }

}
