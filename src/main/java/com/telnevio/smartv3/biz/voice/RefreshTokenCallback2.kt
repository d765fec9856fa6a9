/*
 * Handles the result of a token refresh. On success it stamps the token with the current time,
 * stores it as JSON under the DcsToken class name and reports true. On error it reports false,
 * after showing an activation prompt or the raw error.
 */
package com.telnevio.smartv3.biz.voice

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.telnevio.smartv3.biz.dcs.DcsToken

class RefreshTokenCallback2(private val callback: (Boolean) -> Unit) :
    ResponseHandler<DcsToken> {
    override fun handleError(error: String) {
        BaseBleLogger.instance.debug("AIManager VoiceManager refreshToken onError -> $error")
        val info = DeviceFeatures.instance
        // An unactivated device gets the activation prompt with its code instead of the server
        // error, and no toast.
        if (info.needsActivation()) {
            VoiceManager.sendError("请先到App上激活" + info.activationCode())
        } else {
            VoiceManager.sendError(error)
            ToastUtils.showLong(error)
        }
        callback(false)
    }

    override fun handleResponse(token: DcsToken?) {
        BaseBleLogger.instance.debug("AIManager VoiceManager refreshToken handleResponse -> $token")
        if (token != null) {
            // The timestamp is set before serializing, so the stored copy records when it was
            // fetched.
            token.timestamp = System.currentTimeMillis()
            AppPreferences.instance.spUtils.put(
                DcsToken::class.java.name, Gson().toJson(token)
            )
            callback(true)
        }
    }
}
