package com.android.mltcode.paycertificationapi

/**
 * Audio source that never delivers audio and always stays inactive.
 */
class SilentAudioStream() : AudioStream {
    /**
     * Never set to true, so observers always see an inactive stream.
     */
    private val active = stateFlow(false)

    override fun observeActive(): StateHolder<Boolean> {
        return active.asIOStateHolder()
    }

    override fun stop() {

    }

    /**
     * The callback is never invoked.
     */
    override fun collectAudio(audioByte: (ByteArray) -> Unit) {

    }
}
