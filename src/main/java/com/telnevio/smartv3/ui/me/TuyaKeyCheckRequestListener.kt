/*
 * Adapts the networking library's parsed-request callbacks to a ResponseHandler: successes pass
 * straight through, and failures are reduced to a single code string.
 */
package com.telnevio.smartv3.ui.me

import com.android.mltcode.paycertificationapi.ResponseHandler
import com.android.mltcode.paycertificationapi.TuyaKeyInfo
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.blankj.utilcode.util.LogUtils
import com.telnevio.androidnetworklib.model.Response

class TuyaKeyCheckRequestListener(
    private val handler: ResponseHandler<Response<TuyaKeyInfo>>
) : ParsedRequestListener<Response<TuyaKeyInfo>> {

    override fun onResponse(response: Response<TuyaKeyInfo>) {
        handler.handleResponse(response)
    }

    override fun onError(anError: ANError?) {
        // Prefers the server's code from a parsed error body. Without one it falls back to the
        // library's errorCode, and a null anError yields the text "null".
        fun getError(anError: ANError?, response: Response<TuyaKeyInfo>?): String {
            return if (response == null) {
                anError?.errorCode.toString()
            } else
                response.code.toString()
        }
        LogUtils.d("errorCode:${anError?.errorCode}, errorBody:${anError?.errorBody}, ${anError?.errorDetail}")
        val response = anError?.getErrorAsObject(Response::class.java)
        handler.handleError(getError(anError, response as Response<TuyaKeyInfo>?))
    }

}
