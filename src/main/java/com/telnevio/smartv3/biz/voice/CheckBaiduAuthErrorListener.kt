/*
 * Turns the outcome of a token-check request into a ResponseHandler call: responses pass through
 * unchanged, and errors become a code string.
 */
package com.telnevio.smartv3.biz.voice

import com.android.mltcode.paycertificationapi.ResponseHandler
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.blankj.utilcode.util.LogUtils
import com.telnevio.androidnetworklib.model.Response
import com.telnevio.smartv3.biz.dcs.DcsToken

class CheckBaiduAuthErrorListener(private val callback: ResponseHandler<Response<DcsToken>>) : ParsedRequestListener<Response<DcsToken>> {
    override fun onError(error: ANError?) {
        LogUtils.d("errorCode:" + error?.errorCode + ", errorBody:" + error?.errorBody + ", " + error?.errorDetail)
        val errorAsObject = error?.getErrorAsObject(Response::class.java)
        // The code from the parsed error body takes priority over the errorCode from ANError. With
        // a null error both are null, so the callback receives "null".
        val errorCode = if (errorAsObject != null) errorAsObject.code else error?.errorCode
        callback.handleError(errorCode.toString())
    }

    override fun onResponse(response: Response<DcsToken>) {
        callback.handleResponse(response)
    }
}
