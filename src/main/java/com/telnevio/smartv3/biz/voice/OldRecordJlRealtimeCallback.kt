/*
 * Forwards each decoded Opus chunk straight to VoiceManager.sendRealTime without storing it; start
 * and completion are ignored and errors are only logged.
 */
package com.telnevio.smartv3.biz.voice

import com.android.mltcode.paycertificationapi.BaseBleLogger

class OldRecordJlRealtimeCallback : OpusManager.OnDecodeStreamCallback {

    override fun onStart() {
    }

    override fun onDecodeStream(data: ByteArray) {
        VoiceManager.sendRealTime(data)
    }

    override fun onComplete(path: String) {

    }

    override fun onError(code: Int, message: String) {

        BaseBleLogger.instance
            .debug("AIManager VoiceManager startDecodeStream -> onError: $code, $message")
    }
}
