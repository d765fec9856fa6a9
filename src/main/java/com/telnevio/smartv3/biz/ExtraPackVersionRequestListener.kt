/*
 * Adapts a Fast Android Networking parsed-request listener for Response<ExtraPackVersions> onto a
 * ResponseHandler. Parsed replies are forwarded unchanged, and failures are reduced to one code
 * string.
 */
package com.telnevio.smartv3.biz

import com.android.mltcode.paycertificationapi.ResponseHandler
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.blankj.utilcode.util.LogUtils
import com.telnevio.androidnetworklib.model.Response
import com.telnevio.smartv3.model.ExtraPackVersions

class ExtraPackVersionRequestListener(private val responseHandler: ResponseHandler<Response<ExtraPackVersions>?>) :
    ParsedRequestListener<Response<ExtraPackVersions>> {

    override fun onResponse(response: Response<ExtraPackVersions>) {
        responseHandler.handleResponse(response)
    }

    override fun onError(e: ANError?) {
        LogUtils.d("errorCode:${e?.errorCode}, errorBody:${e?.errorBody}, ${e?.errorDetail}")
        // A code parsed from the error body takes precedence. When parsing gives null, ANError's
        // errorCode is used instead, so a 404 with an unreadable body becomes "404". A null error
        // becomes the text "null".
        val extraResponse = e?.getErrorAsObject(Response::class.java)
        val code = if (extraResponse != null) extraResponse.code else e?.errorCode
        responseHandler.handleError("$code")
    }
}
