/*
 * Handles a SparkChain speech translation and chooses between a second text translation and direct
 * playback. The Ref holders let the caller change the flag and target language after construction;
 * their values are read when the response arrives. With the flag set, the translated text is
 * translated again and SparkChainTranslationTtsHandler shows and speaks the outcome. Otherwise the
 * first result is shown and spoken at once.
 */
package com.telnevio.smartv3.biz.voice

import com.android.mltcode.paycertificationapi.ResponseHandler
import com.telnevio.smartv3.R
import com.telnevio.smartv3.biz.AISparkChainManager
import com.telnevio.smartv3.model.AITranslation
import com.telnevio.smartv3.model.getTranslationLanguageTtsName
import com.telnevio.smartv3.util.getAppString
import com.valrevia.smable3.entity.Languages
import kotlin.jvm.internal.Ref

/**
 * needTransit chooses a second translation step; toLanguage picks the speech voice for playback.
 */
class SparkChainTranslationHandler(
    private val needTransit: Ref.BooleanRef,
    private val toLanguage: Ref.ObjectRef<String>,
) : ResponseHandler<AITranslation> {
    override fun handleError(error: String) {
        VoiceManager.sendTranslationResult(
            getAppString(R.string.speech_recognition_error),
            getAppString(R.string.failed_in_translation)
        )
    }

    override fun handleResponse(translation: AITranslation?) {
        // A null translation is ignored: neither a result nor an error is sent.
        if (translation != null) {
            if (needTransit.element) {
                // The second step's target comes from VoiceManager.mToLanguage, not from the
                // toLanguage reference.
                val targetLanguage = Languages.formatAISparkTargetLang(VoiceManager.mToLanguage)
                // The translated text, not the original, is the input here. The first translation
                // object is handed on so its recognised text can be shown next to the final
                // output.
                AISparkChainManager.instance.translateText(translation.dst,
                    to = targetLanguage,
                    callback = SparkChainTranslationTtsHandler(
                        translation, toLanguage
                    )
                )
            } else {
                VoiceManager.sendTranslationResult(translation.text, translation.dst)
                // Segmentation is reset before each new playback so no state carries over from
                // earlier speech.
                DcsTtsPlayer.initSegmentation()
                DcsTtsPlayer.play(
                    translation.dst,
                    true,
                    ttsName = getTranslationLanguageTtsName(toLanguage.element),
                    tag = "sendAISparkChainTranslation2"
                )
            }
        }
    }
}
