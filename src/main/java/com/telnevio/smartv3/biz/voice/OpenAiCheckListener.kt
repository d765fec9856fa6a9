/*
 * Listener for a JSON request. It first hides the optional loading popup, then passes either the
 * JSON text or an error message to the optional ResponseHandler.
 */
package com.telnevio.smartv3.biz.voice

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.LoadingPopup
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.telnevio.smartv3.biz.AIManager
import com.telnevio.smartv3.biz.ai.AIBase
import com.telnevio.smartv3.biz.ai.AIError
import org.json.JSONObject

class OpenAiCheckListener(
    private val progressPopup: LoadingPopup?,
    private val callback: ResponseHandler<String>?
) :
    JSONObjectRequestListener {
    override fun onResponse(response: JSONObject) {
        progressPopup?.dismiss()
        BaseBleLogger.instance.debug("onResponse -> $response")
        callback?.handleResponse(response.toString())
    }

    override fun onError(anError: ANError) {
        progressPopup?.dismiss()
        // If the error body does not yield an AIBase with an error, a new AIError is built from
        // the exception message, so AIManager always gets a report and callback always gets a
        // message.
        val base = anError.getErrorAsObject(AIBase::class.java)
        val error = base?.error ?: AIError(anError.message.toString())
        BaseBleLogger.instance.debug("onError -> ${anError.errorBody}, $error")
        // 报错
        AIManager.instance.reportError(error)
        callback?.handleError(error.message)
    }
}
