/*
 * Reacts to the state of the Opus recording session. Start and error are logged, and an error is
 * also shown as a speech recognition error. On completion the accumulated PCM file is wrapped as
 * WAV before the older completion flow starts.
 */
package com.telnevio.smartv3.biz.voice

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.PcmToWavConverter
import com.telnevio.smartv3.R
import com.telnevio.smartv3.util.getStringRes

class OldRecordJlOpusStateCallback : OpusManager.OnStateCallback {
    override fun onStart() {
        BaseBleLogger.instance
            .debug("AIManager VoiceManager mOpusManager -> onStart")
    }

    override fun onError(code: Int, message: String) {
        BaseBleLogger.instance
            .debug("AIManager VoiceManager mOpusManager -> onError: code = $code, message = $message")
        VoiceManager.sendError(R.string.speech_recognition_error.getStringRes())
    }

    override fun onComplete(outFilePath: String) {
        BaseBleLogger.instance
            .debug("AIManager VoiceManager mOpusManager -> onComplete: $outFilePath")
        //转成wav文件
        val converter = PcmToWavConverter(16000, 16, 2)
        // Conversion reads VoiceManager.mPcmFile rather than outFilePath and runs synchronously,
        // so mWavFile is complete before oldOpenAiChatCompletion runs.
        converter.convertToWav(VoiceManager.mPcmFile.path, VoiceManager.mWavFile.path)
        VoiceManager.oldOpenAiChatCompletion()
    }
}
