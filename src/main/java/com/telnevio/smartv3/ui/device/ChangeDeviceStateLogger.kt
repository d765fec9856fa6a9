/*
 * Logs the result of a device-state change through the shared BLE debug logger, writing the state
 * on success and the error text on failure.
 */
package com.telnevio.smartv3.ui.device

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.telnevio.smartv3.model.DeviceState

class ChangeDeviceStateLogger : ResponseHandler<DeviceState> {
    override fun handleResponse(response: DeviceState?) {
        BaseBleLogger.instance.debug("changeDeviceState -> " + response)
    }

    override fun handleError(error: String) {
        BaseBleLogger.instance.debug("changeDeviceState -> error = " + error)
    }

}
