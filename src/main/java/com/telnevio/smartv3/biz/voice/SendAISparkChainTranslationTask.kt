/*
 * Background task that hands the recorded PCM file to AISparkChainManager for translation, after
 * formatting the source and target languages into that manager's codes. When neither code is "cn",
 * the target becomes "cn" and needTransit is set, so the callback knows this result is only an
 * intermediate Chinese step. A WAV copy of the recording is written before the translate call.
 */
package com.telnevio.smartv3.biz.voice

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.PcmToWavConverter
import com.blankj.utilcode.util.ThreadUtils
import com.telnevio.smartv3.biz.AISparkChainManager
import com.valrevia.smable3.entity.Languages

class SendAISparkChainTranslationTask : ThreadUtils.SimpleTask<Void>() {
    override fun doInBackground(): Void? {
        VoiceManager.apply {
            mPcmFile.path.also {
                var needTransit = false
                var language = Languages.formatAISparkTargetLang(mLanguage)
                var toLanguage = Languages.formatAISparkTargetLang(mToLanguage)
                // For example, formatted codes "en" and "ja" become "en" to "cn" with needTransit
                // true; "en" and "cn" are left unchanged with needTransit false.
                if (language != "cn" && toLanguage != "cn") {
                    needTransit = true
                    toLanguage = "cn"
                }
                BaseBleLogger.debug("AIManager VoiceManager sendAISparkChainTranslation  language = $language  toLanguage = $toLanguage  needTransit = $needTransit")

                // The WAV header is written for 16 kHz, 16-bit, two-channel audio; translate below
                // is given the PCM path.
                PcmToWavConverter(sampleRate = 16000, bitsPerSample = 16, channels = 2).convertToWav(mPcmFile.path,mWavFile.path)
                BaseBleLogger.debug("AIManager VoiceManager sendAISparkChainIdentify  pcm -> wav  ")

                AISparkChainManager.translate(mPcmFile.path, language, toLanguage, SparkChainTranslationCallback(needTransit,toLanguage))

            }
        }

        return null
    }

    override fun onSuccess(result: Void?) {

    }

}
