/*
 * Wraps text in a BleVoice stamped with the current voiceId and time, then sends it.
 */
package com.telnevio.smartv3.ui.ai_note

import com.valrevia.smable3.entity.BleVoice

suspend fun sendMsgToDevice(text: String, type: Int) {
    val bleVoice = BleVoice(
        mType = type,
        mId = AiNoteUtil.voiceId,
        mTime = System.currentTimeMillis(),
        mContent = text
    )
    AiNoteUtil.sendBleVoice(bleVoice)
}
