/*
 * Appends each decoded chunk from the OpusManager decode stream to WAManager.pcmFile, so the file
 * grows across calls. Errors are only logged.
 */
package com.telnevio.smartv3.biz.wa

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.blankj.utilcode.util.FileIOUtils
import com.telnevio.smartv3.biz.voice.OpusManager

class DecodeStreamWriter : OpusManager.OnDecodeStreamCallback {
    override fun onStart() {}

    override fun onDecodeStream(data: ByteArray) {
        // The true flag appends rather than overwrites.
        FileIOUtils.writeFileFromBytesByStream(WAManager.pcmFile, data, true)
    }

    override fun onError(code: Int, message: String) {
        BaseBleLogger.instance.debug("WAManager startDecodeStream -> onError: $code, $message")
    }

    override fun onComplete(text: String) {
    }
}
