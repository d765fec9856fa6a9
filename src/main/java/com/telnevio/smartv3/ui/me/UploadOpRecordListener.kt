/*
 * Passes a parsed upload response to the handler as is. An error is logged and reduced to a
 * string: the code from its body parsed as Response, otherwise its network error code.
 */
package com.telnevio.smartv3.ui.me

import com.android.mltcode.paycertificationapi.ResponseHandler
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.blankj.utilcode.util.LogUtils
import com.telnevio.androidnetworklib.model.Response

class UploadOpRecordListener(private val handler: ResponseHandler<Response<Any?>>) : ParsedRequestListener<Response<Any?>> {
    override fun onResponse(response: Response<Any?>) {
        handler.handleResponse(response)
    }

    override fun onError(e: ANError?) {
        LogUtils.d("errorCode:${e?.errorCode}, errorBody:${e?.errorBody}, ${e?.errorDetail}")
        handler.handleError((e?.getErrorAsObject(Response::class.java)?.code ?: e?.errorCode).toString())
    }
}
