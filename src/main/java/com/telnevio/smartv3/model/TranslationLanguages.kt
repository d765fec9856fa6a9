package com.telnevio.smartv3.model

import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.telnevio.smartv3.R
import com.telnevio.smartv3.util.getStringRes

/**
 * The languages of the Microsoft speech service: shown name, recognition locale, translation code
 * and the voice that reads it.
 */
val microsoftTranslationLanguageList: List<LanguageTranslationData>
    get() = listOf(
        LanguageTranslationData(getStringRes(R.string.language_english), "en-US", "en", "en-US-JennyNeural"),
        LanguageTranslationData(getStringRes(R.string.language_chinese), "zh-CN", "zh-Hans", "zh-CN-XiaoxiaoNeural"),
        LanguageTranslationData(getStringRes(R.string.language_german), "de-DE", "de", "de-DE-KatjaNeural"),
        LanguageTranslationData(getStringRes(R.string.language_spanish), "es-ES", "es", "es-ES-ElviraNeural"),
        LanguageTranslationData(getStringRes(R.string.language_french), "fr-FR", "fr", "fr-FR-DeniseNeural"),
        LanguageTranslationData(getStringRes(R.string.language_japanese), "ja-JP", "ja", "ja-JP-NanamiNeural"),
        LanguageTranslationData(getStringRes(R.string.language_korean), "ko-KR", "ko", "ko-KR-SunHiNeural"),
        LanguageTranslationData(getStringRes(R.string.language_russian), "ru-RU", "ru", "ru-RU-SvetlanaNeural"),
    )

/** The languages of the SparkChain translation: shown name, recognition code, translation code and voice. */
val sparkTranslationLanguageList: List<LanguageTranslationData>
    get() = listOf(
        LanguageTranslationData(getStringRes(R.string.language_english), "en_us", "en", "x4_enus_catherine_profnews"),
        LanguageTranslationData(getStringRes(R.string.language_chinese), "zh_cn", "cn", "x4_xiaoyan"),
        LanguageTranslationData(getStringRes(R.string.language_german), "de_DE", "de", "x2_DeDe_Christiane"),
        LanguageTranslationData(getStringRes(R.string.language_spanish), "es_es", "es", "x2_spes_aurora"),
        LanguageTranslationData(getStringRes(R.string.language_french), "fr_fr", "fr", "x2_frfr_lisa"),
        LanguageTranslationData(getStringRes(R.string.language_japanese), "ja_jp", "ja", "x2_JaJp_ZhongCun"),
        LanguageTranslationData(getStringRes(R.string.language_korean), "ko_kr", "ko", "x2_KoKr_Kyuri"),
        LanguageTranslationData(getStringRes(R.string.language_russian), "ru-ru", "ru", "x2_RuRu_Keshu"),
    )

/** The translation languages of the service the watch uses. */
fun getTranslationLanguageList(): List<LanguageTranslationData> =
    if (DeviceFeatures.isMicrosoftTranslation()) microsoftTranslationLanguageList else sparkTranslationLanguageList

/** The voice that reads the language of translation code [code], or null when none does. */
fun getTranslationLanguageTtsName(code: String): String? =
    getTranslationLanguageList().firstOrNull { it.rtasrLanguage == code }?.ttsViuceName
