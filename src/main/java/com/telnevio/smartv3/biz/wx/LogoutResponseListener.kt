/*
 * Handles the logout reply by deleting the stored WxProfile entry from AppPreferences on both a
 * parsed response and a network error, then reporting the outcome to the optional callback: true
 * only when the response carries data, otherwise false.
 */
package com.telnevio.smartv3.biz.wx

import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.blankj.utilcode.util.LogUtils
import com.telnevio.smartv3.biz.wx.data.WxProfile
import com.telnevio.smartv3.biz.wx.data.WxResponse

internal class LogoutResponseListener(
    private val callback: ((Boolean) -> Unit)?
) : ParsedRequestListener<WxResponse<String>> {
    override fun onResponse(response: WxResponse<String>) {
        LogUtils.d("WxManager logout onResponse -> $response")
        // Removed before the data check, so the local profile is cleared even when the server
        // returns no data or the request fails.
        AppPreferences.store.remove(WxProfile::class.java.name)
        if (response.data != null) {
            callback?.invoke(true)
        } else {
            callback?.invoke(false)
        }
    }

    override fun onError(e: ANError?) {
        BaseBleLogger
            .debug("WxManager logout onError -> errorCode:${e?.errorCode}, errorBody:${e?.errorBody}, errorDetail:${e?.errorDetail}")
        AppPreferences.store.remove(WxProfile::class.java.name)
        callback?.invoke(false)
    }
}
