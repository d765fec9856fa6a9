/*
 * Stores a refreshed DcsToken and reports success or failure to a boolean callback.
 */
package com.telnevio.smartv3.biz.voice

import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.google.gson.Gson
import com.telnevio.smartv3.biz.dcs.DcsToken

class RefreshTokenCallback(private val callback: (Boolean) -> Unit) : ResponseHandler<DcsToken> {
    override fun handleError(error: String) {
        BaseBleLogger.debug("AIManager VoiceManager refreshToken onError -> $error")
        callback.invoke(false)
    }

    override fun handleResponse(response: DcsToken?) {
        BaseBleLogger.debug("AIManager VoiceManager refreshToken handleResponse -> $response")
        response?.run {
            // The token is stamped with the current time in milliseconds and saved as JSON under
            // the DcsToken class name key, and then true is passed on. A null response leaves the
            // callback uncalled.
            timestamp = System.currentTimeMillis()
            AppPreferences.getSP().put(DcsToken::class.java.name, Gson().toJson(response))
            callback.invoke(true)
        }
    }
}
