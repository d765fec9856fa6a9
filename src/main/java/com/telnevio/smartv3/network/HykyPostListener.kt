/*
 * Adapts a request listener to an optional callback for HykyResponse bodies. Code 200 delivers
 * only the data field; any other code, or a request failure, becomes an error string. With a null
 * callback every result is dropped.
 */
package com.telnevio.smartv3.network

import com.android.mltcode.paycertificationapi.ResponseHandler
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.blankj.utilcode.util.LogUtils
import com.telnevio.smartv3.biz.fitness_site.hyky.HykyResponse

class HykyPostListener(private val callback: ResponseHandler<Any?>?) : ParsedRequestListener<Any?> {
    override fun onError(e: ANError?) {
        val errorCode = e?.errorCode
        val errorBody = e?.errorBody
        val errorDetail = e?.errorDetail
        LogUtils.d("errorCode:${errorCode}, errorBody:${errorBody}, ${errorDetail}")
        // Error bodies are read as a Response, not a HykyResponse; if that gives null, the
        // ANError's errorCode is used.
        val errorData = e?.getErrorAsObject(com.telnevio.androidnetworklib.model.Response::class.java)
        val retCode = if (null != errorData) {
            errorData.code
        } else {
            e?.errorCode
        }
        callback?.handleError(retCode.toString())
    }

    override fun onResponse(response: Any?) {
        onResponse(response as HykyResponse<*>)
    }

    fun onResponse(response: HykyResponse<*>) {
        if(response.code == 200){
            callback?.handleResponse(response.data)
        }else {
            // For example, code 500 with message "busy" gives "500 busy".
            callback?.handleError("${response.code} ${response.message}")
        }

    }
}
