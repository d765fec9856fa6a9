/*
 * Merges streamed recognition fragments into AiNoteUtil.asrResultState and passes each formatted
 * fragment to handleAsrText. Source text always goes through; target text goes with argument 1,
 * only when isSourceOnly is false.
 */
package com.telnevio.smartv3.ui.ai_note

import com.android.mltcode.paycertificationapi.RecognitionResult
import com.android.mltcode.paycertificationapi.formatAsrText
import kotlinx.coroutines.flow.FlowCollector

internal val asrResultCollector = object : FlowCollector<RecognitionResult> {
    override suspend fun emit(result: RecognitionResult) {
        // Append the new fragments to the accumulated result
        val current = AiNoteUtil.asrResultState.value
        // A null fragment adds nothing, so the stored text only grows, while sessionId takes the
        // latest result's value.
        val sourceText = current.sourceText + (result.sourceText ?: "")
        val targetText = current.targetText + (result.targetText ?: "")
        AiNoteUtil.asrResultState.value = RecognitionResult(
            sourceText = sourceText,
            sessionId = result.sessionId,
            targetText = targetText,
        )
        // Only the new fragment is formatted and handed on, not the accumulated text.
        val source = result.sourceText?.let { formatAsrText(it) }
        val target = result.targetText?.let { formatAsrText(it) }
        AiNoteUtil.handleAsrText(source)
        if (!AiNoteUtil.isSourceOnly) {
            AiNoteUtil.handleAsrText(target, 1)
        }
    }
}
