/*
 * Adapts a networking parsed-request listener to a ResponseHandler. Parsed responses pass straight
 * through. Failures are reduced to one code string, which prefers the code from a parsed error
 * body over the transport error code.
 */
package com.telnevio.smartv3.ui.device

import com.android.mltcode.paycertificationapi.ResponseHandler
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.blankj.utilcode.util.LogUtils
import com.telnevio.androidnetworklib.model.Response
import com.telnevio.smartv3.model.DeviceState

class PayMacAddressParsedListener(
    private val handler: ResponseHandler<Response<DeviceState>>
) : ParsedRequestListener<Response<DeviceState>> {
    override fun onError(anError: ANError?) {
        LogUtils.d("errorCode:${anError?.errorCode}, errorBody:${anError?.errorBody}, ${anError?.errorDetail}")
        val errorResponse = anError?.getErrorAsObject(Response::class.java)
        // If neither the error body nor anError yields a code, handleError receives the text
        // "null".
        val code = if (errorResponse != null) errorResponse.code else anError?.errorCode
        handler.handleError(code.toString())
    }

    override fun onResponse(response: Response<DeviceState>) {
        handler.handleResponse(response)
    }
}
