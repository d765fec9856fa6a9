package com.telnevio.androidnetworklib.method

import com.android.mltcode.paycertificationapi.LoadingPopup
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.ANRequest
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.google.gson.reflect.TypeToken
import com.telnevio.androidnetworklib.model.Response
import com.telnevio.smartv3.biz.XHandler

/**
 * Sends a request to a full URL and hands the answer to an [XHandler]: code 0 to handleSuccess,
 * any other code, or a failed request, to handleFailure. The loading popup closes either way.
 */
object NetWork {
    inline fun <reified T> post(
        method: String,
        map: Map<String, *>,
        tag: Any?,
        responseHandler: XHandler<T>,
        progressPopup: LoadingPopup?,
        requestCode: Int = 0,
    ) {
        send(
            AndroidNetworking.post(method).addBodyParameter(map).setTag(tag).setPriority(Priority.HIGH).build(),
            object : TypeToken<Response<T>>() {}, responseHandler, progressPopup, requestCode,
        )
    }

    inline fun <reified T> postJsonV2(
        method: String,
        headerMap: Map<String, String>,
        map: Any,
        tag: Any?,
        responseHandler: XHandler<T>,
        progressPopup: LoadingPopup?,
        requestCode: Int = 0,
    ) {
        send(
            AndroidNetworking.post(method).addHeaders(headerMap).addApplicationJsonBody(map).setTag(tag).setPriority(Priority.HIGH).build(),
            object : TypeToken<Response<T>>() {}, responseHandler, progressPopup, requestCode,
        )
    }

    fun <T> send(
        request: ANRequest,
        type: TypeToken<Response<T>>,
        handler: XHandler<T>,
        popup: LoadingPopup?,
        requestCode: Int,
    ) {
        request.getAsParsed(type, object : ParsedRequestListener<Response<T>> {
            override fun onResponse(response: Response<T>?) {
                popup?.dismiss()
                if (response != null && response.code == 0) {
                    handler.handleSuccess(response, response.code, response.mesg, requestCode)
                } else {
                    handler.handleFailure(response?.code ?: -1000, response?.mesg ?: "")
                }
            }

            override fun onError(anError: ANError?) {
                popup?.dismiss()
                val body = anError?.getErrorAsObject(Response::class.java)
                handler.handleFailure(body?.code ?: anError?.errorCode ?: -1000, body?.mesg ?: anError?.errorDetail ?: "")
            }
        })
    }
}
