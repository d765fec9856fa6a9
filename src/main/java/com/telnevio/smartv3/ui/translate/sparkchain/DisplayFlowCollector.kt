/*
 * Accumulates recognition results: each emitted piece is appended to the view model's displayed
 * result, and the combined text is written into the current AI record through the use case.
 */
package com.telnevio.smartv3.ui.translate.sparkchain

import com.android.mltcode.paycertificationapi.RecognitionResult
import kotlinx.coroutines.flow.FlowCollector
import com.telnevio.smartv3.db.entity.AIRecords

class DisplayFlowCollector(
    private val model: XunFeiTranslateViewModel
) : FlowCollector<RecognitionResult> {

    /**
     * 更新 AI 记录的内容和附加信息
     */
    private fun updateAiRecordContent(content: String, extraInfo: String, record: AIRecords) {
        record.mContent = content
        record.mExtraInfo = extraInfo
    }

    override suspend fun emit(displayResult: RecognitionResult) {
        val lastResult = model._displayFlow.value

        // Text grows by concatenation, e.g. current "Hel" plus emitted "lo" gives "Hello"; the
        // code, by contrast, is replaced by the newest result's.
        val combinedContent = lastResult.content.plus(displayResult.content)
        val combinedExtra = lastResult.extraInfo.plus(displayResult.extraInfo)

        val nextResult = RecognitionResult(
            content = combinedContent,
            code = displayResult.code,
            extraInfo = combinedExtra
        )
        model._displayFlow.value = nextResult
        model.useCase.updateAiRecord { updateAiRecordContent(combinedContent, combinedExtra, it) }
    }
}
