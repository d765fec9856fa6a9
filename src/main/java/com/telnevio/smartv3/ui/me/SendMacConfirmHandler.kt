/*
 * Handles the result of the secondary MAC confirmation on the address-setting screen by logging
 * the outcome with the MAC and calling reStart on the activity.
 */
package com.telnevio.smartv3.ui.me

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.MacOtaToolsResult
import com.android.mltcode.paycertificationapi.ResponseHandler

class SendMacConfirmHandler(private val activity: DeveloperBleAddressSetStartActivity, private val mac: String) : ResponseHandler<MacOtaToolsResult> {
    override fun handleResponse(t: MacOtaToolsResult?) {
        BaseBleLogger.instance.debug("${activity.TAG} Secondary confirm success for $mac, $t")
        activity.reStart()
    }

    /**
     * A failure also calls reStart, so the screen goes on the same way after a failed confirmation
     * as after a successful one.
     */
    override fun handleError(errorMsg: String) {
        BaseBleLogger.instance.debug("${activity.TAG} Secondary confirm failed for $mac -> $errorMsg")
        activity.reStart()
    }

}
