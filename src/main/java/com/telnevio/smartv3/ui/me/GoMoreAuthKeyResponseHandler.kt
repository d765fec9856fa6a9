/*
 * Wraps another ResponseHandler so that every reply is checked through NetWorkUtils against the
 * activity before the loading popup is dismissed. Errors go to NetWorkUtils.errorData together
 * with the popup.
 */
package com.telnevio.smartv3.ui.me

import android.app.Activity
import com.android.mltcode.paycertificationapi.LoadingPopup
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.blankj.utilcode.util.LogUtils
import com.google.gson.JsonObject
import com.telnevio.androidnetworklib.model.Response
import com.telnevio.smartv3.network.NetWorkUtils

class GoMoreAuthKeyResponseHandler(private val activity: Activity, private val handler: ResponseHandler<Response<JsonObject>>, private val popup: LoadingPopup?) : ResponseHandler<Response<JsonObject>> {
    override fun handleResponse(responseData: Response<JsonObject>?) {
        LogUtils.d("responseData$responseData")
        // A null reply becomes a Response with code -1000, so the check always receives an object.
        val response = responseData ?: Response<JsonObject>().apply { code = -1000 }
        NetWorkUtils.responseWhenCheck(activity, response, handler)
        popup?.dismiss()
    }
    override fun handleError(error: String) {
        NetWorkUtils.errorData(error, handler, popup)
    }
}
