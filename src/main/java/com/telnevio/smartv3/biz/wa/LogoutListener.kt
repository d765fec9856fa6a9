package com.telnevio.smartv3.biz.wa

import android.text.TextUtils
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.blankj.utilcode.util.LogUtils
import com.telnevio.smartv3.biz.wa.data.WAResponse
import com.telnevio.smartv3.biz.wa.data.WAUserInfo

class LogoutListener(private val callback: ((Boolean) -> Unit)?) : ParsedRequestListener<WAResponse> {
    override fun onResponse(response: WAResponse) {
        LogUtils.d("WAManager logout onResponse -> $response")
        // Clears the stored user info on every response, before the callback runs.
        AppPreferences.instance.getPreferences().remove(WAUserInfo::class.java.name)
        // The callback gets true only when the response has an empty error field. Network
        // errors also give false.
        if (!TextUtils.isEmpty(response.error)) {
            callback?.invoke(false)
        } else {
            callback?.invoke(true)
        }
    }

    override fun onError(e: ANError?) {
        BaseBleLogger.instance.debug("WAManager logout onError -> errorCode:${e?.errorCode}, errorBody:${e?.errorBody}, errorDetail:${e?.errorDetail}")
        AppPreferences.instance.getPreferences().remove(WAUserInfo::class.java.name)
        callback?.invoke(false)
    }
}
