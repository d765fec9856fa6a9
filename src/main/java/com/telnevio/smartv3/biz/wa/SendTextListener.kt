/*
 * Handles replies to a sent text message. Any status other than success triggers a login status
 * check, while network errors are only logged.
 */
package com.telnevio.smartv3.biz.wa

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.telnevio.smartv3.biz.wa.data.WAResponse

class SendTextListener : ParsedRequestListener<WAResponse> {
    override fun onResponse(response: WAResponse) {
        BaseBleLogger.instance.debug("WAManager sendTextMessage onResponse -> $response")
        // This is an exact, case-sensitive match, and a null status also triggers the check.
        if (response.status != "success") {
            WAManager.checkLoginStatus()
        }
    }

    override fun onError(e: ANError?) {
        BaseBleLogger.instance.debug("WAManager sendTextMessage onError -> errorCode:${e?.errorCode}, errorBody:${e?.errorBody}, errorDetail:${e?.errorDetail}")
    }
}
