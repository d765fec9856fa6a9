/*
 * Handles the reply to a token request. A non-empty token is stored through
 * WAManager.saveAuthToken and reported as success. An empty token or a network error reports false
 * to the optional callback.
 */
package com.telnevio.smartv3.biz.wa

import android.text.TextUtils
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.telnevio.smartv3.biz.wa.data.WAToken

class AuthTokenListener(private val callback: ((Boolean) -> Unit)?) : ParsedRequestListener<WAToken> {
    override fun onResponse(response: WAToken) {
        BaseBleLogger.instance.debug("WAManager onResponse -> $response")
        // A null or empty token goes to the false branch, and the token is saved before the
        // callback runs.
        if (!TextUtils.isEmpty(response.token)) {
            WAManager.saveAuthToken(response.token)
            callback?.invoke(true)
        } else {
            callback?.invoke(false)
        }
    }

    override fun onError(e: ANError?) {
        BaseBleLogger.instance.debug("WAManager onError -> errorCode:${e?.errorCode}, errorBody:${e?.errorBody}, errorDetail:${e?.errorDetail}")
        callback?.invoke(false)
    }
}
