/*
 * Handler that only logs the outcome of a device-state change, for callers that need no action on
 * success or failure.
 */
package com.telnevio.smartv3.ui.device

import com.android.mltcode.paycertificationapi.ResponseHandler
import com.blankj.utilcode.util.LogUtils
import com.telnevio.smartv3.model.DeviceState

class ChangeDeviceStateLogCallback : ResponseHandler<DeviceState> {

    override fun handleResponse(responseData: DeviceState?) {
        LogUtils.d("changeDeviceState -> $responseData")
    }

    override fun handleError(errorData: String) {
        LogUtils.d("changeDeviceState -> error = $errorData")
    }
}
