package com.android.mltcode.paycertificationapi

import com.telnevio.smartv3.R
import com.telnevio.smartv3.util.getString
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.entity.BleVoice

/** Sends texts of the voice jobs to the watch as voice texts (AUDIO_TEXT). */
object ISendDataHandlerAX {
    /**
     * Sends [text] as a voice text of [type] (0 what was heard, 1 its translation or answer). With
     * [honourBlock] nothing goes to a watch that blocks voice texts; with [aiLabel] the AI label is added
     * where the watch shows it; with [quiet] the stream log stays off for the send.
     */
    fun sendVoiceText(text: String, type: Int, honourBlock: Boolean, aiLabel: Boolean, quiet: Boolean) {
        if (honourBlock && DeviceFeatures.isAudioTextBlocked()) return
        val content = if (aiLabel && DeviceFeatures.shouldShowAiLabel()) "$text\n ${getString(R.string.ai_generated_label)}" else text
        BleConnector.disableStreamLog = quiet
        BleConnector.sendObject(BleKey.AUDIO_TEXT, BleKeyFlag.UPDATE, BleVoice(type, mTime = System.currentTimeMillis(), mContent = content))
    }
}
