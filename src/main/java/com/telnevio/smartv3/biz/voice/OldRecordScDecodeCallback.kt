/*
 * Like the recording callback, this sends decoded chunks to real-time recognition and appends them
 * to mPcmFile, but only while VoiceManager.isEndInOperation is true.
 */
package com.telnevio.smartv3.biz.voice

import com.blankj.utilcode.util.FileIOUtils

class OldRecordScDecodeCallback : OpusManager.OnDecodeStreamCallback {

    override fun onDecodeStream(data: ByteArray) {
        // Chunks arriving while the flag is false are dropped, not buffered.
        if (VoiceManager.isEndInOperation) {
            RecordingManager.instance.realTimeASRing(data, length = data.size)
            //写入PCM文件
            FileIOUtils.writeFileFromBytesByStream(
                VoiceManager.mPcmFile,
                data,
                true
            )
        }
    }

    override fun onStart() {
    }

    override fun onComplete(path: String) {

    }

    override fun onError(code: Int, message: String) {

    }
}
