/*
 * Saves a fetched SMGameUser through PreferencesUtils, keyed by the visitor string and using the
 * SMGameClient context. onError leaves stored data as it was and calls nothing.
 */
package com.brinotor.smlibrary.browser.lib.utils

import com.brinotor.smlibrary.entity.SMGameUser
import com.brinotor.smlibrary.utils.HttpClientUtils
import com.brinotor.smlibrary.utils.PreferencesUtils
import com.brinotor.smlibrary.utils.SMGameClient

class VisitorUserInfoCallBack(private val visitor: String) : HttpClientUtils.OnRequestCallBackBean<SMGameUser> {

    override fun onSuccess(bean: SMGameUser) {
        // 有数据的话存储到本地
        PreferencesUtils.putObject(
            SMGameClient.getContext(),
            visitor,
            bean
        )
    }

    override fun onError(msg: String?) {
    }

}
