// Stand-in for the app's session wrapper of SparkChain real-time speech transcription (the SDK is not
// served): no transcription service is here, so audio written to it is dropped and no result comes.
package com.telnevio.smartv3.ui.translate.sparkchain

/** A real-time transcription session fed with PCM audio. */
class RtasrManager {
    private var written = 0L

    /** Audio for the running session: with no service it is only counted. */
    fun writeAudio(data: ByteArray) {
        written += data.size
    }

    /** Ends the session and forgets its audio. */
    fun reset() {
        written = 0
    }
}
