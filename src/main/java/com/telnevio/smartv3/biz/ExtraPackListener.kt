/*
 * Connects a parsed request that yields Response<ExtraPackVersions> to a ResponseHandler. Success
 * passes the full Response through untouched. Failure logs the ANError details and hands on only a
 * code string.
 */
package com.telnevio.smartv3.biz

import com.android.mltcode.paycertificationapi.ResponseHandler
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.blankj.utilcode.util.LogUtils
import com.telnevio.androidnetworklib.model.Response
import com.telnevio.smartv3.model.ExtraPackVersions

class ExtraPackListener(val handler: ResponseHandler<Any?>) : ParsedRequestListener<Response<ExtraPackVersions>> {

    override fun onResponse(response: Response<ExtraPackVersions>) {
        handler.handleResponse(response)
    }


    override fun onError(anError: ANError?) {
        LogUtils.d("errorCode:${anError?.errorCode}, errorBody:${anError?.errorBody}, ${anError?.errorDetail}")
        val errorResponse = anError?.getErrorAsObject(Response::class.java)
        // The code in a parsed error body wins; if that parse gives null, the network errorCode is
        // used. A null ANError yields "null" after toString.
        val code = if (errorResponse == null) anError?.errorCode else errorResponse.code
        handler.handleError(code.toString())
    }
}
