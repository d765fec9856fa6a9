/*
 * Stores a refreshed DcsToken and reports the outcome through a Boolean callback. On success the
 * token gets the current time and is saved as JSON in AppPreferences, keyed by the class name. On
 * error a message is chosen, the callback gets false, and the error goes on to
 * AIManager.responseHandler.
 */
package com.telnevio.smartv3.biz

import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.telnevio.smartv3.R
import com.telnevio.smartv3.biz.dcs.DcsToken
import com.telnevio.smartv3.util.getStringRes

class RefreshTokenCallback(private val callback: (success: Boolean) -> Unit) :
    ResponseHandler<DcsToken> {

    /**
     *  Handles a refreshed token by storing it with the current timestamp.
     * @param token The response that has been returned.
     */
    override fun handleResponse(token: DcsToken?) {
        BaseBleLogger.debug("AIManager refreshToken handleResponse -> $token")
        // A null token invokes neither the callback nor the error path.
        token?.let {
            it.timestamp = System.currentTimeMillis()
            AppPreferences.edit().put(DcsToken::class.java.name, Gson().toJson(it))
            callback.invoke(true)
        }
    }

    /**
     *  Handles an error message.
     * @param error The error.
     */
    override fun handleError(error: String) {
        BaseBleLogger.debug("AIManager refreshToken onError -> $error")
        // The checks run in order: activation state first, then an exact match on the timeout
        // text, then a generic message with the error appended.
        if (DeviceFeatures.isActivated) {
            AIManager.showMessage("请先到App上激活${DeviceFeatures.activationCode}")
        } else if (error == "SSLException: Read timed out") {
            ToastUtils.showLong("Read timed out , ${getStringRes(R.string.request_error)}")
        } else {
            ToastUtils.showLong(getStringRes(R.string.request_error) + " " + error)
        }
        // The callback receives false before the error reaches the shared response handler.
        callback.invoke(false)
        AIManager.responseHandler?.handleError(error)
    }

}
