package com.android.mltcode.paycertificationapi

/**
 * One translated utterance as the translation screens show it: the recognised text, its
 * translation, the two languages, the audio file and on which side (showType) it appears.
 */
data class TranslationParams(
    var audioPath: String = "",
    var showType: Int = 0,
    var text: String = "",
    var voiceText: String = "",
    var fromLan: String = "",
    var toLan: String = "",
    var createTime: String = "",
    var type: Int = 0
)
