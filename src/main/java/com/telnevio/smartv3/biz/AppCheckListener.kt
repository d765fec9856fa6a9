/*
 * Adapts a parsed network request that yields Response<String> to a ResponseHandler. On success
 * the whole Response object is passed through unchanged. On failure it logs the error and reduces
 * it to a single code string.
 */
package com.telnevio.smartv3.biz

import com.android.mltcode.paycertificationapi.ResponseHandler
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.blankj.utilcode.util.LogUtils
import com.telnevio.androidnetworklib.model.Response

class AppCheckListener(val handler: ResponseHandler<Any?>) : ParsedRequestListener<Response<String>> {

    override fun onResponse(response: Response<String>) {
        handler.handleResponse(response)
    }


    override fun onError(anError: ANError?) {
        LogUtils.d("errorCode:${anError?.errorCode}, errorBody:${anError?.errorBody}, ${anError?.errorDetail}")
        val errorResponse = anError?.getErrorAsObject(Response::class.java)
        // The code comes from the error body parsed as Response when that parse succeeds, and
        // otherwise from the transport errorCode; a null ANError ends up as the string "null".
        val code = if (errorResponse == null) anError?.errorCode else errorResponse.code
        handler.handleError(code.toString())
    }
}
