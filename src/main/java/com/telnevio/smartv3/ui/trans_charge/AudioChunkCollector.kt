package com.telnevio.smartv3.ui.trans_charge

import kotlinx.coroutines.flow.FlowCollector

import okio.ByteString

// Forwards each received audio chunk to the service's audio manager.
class AudioChunkCollector(
    private val activity: AudioOutputService,
) : FlowCollector<ByteString> {

    override suspend fun emit(value: ByteString) {
        sendAudio(value)
    }

    suspend fun sendAudio(chunk: ByteString) {
        // Every collected chunk arrives here unchanged and reaches the manager as a byte array.
        activity.audioManager.write(chunk.toByteArray())
    }
}
