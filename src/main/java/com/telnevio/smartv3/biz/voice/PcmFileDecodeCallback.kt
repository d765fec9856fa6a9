/*
 * Decode-stream callback that only appends each decoded PCM chunk to VoiceManager.mPcmFile, in
 * arrival order, for later upload. Errors are logged, while start and completion are ignored.
 */
package com.telnevio.smartv3.biz.voice

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.blankj.utilcode.util.FileIOUtils

class PcmFileDecodeCallback : OpusManager.OnDecodeStreamCallback{
    override fun onStart() {

    }

    override fun onDecodeStream(pcm: ByteArray) {
        //写入到文件，供上传录音
        FileIOUtils.writeFileFromBytesByStream(VoiceManager.mPcmFile, pcm, true)
    }

    override fun onError(errorCode: Int, errorMsg: String) {
        BaseBleLogger.debug("AIManager VoiceManager startDecodeStream -> onError: $errorCode, $errorMsg")
    }

    override fun onComplete(filePath: String) {

    }
}
