/*
 * Unwraps a Response<DeviceState> for a handler that works with DeviceState.
 * NetWorkUtils.responseWhenCheck decides what reaches the inner handler, and the loading popup is
 * dismissed after that check. Errors go to NetWorkUtils.errorData with the same handler and popup.
 */
package com.telnevio.smartv3.ui.device

import android.app.Activity
import com.android.mltcode.paycertificationapi.LoadingPopup
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.blankj.utilcode.util.LogUtils
import com.telnevio.androidnetworklib.model.Response
import com.telnevio.smartv3.model.DeviceState
import com.telnevio.smartv3.network.NetWorkUtils

class PayMacAddressResponseHandler(
    private val activity: Activity?,
    private val handler: ResponseHandler<DeviceState>?,
    private val popup: LoadingPopup?
) : ResponseHandler<Response<DeviceState>> {
    override fun handleResponse(response: Response<DeviceState>?) {
        // Inside NetWorkUtils.run, responseWhenCheck can be called without a prefix.
        NetWorkUtils.run {
            var responseData = response
            LogUtils.d("responseData" + responseData)
            if (responseData == null) {
                // A null response becomes an empty one with code -1000, so the check and the popup
                // dismissal still run.
                responseData = Response()
                responseData.code = -1000
            }
            responseWhenCheck(activity, responseData, handler)
            popup?.dismiss()
        }
    }

    override fun handleError(error: String) {
        NetWorkUtils.errorData(error, handler, popup)
    }
}
