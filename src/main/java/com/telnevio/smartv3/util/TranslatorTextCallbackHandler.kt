/*
 * Delivers a translation outcome to an optional string callback: the translated text when both the
 * result and its text are non-null, otherwise the localized failed-in-translation string. Errors
 * take the same fallback and are also debug-logged under MicrosoftSDKManage's log tag.
 */
package com.telnevio.smartv3.util

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.AITranslatorText

class TranslatorTextCallbackHandler(
    private val callback: ((String) -> Unit)?,
    private val manager: MicrosoftSDKManage
) :
    ResponseHandler<AITranslatorText> {
    override fun handleResponse(text: AITranslatorText?) {
        if (text != null && text.text != null) {
            // The !! only re-reads text.text, which the condition above has already checked for
            // null.
            callback?.invoke(text.text!!)
        } else {
            callback?.invoke(
                getStringById(R.string.failed_in_translation)
            )
        }
    }

    override fun handleError(error: String) {
        BaseBleLogger.debug(MicrosoftSDKManage.logTag +
                "  toTranslatorText" + "  error = " + error)
        callback?.invoke(
            getStringById(R.string.failed_in_translation)
        )
    }
}
