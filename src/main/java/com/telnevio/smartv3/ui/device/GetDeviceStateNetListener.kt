/*
 * Bridges the network library's parsed listener for the get-device-state request to a
 * ResponseHandler, forwarding parsed responses as they are and turning failures into an error code
 * string.
 */
package com.telnevio.smartv3.ui.device

import com.android.mltcode.paycertificationapi.ResponseHandler
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.blankj.utilcode.util.LogUtils
import com.telnevio.androidnetworklib.model.Response
import com.telnevio.smartv3.model.DeviceState

/**
 * 获取设备状态的网络请求回调
 */

class GetDeviceStateNetListener(
    private val responseHandler: ResponseHandler<Response<DeviceState>>,
) :
    ParsedRequestListener<Response<DeviceState>> {
    override fun onResponse(response: Response<DeviceState>) {
        responseHandler.handleResponse(response)
    }


    override fun onError(e: ANError?) {
        // Safe calls keep the log line working when e is null, so each field prints as "null".
        LogUtils.d("errorCode:${e?.errorCode}, errorBody:${e?.errorBody}, ${e?.errorDetail}")
        val errorAsObject = e?.getErrorAsObject(com.telnevio.androidnetworklib.model.Response::class.java)
        // Uses the code from the error body if it parses as Response; otherwise it uses the raw
        // network error code, and a null e yields the text "null".
        responseHandler.handleError(if (e != null && errorAsObject != null)
                                        errorAsObject.code
                                            .toString()
                                    else e?.getErrorCode().toString())
    }
}
