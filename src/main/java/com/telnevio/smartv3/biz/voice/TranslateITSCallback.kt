/*
 * Receives a text translation for content. A non-empty result is sent to VoiceManager together
 * with the source text, and it is also spoken by DcsTtsPlayer in the voice matched to rightLang. A
 * null or empty result, and any error, send the generic error string instead, and nothing is
 * played.
 */
package com.telnevio.smartv3.biz.voice

import com.android.mltcode.paycertificationapi.ResponseHandler
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.getTranslationLanguageTtsName
import com.telnevio.smartv3.util.stringRes

class TranslateITSCallback(private val content: String, private val rightLang: String) : ResponseHandler<String>{
    override fun handleError(errorMsg: String) {
        VoiceManager.sendTranslationResult(content, stringRes(R.string.voice_assistant_common_error))
    }

    override fun handleResponse(result: String?) {
        if (result != null && result.isNotEmpty()) {
            VoiceManager.sendTranslationResult(content, result)
            DcsTtsPlayer.apply{
                initSegmentation()
                play(result, true, translationName = rightLang.getTranslationLanguageTtsName(), source = "translateITS")
            }
        }else {
            VoiceManager.sendTranslationResult(content, stringRes(R.string.voice_assistant_common_error))
        }
    }

}
