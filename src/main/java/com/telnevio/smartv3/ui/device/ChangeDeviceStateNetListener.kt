/*
 * Adapts a parsed network request listener to a ResponseHandler: a successfully parsed Response is
 * forwarded unchanged, and a failure is reduced to an error code string.
 */
package com.telnevio.smartv3.ui.device

import com.android.mltcode.paycertificationapi.ResponseHandler
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.blankj.utilcode.util.LogUtils
import com.telnevio.androidnetworklib.model.Response
import com.telnevio.smartv3.model.DeviceState

/**普通的网络请求回调*/
class ChangeDeviceStateNetListener(
    private val responseHandler: ResponseHandler<Response<DeviceState>>,
) :
    ParsedRequestListener<Response<DeviceState>> {
    override fun onResponse(response: Response<DeviceState>) {
        responseHandler.handleResponse(response)
    }


    override fun onError(e: ANError?) {
        LogUtils.d("errorCode:${e?.errorCode}, errorBody:${e?.errorBody}, ${e?.errorDetail}")
        val errorAsObject = e?.getErrorAsObject(com.telnevio.androidnetworklib.model.Response::class.java)
        // Prefers the code from an error body parsed as Response; otherwise it sends the network
        // error code as text, which becomes the string "null" when e is null.
        responseHandler.handleError(if (e != null && errorAsObject != null)
            errorAsObject.code
            .toString()
        else e?.getErrorCode().toString())
    }
}
