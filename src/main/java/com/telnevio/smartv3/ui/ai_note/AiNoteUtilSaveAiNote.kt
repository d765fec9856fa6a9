/*
 * Routes a record packet by its mode. Mode 6 alone turns on mobile stream mode, and the mode is
 * stored before the branch. Microsoft mode resolves languages from the packet; otherwise the spark
 * languages are formatted with "zh" and "en" passed in.
 */
package com.telnevio.smartv3.ui.ai_note

import com.valrevia.smable3.entity.BleRecordPacket
import com.valrevia.smable3.entity.Languages

suspend fun saveAiNote(recordPacket: BleRecordPacket) {
    AiNoteUtil.setMobileStreamMode(recordPacket.mMode == 6)
    AiNoteUtil.setRecordMode(recordPacket.mMode)
    if (AiNoteUtil.isMicrosoftModeVia(AiNoteUtil)) {
        AiNoteUtil.resolveLanguagesVia(AiNoteUtil, recordPacket)
        AiNoteUtil.handleMobilePacketVia(AiNoteUtil, recordPacket)
    } else {
        AiNoteUtil.setSourceLang(Languages.formatAISparkTargetLang(recordPacket.mLanguage, "zh"))
        AiNoteUtil.setTargetLang(Languages.formatAISparkTargetLang(recordPacket.mToLanguage, "en"))
        AiNoteUtil.handlePacketVia(AiNoteUtil, recordPacket)
    }
}
