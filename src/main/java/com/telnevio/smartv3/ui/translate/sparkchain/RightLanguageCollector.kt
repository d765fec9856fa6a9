/*
 * Pushes each new right-side language into the translator configuration through the use case;
 * unlike the left side, only the recognition language is set and the TTS voice is left unchanged.
 */
package com.telnevio.smartv3.ui.translate.sparkchain

import com.android.mltcode.paycertificationapi.TranslatorConfig
import kotlinx.coroutines.flow.FlowCollector
import com.telnevio.smartv3.model.LanguageTranslationData

/**
 * 右侧语言收集器
 */
class RightLanguageCollector(
    private val model: XunFeiTranslateViewModel
) : FlowCollector<LanguageTranslationData> {

    /**
     * 应用右侧语言配置
     */
    private fun applyRtasrLanguage(languageData: LanguageTranslationData, config: TranslatorConfig) {
        config.setRightRtasrLanguage(languageData.rtasrLanguage)
    }

    override suspend fun emit(rightLanguageData: LanguageTranslationData) {
        model.useCase.updateConfig { applyRtasrLanguage(rightLanguageData, this) }
    }
}
