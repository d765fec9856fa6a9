package com.android.mltcode.paycertificationapi

/**
 * One translated utterance as the translation screens show it: the recognised text (voiceText), its
 * translation (text), the two languages, the audio file and on which side (showType) it appears; a
 * socket translation also gives its length, session and whether its speech has ended (ttsEnd 1).
 */
data class TranslationParams(
    var audioPath: String = "",
    var showType: Int = 0,
    var text: String = "",
    var voiceText: String = "",
    var fromLan: String = "",
    var toLan: String = "",
    var createTime: String = "",
    var type: Int = 0,
    var duration: Float = 0f,
    var sessionId: String = "",
    var ttsEnd: Int? = null
)
