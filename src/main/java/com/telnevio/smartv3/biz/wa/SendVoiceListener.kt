/*
 * Receives the parsed outcome of a voice-send request: both success and error clear WAManager's
 * voice-sending flag, and only a response whose status is not "success" triggers a login status
 * check.
 */
package com.telnevio.smartv3.biz.wa

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.telnevio.smartv3.biz.wa.data.WAResponse

class SendVoiceListener : ParsedRequestListener<WAResponse> {
    override fun onResponse(response: WAResponse) {
        BaseBleLogger.debug("WAManager sendTextMessage onResponse -> $response")
        WAManager.setVoiceSending(false)
        // The comparison is exact and case-sensitive, so a status of "Success" also counts as a
        // failure.
        if (response.status != "success") {
            WAManager.checkLoginStatus()
        }
    }

    /**
     * Network or parse errors only clear the flag; no login check follows.
     */
    override fun onError(anError: ANError?) {
        BaseBleLogger.debug("WAManager sendTextMessage onError -> errorCode:" + anError?.errorCode
                + ", errorBody:" + anError?.errorBody + ", errorDetail:" + anError?.errorDetail)
        WAManager.setVoiceSending(false)
    }
}
