/*
 * Connects a Fast Android Networking parsed listener for Response<Array<ExtraPackageData>> to a
 * ResponseHandler. Parsed replies pass through unchanged, and errors collapse into a code string.
 */
package com.telnevio.smartv3.biz

import com.android.mltcode.paycertificationapi.ResponseHandler
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.blankj.utilcode.util.LogUtils
import com.telnevio.androidnetworklib.model.Response
import com.telnevio.smartv3.model.ExtraPackageData

class GpsFirmwareRequestListener(private val responseHandler: ResponseHandler<Response<Array<ExtraPackageData>>?>) :
    ParsedRequestListener<Response<Array<ExtraPackageData>>> {

    override fun onResponse(response: Response<Array<ExtraPackageData>>) {
        responseHandler.handleResponse(response)
    }

    override fun onError(e: ANError?) {
        LogUtils.d("errorCode:${e?.errorCode}, errorBody:${e?.errorBody}, ${e?.errorDetail}")
        // A code from a parsable error body is preferred, with ANError's errorCode as the
        // fallback. For example, a 401 with an unreadable body yields "401", and a null error
        // yields "null".
        val extraResponse = e?.getErrorAsObject(Response::class.java)
        val code = if (extraResponse != null) extraResponse.code else e?.errorCode
        responseHandler.handleError("$code")
    }
}
