/*
 * Reports whether removing the Wx device key worked: a parsed response succeeds when its code is
 * 200 or its success flag is set, a network error reports false, and every outcome is logged.
 */
package com.telnevio.smartv3.biz.wx

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.telnevio.smartv3.biz.wx.data.WxResponse

internal class RemoveWxDeviceKeyListener(
    private val callback: ((Boolean) -> Unit)?
) : ParsedRequestListener<WxResponse<Any>> {
    override fun onResponse(response: WxResponse<Any>) {
        // Either field suffices: for example, code 500 with success true still yields true.
        val isSuccess = response.code == 200 || response.success
        BaseBleLogger
            .debug(
                "WxManager removeWxDeviceKey onResponse -> " +
                    "code=${response.code}, success=${response.success}, text=${response.text}, result=$isSuccess"
            )
        callback?.invoke(isSuccess)
    }

    override fun onError(e: ANError?) {
        BaseBleLogger
            .debug("WxManager removeWxDeviceKey onError -> errorCode:${e?.errorCode}, errorBody:${e?.errorBody}, errorDetail:${e?.errorDetail}")
        callback?.invoke(false)
    }
}
