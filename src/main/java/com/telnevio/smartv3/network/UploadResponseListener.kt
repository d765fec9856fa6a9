/*
 * Adapts a ParsedRequestListener to a ResponseHandler: parsed responses pass straight through, and
 * errors are passed on as the text of the ANError.
 */
package com.telnevio.smartv3.network

import com.android.mltcode.paycertificationapi.ResponseHandler
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.telnevio.androidnetworklib.model.Response

class UploadResponseListener<T>(
    private val callback: ResponseHandler<Response<T>>,
) : ParsedRequestListener<Response<T>> {

    override fun onResponse(response: Response<T>) {
        callback.handleResponse(response)
    }

    override fun onError(e: ANError?) {
        // When no error object is given, e.toString() yields the text "null".
        callback.handleError(e.toString())
    }
}
