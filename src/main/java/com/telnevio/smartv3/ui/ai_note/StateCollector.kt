/*
 * Starts or stops recognition and audio decoding together, driven by each Boolean value collected.
 */
package com.telnevio.smartv3.ui.ai_note

import com.telnevio.smartv3.ui.translate.sparkchain.SparkChainConfig
import kotlinx.coroutines.flow.FlowCollector

internal val stateCollector = object : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // On true, the session starts with the current language pair, and the output path is set
        // before startDecodeStream, so it is in place when decoding begins.
        if (value) {
            AiNoteUtil.getSession()
                .start(SparkChainConfig(AiNoteUtil.sourceLanguage, AiNoteUtil.targetLanguage))
            AiNoteUtil.fileOutputManager.setOutputPath(AiNoteUtil.createOutputPath())
            AiNoteUtil.audioDecoder.startDecodeStream(AiNoteUtil.callback)
        } else {
            // On false, the session stops before the decoder does.
            AiNoteUtil.getSession().stop()
            AiNoteUtil.audioDecoder.stopDecodeStream()
        }
    }
}
