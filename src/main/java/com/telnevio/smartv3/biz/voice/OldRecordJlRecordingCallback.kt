/*
 * Each decoded chunk is fed to real-time speech recognition and appended to VoiceManager.mPcmFile,
 * which OldRecordJlOpusStateCallback later converts to WAV.
 */
package com.telnevio.smartv3.biz.voice

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.blankj.utilcode.util.FileIOUtils

class OldRecordJlRecordingCallback : OpusManager.OnDecodeStreamCallback {

    override fun onDecodeStream(data: ByteArray) {
        RecordingManager.instance.realTimeASRing(data, length = data.size)
        //写入PCM文件
        FileIOUtils.writeFileFromBytesByStream(
            VoiceManager.mPcmFile,
            data,
            true
        )
    }

    override fun onStart() {
    }

    override fun onComplete(path: String) {
    }

    override fun onError(code: Int, message: String) {
        BaseBleLogger.instance
            .debug("AIManager VoiceManager startDecodeStream -> onError: $code, $message")
    }
}
