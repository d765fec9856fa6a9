// Stand-in for the vendor's Opus audio decoder (a native codec library, not served): no codec is
// here; the stand-in watch's recordings are PCM as they are, so a decode stream hands each packet on
// unchanged, and a file decode reports that the decoder is not available.
package com.telnevio.smartv3.biz.voice

import java.io.File

/** Decodes the watch's Opus recordings to PCM, as a stream or from a file. */
class OpusManager {
    private var streamCallback: OnDecodeStreamCallback? = null

    /** Starts a decode stream; [callback] hears its start and the audio written to it. */
    fun startDecodeStream(callback: OnDecodeStreamCallback) {
        streamCallback = callback
        callback.onStart()
    }

    /** Audio for the running stream, handed on as it is. */
    fun writeAudioStream(data: ByteArray) {
        streamCallback?.onDecodeStream(data)
    }

    fun stopDecodeStream() {
        streamCallback = null
    }

    /** Decodes the file [input] into [output]; [callback] hears the error. */
    fun decodeFile(input: String, output: String, callback: OnStateCallback) {
        callback.onStart()
        File(output).delete()
        callback.onError(ERROR_NOT_AVAILABLE, "opus decoder not available")
    }

    fun release() {
        streamCallback = null
    }

    interface OnDecodeStreamCallback {
        fun onStart()
        fun onDecodeStream(data: ByteArray)
        fun onComplete(result: String)
        fun onError(code: Int, message: String)
    }

    interface OnStateCallback {
        fun onStart()
        fun onComplete(outFilePath: String)
        fun onError(code: Int, message: String)
    }

    companion object {
        const val ERROR_NOT_AVAILABLE = -1
    }
}
