/*
 * Adapts a parsed-request listener to a ResponseHandler, passing successes on unchanged and
 * turning failures into an error-code string.
 */
package com.telnevio.smartv3.ui.main

import com.android.mltcode.paycertificationapi.ResponseHandler
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.blankj.utilcode.util.LogUtils
import com.telnevio.androidnetworklib.model.Response
import com.telnevio.smartv3.model.AppUser

class UpdateUserInfoPostListener(private val handler: ResponseHandler<Response<AppUser>>) :
    ParsedRequestListener<Response<AppUser>> {

    override fun onResponse(response: Response<AppUser>) {
        handler.handleResponse(response)
    }

    override fun onError(e: ANError?) {
        LogUtils.d("errorCode:" + e?.errorCode.toString() + ", errorBody:" + e?.errorBody.toString() + ", " + e?.errorDetail.toString())
        // The code from the error body, parsed as a Response, is preferred. If that parse yields
        // null, the HTTP-level errorCode is used instead, and it becomes "null" if e itself is
        // null.
        val response = e?.getErrorAsObject(Response::class.java)
        if (response != null) {
            handler.handleError(response.code.toString())
        } else {
            handler.handleError(
                e?.errorCode.toString()
            )
        }
    }
}
