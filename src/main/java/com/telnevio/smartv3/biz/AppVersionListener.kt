/*
 * Bridges a parsed request that yields Response<AppVersion> into a ResponseHandler. Successful
 * responses are forwarded whole. Failures are logged and turned into a code string for
 * handleError.
 */
package com.telnevio.smartv3.biz

import com.android.mltcode.paycertificationapi.ResponseHandler
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.blankj.utilcode.util.LogUtils
import com.telnevio.androidnetworklib.model.Response
import com.telnevio.smartv3.model.AppVersion

class AppVersionListener(val handler: ResponseHandler<Any?>) : ParsedRequestListener<Response<AppVersion>> {

    override fun onResponse(response: Response<AppVersion>) {
        handler.handleResponse(response)
    }


    override fun onError(anError: ANError?) {
        LogUtils.d("errorCode:${anError?.errorCode}, errorBody:${anError?.errorBody}, ${anError?.errorDetail}")
        val errorResponse = anError?.getErrorAsObject(Response::class.java)
        // An error body that parses as Response supplies its own code; otherwise ANError.errorCode
        // is used. If anError itself is null, handleError receives the string "null".
        val code = if (errorResponse == null) anError?.errorCode else errorResponse.code
        handler.handleError(code.toString())
    }
}
