/*
 * Adapts the networking library's parsed-request listener to ResponseHandler for token refresh.
 * Responses pass through unchanged; errors become a string code.
 */
package com.telnevio.smartv3.biz.voice

import com.android.mltcode.paycertificationapi.ResponseHandler
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.blankj.utilcode.util.LogUtils
import com.telnevio.androidnetworklib.model.Response
import com.telnevio.smartv3.biz.dcs.DcsToken

class TokenRefreshParsedListener(
    private val callback: ResponseHandler<Response<DcsToken>>
) : ParsedRequestListener<Response<DcsToken>> {
    /**
     * The error body is parsed as a Response first and its code is preferred. If that parse yields
     * null, the HTTP error code is used. For example, body code 401 gives "401", otherwise HTTP
     * 500 gives "500". A null error gives the string "null".
     */
    override fun onError(e: ANError?) {
        LogUtils.d("errorCode:" + e?.errorCode + ", errorBody:" + e?.errorBody + ", " + e?.errorDetail)
        val errorObject = e?.getErrorAsObject(Response::class.java)
        val error = if (errorObject != null) errorObject.code else e?.errorCode
        callback.handleError(error.toString())
    }

    override fun onResponse(response: Response<DcsToken>) {
        callback.handleResponse(response)
    }

}
