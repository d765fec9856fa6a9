/*
 * Receives decoded PCM chunks from the Opus decode stream. It feeds each chunk to the Microsoft
 * speech recognizer and appends it to VoiceManager.mPcmFile. Errors are only logged, and start and
 * completion do nothing.
 */
package com.telnevio.smartv3.biz.voice

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.blankj.utilcode.util.FileIOUtils
import com.telnevio.smartv3.util.MicrosoftSDKManage

class MicrosoftDecodeCallback : OpusManager.OnDecodeStreamCallback{
    override fun onStart() {

    }

    override fun onDecodeStream(pcm: ByteArray) {
        //写入到文件，供上传录音
        //写入Microsoft pushStream，供Microsoft语音识别
        MicrosoftSDKManage.getInstance().feed(pcm)
        // The append flag is true, so each chunk is added after the previous ones; nothing here
        // truncates the file between sessions.
        FileIOUtils.writeFileFromBytesByStream(VoiceManager.mPcmFile, pcm, true)
    }

    override fun onError(errorCode: Int, errorMsg: String) {
        BaseBleLogger.debug("AIManager VoiceManager startDecodeStream -> onError: $errorCode, $errorMsg")
    }

    override fun onComplete(filePath: String) {

    }
}
