/*
 * Passes a parsed response to the handler unchanged. On failure it logs the error, then passes on
 * the code from the error body parsed as Response. If that is missing it uses the network error
 * code, and a null error gives "null".
 */
package com.telnevio.smartv3.ui.me

import com.android.mltcode.paycertificationapi.ResponseHandler
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.blankj.utilcode.util.LogUtils
import com.telnevio.androidnetworklib.model.Response
import com.telnevio.smartv3.model.BleOpRecord

class SearchOpRecordListener(private val handler: ResponseHandler<Response<Array<BleOpRecord>>>) : ParsedRequestListener<Response<Array<BleOpRecord>>> {
    override fun onResponse(response: Response<Array<BleOpRecord>>) {
        handler.handleResponse(response)
    }

    override fun onError(e: ANError?) {
        LogUtils.d("errorCode:${e?.errorCode}, errorBody:${e?.errorBody}, ${e?.errorDetail}")
        handler.handleError((e?.getErrorAsObject(Response::class.java)?.code ?: e?.errorCode).toString())
    }
}
