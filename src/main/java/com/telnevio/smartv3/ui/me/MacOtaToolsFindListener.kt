/*
 * Adapts a parsed network request callback to a ResponseHandler for the MAC OTA tools lookup. A
 * success is forwarded unchanged, and a failure is reduced to a single code string.
 */
package com.telnevio.smartv3.ui.me

import com.android.mltcode.paycertificationapi.MacOtaToolsResult
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.blankj.utilcode.util.LogUtils
import com.telnevio.androidnetworklib.model.Response

class MacOtaToolsFindListener(private val handler: ResponseHandler<Response<MacOtaToolsResult>>) : ParsedRequestListener<Response<MacOtaToolsResult>> {
    override fun onResponse(responseData: Response<MacOtaToolsResult>) {
        handler.handleResponse(responseData)
    }

    override fun onError(anError: ANError?) {
        LogUtils.d("errorCode:${anError?.errorCode}, errorBody:${anError?.errorBody}, ${anError?.errorDetail}")
        val errorResponse = anError?.getErrorAsObject(Response::class.java)
        // A code parsed from the error body wins. If the body cannot be parsed, the network error
        // code is used. With no error object at all, the value is null and handleError receives
        // the string "null".
        val errorCode = if (anError == null || errorResponse == null) anError?.errorCode else errorResponse.code

        handler.handleError(errorCode.toString())
    }

}
