/*
 * Forwards each decoded Opus chunk to AIIdentificationManager.identificationProcess and logs
 * decode errors; start and completion events do nothing.
 */
package com.telnevio.smartv3.biz.voice.v2

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.telnevio.smartv3.biz.voice.OpusManager

class DecodeStreamCallback() : OpusManager.OnDecodeStreamCallback {

    override fun onStart() {

    }

    override fun onDecodeStream(byte: ByteArray) {
        // Chunks are passed on one by one, with no buffering here.
        AIIdentificationManager.identificationProcess(byte)
    }

    override fun onError(retCode: Int, error: String) {
        BaseBleLogger.debug("AIManagerV2 VoiceManagerV2 startDecodeStream -> onError: $retCode, $error")
    }

    override fun onComplete(complete: String) {
    }

}
