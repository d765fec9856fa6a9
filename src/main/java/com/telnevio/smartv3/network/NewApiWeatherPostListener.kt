/*
 * Adapts a request listener to a ResponseHandler<Any?>, passing parsed Response objects on
 * unchanged and reducing failures to a code string.
 */
package com.telnevio.smartv3.network

import com.android.mltcode.paycertificationapi.ResponseHandler
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.blankj.utilcode.util.LogUtils

class NewApiWeatherPostListener(private val callback: ResponseHandler<Any?>) : ParsedRequestListener<Any?> {
    override fun onError(e: ANError?) {
        LogUtils.d("errorCode:${e?.errorCode}, errorBody:${e?.errorBody}, ${e?.errorDetail}")
        // Uses the code from an error body parsed as a Response; if that yields null, the
        // ANError's errorCode is used.
        val errorData = e?.getErrorAsObject(com.telnevio.androidnetworklib.model.Response::class.java)
        val retCode = if (null != errorData) {
            errorData.code
        } else {
            e?.errorCode
        }
        // With a null ANError the string "null" is passed.
        callback.handleError(retCode.toString())
    }

    override fun onResponse(response: Any?) {
        // A null or non-Response value makes this cast throw.
        onResponse(response as com.telnevio.androidnetworklib.model.Response<*>)
    }

    fun onResponse(response: com.telnevio.androidnetworklib.model.Response<*>) {
        callback.handleResponse(response)
    }
}
