/*
 * Appends each decoded audio chunk from an OpusManager stream to WxManager.pcmFile; start and
 * completion do nothing, and errors are only logged.
 */
package com.telnevio.smartv3.biz.wx

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.blankj.utilcode.util.FileIOUtils
import com.telnevio.smartv3.biz.voice.OpusManager

internal class DecodeStreamFileWriter : OpusManager.OnDecodeStreamCallback {
    override fun onStart() = Unit

    override fun onDecodeStream(data: ByteArray) {
        // The append flag is true, so chunks accumulate in arrival order and nothing here
        // truncates the file.
        FileIOUtils.writeFileFromBytesByStream(WxManager.pcmFile, data, true)
    }

    override fun onComplete(result: String) = Unit

    override fun onError(code: Int, message: String) {
        BaseBleLogger
            .debug("WxManager startDecodeStream -> onError: $code, $message")
    }
}
