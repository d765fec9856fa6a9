/*
 * Relays speech-identify results from the SparkChain manager to VoiceManager; an error shows both
 * the recognition-error and translation-failed texts.
 */
package com.telnevio.smartv3.biz.voice

import com.android.mltcode.paycertificationapi.ResponseHandler
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.AITranslation
import com.telnevio.smartv3.util.getAppString

class SparkChainIdentifyHandler : ResponseHandler<AITranslation> {
    override fun handleError(error: String) {
        VoiceManager.sendTranslationResult(
            getAppString(R.string.speech_recognition_error),
            getAppString(R.string.failed_in_translation)
        )
    }

    /**
     * The translation is forwarded as is, even when null; VoiceManager decides how to treat it.
     */
    override fun handleResponse(translation: AITranslation?) {
        VoiceManager.aISparkChainManagerHandleResponse(translation)
    }

}
