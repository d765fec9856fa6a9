/*
 * Adapts a parsed network request to a ResponseHandler: successes go straight to handleResponse,
 * and failures are reduced to a code string for handleError.
 */
package com.telnevio.smartv3.ui.device

import com.android.mltcode.paycertificationapi.ResponseHandler
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.blankj.utilcode.util.LogUtils
import com.telnevio.androidnetworklib.model.Response
import com.telnevio.smartv3.model.DeviceState

class ChangeDeviceStateListener(private val handler: ResponseHandler<Response<DeviceState>>) :
    ParsedRequestListener<Response<DeviceState>> {
    override fun onResponse(response: Response<DeviceState>) {
        handler.handleResponse(response)
    }

    override fun onError(anError: ANError?) {
        LogUtils.d(
            "errorCode:${anError?.errorCode}, errorBody:${anError?.errorBody}, ${anError?.errorDetail}"
        )
        // The code comes from the error body parsed as Response when that works, otherwise from
        // ANError.errorCode; e.g. a body with code 401 gives "401", and a null anError gives
        // "null".
        val errorRes = anError?.getErrorAsObject(Response::class.java)
        val code = if (anError != null && errorRes != null) {
            errorRes.code
        } else {
            anError?.errorCode
        }.toString()
        handler.handleError(code)
    }
}
