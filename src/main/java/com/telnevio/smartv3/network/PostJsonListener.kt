/*
 * Forwards parsed Response objects to a ResponseHandler<Any?> and reports failures as the
 * ANError's full text.
 */
package com.telnevio.smartv3.network

import com.android.mltcode.paycertificationapi.ResponseHandler
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener

class PostJsonListener(private val callback: ResponseHandler<Any?>) : ParsedRequestListener<Any?> {
    override fun onError(e: ANError?) {
        // No error code is extracted here; a null error gives "null".
        callback.handleError(e.toString())
    }

    override fun onResponse(response: Any?) {
        // Null or a non-Response value makes this cast throw.
        onResponse(response as com.telnevio.androidnetworklib.model.Response<*>)
    }

    fun onResponse(response: com.telnevio.androidnetworklib.model.Response<*>) {
        callback.handleResponse(response)
    }
}
