package com.telnevio.smartv3.biz

import com.android.mltcode.paycertificationapi.ResponseHandler
import com.telnevio.smartv3.model.AITranslationUrl

/**
 * Errors reach the callback as null, so callers cannot tell a failed request from an empty
 * response.
 */
class CallTranslationUrlCallback(private val callback: ((AITranslationUrl?) -> Unit)?) :
    ResponseHandler<AITranslationUrl> {

    /**
     *  Handles a response by passing it to the callback.
     * @param url The response that has been returned.
     */
    override fun handleResponse(url: AITranslationUrl?) {
        callback?.invoke(url)
    }

    /**
     *  Handles an error message.
     * @param error The error.
     */
    override fun handleError(error: String) {
        callback?.invoke(null)
    }

}
