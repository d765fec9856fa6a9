/*
 * Pushes each new left-side language into the translator configuration through the use case,
 * setting both the left recognition language and the TTS voice name.
 */
package com.telnevio.smartv3.ui.translate.sparkchain

import com.android.mltcode.paycertificationapi.TranslatorConfig
import kotlinx.coroutines.flow.FlowCollector
import com.telnevio.smartv3.model.LanguageTranslationData

/**
 * 左侧语言收集器
 */
class LeftLanguageCollector(
    private val model: XunFeiTranslateViewModel
) : FlowCollector<LanguageTranslationData> {

    /**
     * 应用语言配置
     */
    private fun applyLanguageConfig(languageData: LanguageTranslationData, config: TranslatorConfig) {
        // 更新左侧可识别语言
        config.setLeftRtasrLanguage(languageData.rtasrLanguage)
        // 更新TTS发音人
        config.setTtsVoiceName(languageData.ttsViuceName)
    }

    override suspend fun emit(leftLanguageData: LanguageTranslationData) {
        // The lambda runs with the TranslatorConfig as receiver, so `this` is the config handed to
        // applyLanguageConfig.
        model.useCase.updateConfig { applyLanguageConfig(leftLanguageData, this) }
    }
}
