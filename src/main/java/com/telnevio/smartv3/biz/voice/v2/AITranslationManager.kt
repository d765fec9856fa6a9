/*
 * Holds the current source and target translation languages as singleton state and runs text
 * translation through whichever backend DeviceFeatures reports, either the Microsoft SDK or
 * AISparkChainManager. setTranslationLanguage reads raw language codes from a BleRecordPacket and
 * resolves them to entries of getTranslationLanguageList. The two getters return those entries, or
 * fall back to the app locale when none was resolved. textTranslation sends the source text to
 * VoiceManagerV2, translates it, passes the result to the callback and speaks it. init must run
 * first, because mApp is lateinit and reading it earlier throws.
 */
package com.telnevio.smartv3.biz.voice.v2

import android.app.Application
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.telnevio.smartv3.R
import com.telnevio.smartv3.biz.AISparkChainManager
import com.telnevio.smartv3.biz.voice.DcsTtsPlayer
import com.telnevio.smartv3.model.LanguageTranslationData
import com.telnevio.smartv3.model.getTranslationLanguageList
import com.telnevio.smartv3.model.getTranslationLanguageTtsName
import com.telnevio.smartv3.util.MicrosoftSDKManage
import com.telnevio.smartv3.util.getString
import com.telnevio.smartv3.util.isChineseLocale
import com.valrevia.smable3.entity.BleRecordPacket
import com.valrevia.smable3.entity.Languages

object AITranslationManager {
    private const val TAG = "AIManager AITranslationManager"

    private lateinit var mApp: Application
    /**
     * Resolved source and target entries; null makes the getters below fall back to the app
     * locale.
     */
    var mLanguageTranslationData: LanguageTranslationData? = null
    var mToLanguageTranslationData: LanguageTranslationData? = null
    /**
     * Raw codes copied from the last packet; -1 until one is read, and textTranslation formats
     * them again for each call.
     */
    var mLanguage = -1
    var mToLanguage = -1

    fun init(app: Application) {
        mApp = app
    }

    fun setTranslationLanguage(recordPacket: BleRecordPacket) {
        // Cleared first so a lookup that fails below leaves null, not the previous pair.
        mLanguageTranslationData = null
        mToLanguageTranslationData = null
        getTranslationLanguageType(recordPacket)
    }

    fun setTranslationLanguageData(leftTranslation: LanguageTranslationData, rightTranslation: LanguageTranslationData) {
        mLanguageTranslationData = leftTranslation
        mToLanguageTranslationData = rightTranslation
    }

    private fun getTranslationLanguageType(packet: BleRecordPacket) {
        mLanguage = packet.mLanguage
        mToLanguage = packet.mToLanguage

        // These defaults, en to zh or zh to en under a Chinese locale, stand only when neither
        // backend feature is enabled.
        var lang = "en"
        var toLang = "zh"
        if (mApp.isChineseLocale()) {
            lang = "zh"
            toLang = "en"
        }
        when {
            DeviceFeatures.isMicrosoftTranslation() -> {
                lang = Languages.formatMicrosoftTargetLang(mLanguage, "zh")
                toLang = Languages.formatMicrosoftTargetLang(mToLanguage, "en")
            }

            DeviceFeatures.isAISparkTranslation() -> {
                lang = Languages.formatAISparkTargetLang(mLanguage, "zh")
                toLang = Languages.formatAISparkTargetLang(mToLanguage, "en")
            }
        }
        // firstOrNull yields null when no entry's rtasrLanguage matches, which the getters treat
        // as unset.
        mLanguageTranslationData = getTranslationLanguageList().firstOrNull { it.rtasrLanguage == lang }
        mToLanguageTranslationData = getTranslationLanguageList().firstOrNull { it.rtasrLanguage == toLang }
    }

    /**
     * lang is read only at the AISpark branch, where 2 also selects it; if both feature checks
     * fail and lang is not 2, nothing past the first send happens and the callback is never
     * called.
     */
    fun textTranslation(text: String, mAICallback: AIModelManagerV2.OnAIModelCallback, lang: Int = -1) {
        VoiceManagerV2.sendTranslationResult(text)
        when {
            DeviceFeatures.isMicrosoftTranslation() -> {
                val tlang = Languages.formatMicrosoftTargetLang(mToLanguage, "en")
                // The SDK is reset before every request.
                MicrosoftSDKManage.instance.reset()
                MicrosoftSDKManage.instance.translate(text, tlang) { translate ->
                    DcsTtsPlayer.stop()
                    VoiceManagerV2.sendTranslationResultOutput(translate)
                    mAICallback.onComplete(translate)
                    // The voice comes from the target entry, which falls back to the locale when
                    // no target was set.
                    val toTranslation = getToLanguageTranslationData()
                    MicrosoftSDKManage.instance.speak(translate, toTranslation.ttsViuceName)
                }
            }

            DeviceFeatures.isAISparkTranslation() || lang == 2 -> {
                val translated = Languages.formatAISparkTargetLang(mLanguage, "zh")
                val targetLang = Languages.formatAISparkTargetLang(mToLanguage, "en")

                // When neither side is "cn", the text is translated in two calls, source to "cn"
                // and then "cn" to target; otherwise a single direct call is made.
                if (translated != "cn" && targetLang != "cn") {
                    AISparkChainManager.translate(text, translated, "cn", object : ResponseHandler<String?> {
                        override fun handleResponse(response: String?) {
                            if (!response.isNullOrEmpty()) {
                                translateITS(response,"cn",targetLang, mAICallback)
                            } else {
                                // A null or empty intermediate result ends with an error, and the
                                // second call is not made.
                                mAICallback.onAIModelError(getString(R.string.failed_in_translation))
                            }
                        }

                        override fun handleError(error: String) {
                            mAICallback.onAIModelError(getString(R.string.failed_in_translation))
                        }

                    })

                } else {
                    translateITS(text, translated, targetLang, mAICallback)
                }
            }
        }
    }

    private fun translateITS(content: String, translated: String = "cn", targetLang: String = "en", callback: AIModelManagerV2.OnAIModelCallback) {
        BaseBleLogger.debug("AIManager AITranslationManager  translateITS leftLang = $translated , rightLang = $targetLang")

        AISparkChainManager.translate(content, translated, targetLang, object : ResponseHandler<String?> {
            override fun handleResponse(res: String?) {
                if (!res.isNullOrEmpty()) {
                    // On a non-empty result the callback gets it first, then VoiceManagerV2 as the
                    // second argument, then TTS speaks it with the voice named for targetLang
                    // after segmentation is initialised.
                    callback.onComplete(res)
                    VoiceManagerV2.sendTranslationResult(null, res)
                    DcsTtsPlayer.initSegmentation()
                    DcsTtsPlayer.play(res, true, false, null, getTranslationLanguageTtsName(targetLang), "translateITS")
                } else {
                    callback.onAIModelError(getString(R.string.voice_assistant_common_error))
                }
            }

            override fun handleError(error: String) {
                callback.onAIModelError(getString(R.string.voice_assistant_common_error))
            }

        })
    }

    /**
     * Returns the cached entry if set. Otherwise it maps the locale language to a list code:
     * Microsoft turns "zh" or "cn" into "zh-Hans", the other path turns "zh" into "cn". If nothing
     * matches, it takes index 1 under a Chinese locale, else index 0, so the list must hold at
     * least two entries.
     */
    fun getLanguageTranslationData(): LanguageTranslationData {
        mLanguageTranslationData?.let {
            return it
        }
        var languageCode = mApp.resources.configuration.locale.language
        if (DeviceFeatures.isMicrosoftTranslation()) {
            if (languageCode == "zh" || languageCode == "cn") {
                languageCode = "zh-Hans"
            }
        } else {
            if (languageCode == "zh") {
                languageCode = "cn"
            }
        }

        return getTranslationLanguageList().firstOrNull { it.rtasrLanguage == languageCode } ?: run {
            getTranslationLanguageList()[if (mApp.isChineseLocale()) 1 else 0]
        }
    }

    fun getToLanguageTranslationData(): LanguageTranslationData {
        mToLanguageTranslationData?.let {
            return it
        }
        // Unlike the source getter, the locale language is used here without any mapping.
        val languageCode = mApp.resources.configuration.locale.language
        return getTranslationLanguageList().firstOrNull { it.rtasrLanguage == languageCode } ?: run {
            getTranslationLanguageList()[if (mApp.isChineseLocale()) 1 else 0]
        }
    }
}
