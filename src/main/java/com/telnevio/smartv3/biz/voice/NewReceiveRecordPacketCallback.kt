/*
 * Reacts to the Opus recording state. On completion it starts either a translation or a PCM-to-WAV
 * conversion; on error it sends a speech recognition error to the device.
 */
package com.telnevio.smartv3.biz.voice

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.telnevio.smartv3.R
import com.telnevio.smartv3.util.getString

class NewReceiveRecordPacketCallback : OpusManager.OnStateCallback {
    override fun onStart() {
        BaseBleLogger.debug("AIManager VoiceManager mOpusManager -> onStart")
    }

    override fun onComplete(outFilePath: String) {
        BaseBleLogger.debug("AIManager VoiceManager mOpusManager -> onComplete: $outFilePath")
        // Translation is chosen only when it is supported and both language values differ from -1;
        // otherwise pcmToWav runs.
        if (VoiceManager.isSupportAIVoiceTranslation && VoiceManager.mLanguage != -1 && VoiceManager.mToLanguage != -1){
            VoiceManager.sendAISparkChainTranslation()
        }else{
            VoiceManager.pcmToWav()
        }
    }

    override fun onError(code: Int, message: String) {
        BaseBleLogger.debug("AIManager VoiceManager mOpusManager -> onError: code = $code, message = $message")
        VoiceManager.sendError(getString(R.string.speech_recognition_error))
    }
}
