/*
 * Adapts the networking library's parsed-request listener to the app's ResponseHandler. A parsed
 * Response is forwarded unchanged. A failure is logged and reduced to one string: the code from
 * the error body parsed as Response, else the ANError's errorCode, else the text "null" when no
 * error object arrives.
 */
package com.telnevio.smartv3.util

import com.android.mltcode.paycertificationapi.ResponseHandler
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.blankj.utilcode.util.LogUtils
import com.telnevio.androidnetworklib.model.Response
import com.telnevio.smartv3.model.AITranslatorText

/**
 * @Description: 翻译接口
 */

class TranslatorV2RequestListener constructor(private val responseHandler: ResponseHandler<Response<AITranslatorText>>) :
    ParsedRequestListener<Response<AITranslatorText>> {
    override fun onResponse(response: Response<AITranslatorText>) {
        responseHandler.handleResponse(response)
    }

    override fun onError(error: ANError?) {
        error?.printStackTrace()
        LogUtils.d(
            "errorCode:" + error?.errorCode + ", " +
                    "errorBody:" + error?.errorBody + ", " +
                    "errorDetail:" + error?.errorDetail + ", " +
                    "exception:" + error?.localizedMessage
        )

        // Prefer the code from the parsed error body, else the network error code
        val errorObject = error?.getErrorAsObject(Response::class.java)
        responseHandler.handleError(
            (if (errorObject != null) {
                errorObject.code
            } else if (error != null) {
                error.errorCode
            } else {
                // Calling toString() on a null value in Kotlin yields "null", so handleError
                // always receives a non-null string.
                null
            }).toString()
        )
    }
}
