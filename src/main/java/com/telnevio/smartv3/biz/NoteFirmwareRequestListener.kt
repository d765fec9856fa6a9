/*
 * Turns a Fast Android Networking parsed callback for Response<FirmwareVersion> into
 * ResponseHandler calls. Parsed replies are forwarded as they are, and failures become a code
 * string.
 */
package com.telnevio.smartv3.biz

import com.android.mltcode.paycertificationapi.ResponseHandler
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.blankj.utilcode.util.LogUtils
import com.telnevio.androidnetworklib.model.Response
import com.telnevio.smartv3.model.FirmwareVersion

class NoteFirmwareRequestListener(private val responseHandler: ResponseHandler<Response<FirmwareVersion>?>) :
    ParsedRequestListener<Response<FirmwareVersion>> {

    override fun onResponse(response: Response<FirmwareVersion>) {
        responseHandler.handleResponse(response)
    }

    override fun onError(e: ANError?) {
        LogUtils.d("errorCode:${e?.errorCode}, errorBody:${e?.errorBody}, ${e?.errorDetail}")
        // A code parsed from the error body comes first, then ANError's errorCode. For example, a
        // 503 with an unparsable body gives "503", and a null error gives "null".
        val extraResponse = e?.getErrorAsObject(Response::class.java)
        val code = if (extraResponse != null) extraResponse.code else e?.errorCode
        responseHandler.handleError("$code")
    }
}
