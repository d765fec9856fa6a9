/*
 * Shows and speaks the second-stage translation from SparkChainTranslationHandler. The original
 * recognised text is shown next to the final output, and the text is spoken with the voice for
 * toLanguage. An error or an empty response keeps the recognised text and shows the
 * translation-failed message instead.
 */
package com.telnevio.smartv3.biz.voice

import com.android.mltcode.paycertificationapi.ResponseHandler
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.AITranslation
import com.telnevio.smartv3.model.getTranslationLanguageTtsName
import com.telnevio.smartv3.util.getAppString
import kotlin.jvm.internal.Ref

class SparkChainTranslationTtsHandler(
    private val result: AITranslation,
    private val toLanguage: Ref.ObjectRef<String>,
) : ResponseHandler<String> {
    override fun handleError(error: String) {
        VoiceManager.sendTranslationResult(
            result.text,
            getAppString(R.string.failed_in_translation)
        )
    }

    /**
     * Only non-empty text is shown and spoken; null and empty count as a failure.
     */
    override fun handleResponse(s: String?) {
        if (s != null && s.isNotEmpty()) {
            VoiceManager.sendTranslationResult(result.text, s)
            DcsTtsPlayer.initSegmentation()
            // The voice is read from toLanguage.element now, so a change made after construction
            // still applies.
            DcsTtsPlayer.play(
                s,
                true,
                ttsName = getTranslationLanguageTtsName(toLanguage.element),
                tag = "sendAISparkChainTranslation"
            )
        } else {
            VoiceManager.sendTranslationResult(
                result.text,
                getAppString(R.string.failed_in_translation)
            )
        }
    }
}
