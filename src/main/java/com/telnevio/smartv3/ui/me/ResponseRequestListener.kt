/*
 * Turns a ParsedRequestListener network callback into ResponseHandler calls: parsed responses pass
 * straight through, and failures become a code string.
 */
package com.telnevio.smartv3.ui.me

import com.android.mltcode.paycertificationapi.ImeiCheckResult
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.blankj.utilcode.util.LogUtils
import com.telnevio.androidnetworklib.model.Response

class ResponseRequestListener(private val handler: ResponseHandler<Response<ImeiCheckResult>>) : ParsedRequestListener<Response<ImeiCheckResult>> {
    override fun onResponse(response: Response<ImeiCheckResult>) {
        handler.handleResponse(response)
    }

    override fun onError(e: ANError?) {
        LogUtils.d("errorCode:${e?.errorCode}, errorBody:${e?.errorBody}, ${e?.errorDetail}")
        // The error body is parsed as a Response; if that works its code wins, otherwise the
        // ANError's own errorCode is used, so a body carrying code 401 reports "401".
        val errorAsObject = e?.getErrorAsObject(Response::class.java)
        val code = if (errorAsObject != null) errorAsObject.code else e?.errorCode
        // When e is null, code is null and the handler receives the string "null".
        handler.handleError(code.toString())

    }
}
