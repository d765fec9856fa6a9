package com.telnevio.smartv3.ui.ai_note

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.telnevio.smartv3.db.entity.AIRecords

/**
 * Opens the output, takes its writer path and starts it before saving the record, so the record
 * can hold that path.
 */
internal suspend fun AiNoteUtil.addAiNoteBody(
    type: Int,
    sourceLanguage: String,
    targetLanguage: String,
) {
    fileOutputManager.open()
    val path = fileOutputManager.getStreamWriter()
    fileOutputManager.start()
    val result = translationConfig.insert(
        AIRecords(
            text = lastSessionText!!,
            file = path ?: "",
            typeflags = type,
            sourceLanguage = sourceLanguage,
            targetLanguage = targetLanguage,
        )
    )
    BaseBleLogger.instance.debug(tag + " handleSparkChainAsrText result:" + result)
}
