/*
 * Adapts a parsed network callback to a ResponseHandler: successes pass straight through and
 * failures are reduced to a code string.
 */
package com.telnevio.smartv3.ui.me

import com.android.mltcode.paycertificationapi.ResponseHandler
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.blankj.utilcode.util.LogUtils
import com.google.gson.JsonObject
import com.telnevio.androidnetworklib.model.Response

class GoMoreAuthKeyRequestListener(private val handler: ResponseHandler<Response<JsonObject>>) : ParsedRequestListener<Response<JsonObject>>{
    override fun onResponse(response: Response<JsonObject>) {
        this.handler.handleResponse(response)
    }

    override fun onError(anError: ANError?) {
        LogUtils.d("errorCode:${anError?.errorCode}, errorBody:${anError?.errorBody}, ${anError?.errorDetail}")
        val errorAsObject = anError?.getErrorAsObject(Response::class.java)
        // A code parsed from the error body wins over the transport error code. If anError is
        // null, both are null and the handler receives the string "null".
        this.handler.handleError((if (errorAsObject != null) errorAsObject.code else anError?.errorCode).toString())
    }

}
