/*
 * Adapts an Android Networking parsed request for a DcsToken response to a ResponseHandler,
 * passing successes straight through and turning failures into a code string.
 */
package com.telnevio.smartv3.biz

import com.android.mltcode.paycertificationapi.ResponseHandler
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.blankj.utilcode.util.LogUtils
import com.telnevio.androidnetworklib.model.Response
import com.telnevio.smartv3.biz.dcs.DcsToken

class RefreshTokenRequestListener(private val handler: ResponseHandler<Response<DcsToken>?>) :
    ParsedRequestListener<Response<DcsToken>> {

    override fun onResponse(response: Response<DcsToken>) {
        handler.handleResponse(response)
    }

    override fun onError(e: ANError?) {
        LogUtils.d("errorCode:" + e?.errorCode + ", errorBody:" + e?.errorBody + ", " + e?.errorDetail)
        // The code parsed from the error body as a Response is preferred over the ANError code;
        // with a null error both are null and "null" is passed on.
        val errorCode = e?.getErrorAsObject(Response::class.java)?.code ?: e?.errorCode
        handler.handleError(errorCode.toString())
    }

}
