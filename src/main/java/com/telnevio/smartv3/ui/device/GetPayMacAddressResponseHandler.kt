/*
 * Ends the pay MAC address request: responses are checked by NetWorkUtils.responseWhenCheck and
 * forwarded to the wrapped handler before the optional loading popup closes, while errors go with
 * the popup to NetWorkUtils.errorData.
 */
package com.telnevio.smartv3.ui.device

import android.app.Activity
import com.android.mltcode.paycertificationapi.LoadingPopup
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.blankj.utilcode.util.LogUtils
import com.telnevio.androidnetworklib.model.Response
import com.telnevio.smartv3.model.DeviceState
import com.telnevio.smartv3.network.NetWorkUtils

class GetPayMacAddressResponseHandler(
    private val activity: Activity,
    private val handler: ResponseHandler<Response<DeviceState>>,
    private val loadingPopup: LoadingPopup?,
) :
    ResponseHandler<Response<DeviceState>> {
    override fun handleResponse(responseData: Response<DeviceState>?) {
        LogUtils.d("responseData$responseData")
        // A null response is swapped for an empty Response with code -1000, so the check never
        // gets null.
        val mResponseData = responseData ?: Response<DeviceState>().apply { code = -1000 }
        NetWorkUtils.responseWhenCheck(activity, mResponseData, handler)
        loadingPopup?.dismiss()
    }

    override fun handleError(errorData: String) {
        NetWorkUtils.errorData(errorData, handler, loadingPopup)
    }

}
