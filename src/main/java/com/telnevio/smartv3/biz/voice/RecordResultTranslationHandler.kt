/*
 * Handles the response of a translation request made for recorded speech.
 */
package com.telnevio.smartv3.biz.voice

import com.android.mltcode.paycertificationapi.ResponseHandler
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.AITranslation
import com.telnevio.smartv3.util.getAppString

class RecordResultTranslationHandler(
    private val result: AITranslation, private val toLanguage: String
) : ResponseHandler<String> {
    override fun handleError(error: String) {
        VoiceManager.sendTranslationResult(getAppString(R.string.voice_assistant_common_error), getAppString(R.string.failed_in_translation))
    }

    /**
     * Only a non-empty response continues; null, empty and handleError all report the same
     * translation failure.
     */
    override fun handleResponse(s: String?) {
        if (s != null && s.isNotEmpty()) {
            // Passes on the original recognised text, source code "cn", the chosen target language
            // and the response string.
            VoiceManager.translateITS(result.text, "cn", toLanguage, s)
        } else {
            VoiceManager.sendTranslationResult(getAppString(R.string.voice_assistant_common_error), getAppString(R.string.failed_in_translation))
        }
    }
}
