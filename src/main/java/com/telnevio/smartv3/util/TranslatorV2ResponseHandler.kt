/*
 * Sits between the request listener and a caller's handler. Responses are logged, then checked by
 * NetWorkUtils.responseWhenCheck with the activity and the wrapped handler, and the optional popup
 * is dismissed. Error strings go to NetWorkUtils.errorData along with the handler and popup.
 */
package com.telnevio.smartv3.util

import android.app.Activity
import com.android.mltcode.paycertificationapi.LoadingPopup
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.blankj.utilcode.util.LogUtils
import com.telnevio.androidnetworklib.model.Response
import com.telnevio.smartv3.model.AITranslatorText
import com.telnevio.smartv3.network.NetWorkUtils

class TranslatorV2ResponseHandler constructor(
    private val activity: Activity,
    private val responseHandler: ResponseHandler<Response<AITranslatorText>>,
    private val loadingPopup: LoadingPopup?
) : ResponseHandler<Response<AITranslatorText>> {

    override fun handleResponse(response: Response<AITranslatorText>?) {
        LogUtils.d("responseData" + response)
        // A missing response is passed on as a failure with code -1000
        (response ?: Response<AITranslatorText>().apply { code = -1000 }).let {
            NetWorkUtils.responseWhenCheck(activity, it, responseHandler)
        }
        // The dismissal comes after the check, so it runs whatever the check decides, unless that
        // call throws.
        loadingPopup?.dismiss()
    }

    override fun handleError(error: String) {
        NetWorkUtils.errorData(error, responseHandler, loadingPopup)
    }

}
