/*
 * Caches the user info from a profile reply in app preferences as JSON, keyed by WAUserInfo's
 * class name. The entry is cleared when the reply has no user info or the request fails. The
 * optional callback gets true only when the entry was written.
 */
package com.telnevio.smartv3.biz.wa

import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.telnevio.smartv3.biz.wa.data.WAProfile
import com.telnevio.smartv3.biz.wa.data.WAUserInfo

class ProfileListener(private val callback: ((Boolean) -> Unit)?) : ParsedRequestListener<WAProfile> {
    override fun onResponse(response: WAProfile) {
        LogUtils.d("WAManager getProfile onResponse -> $response")
        if (response.response != null) {
            // Gson serializes only the nested response object, so the cached JSON holds its fields
            // rather than the whole WAProfile.
            AppPreferences.instance.getPreferences().put(WAUserInfo::class.java.name, Gson().toJson(response.response))
            callback?.invoke(true)
        } else {
            // Removes the entry keyed by WAUserInfo's class name. The error path does the same.
            AppPreferences.instance.getPreferences().remove(WAUserInfo::class.java.name)
            callback?.invoke(false)
        }
    }

    override fun onError(e: ANError?) {
        BaseBleLogger.instance.debug("WAManager getProfile onError -> errorCode:${e?.errorCode}, errorBody:${e?.errorBody}, errorDetail:${e?.errorDetail}")
        AppPreferences.instance.getPreferences().remove(WAUserInfo::class.java.name)
        callback?.invoke(false)
    }
}
