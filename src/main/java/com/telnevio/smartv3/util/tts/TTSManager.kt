/*
 * Coordinates text-to-speech: a swappable strategy turns TTSData into a local audio path, and the
 * configured player plays it. Setters return the manager for chaining. Jobs run on a SupervisorJob
 * scope, so one failed job does not cancel the others. After release cancels the scope, later
 * execute calls do not run their body.
 */
package com.telnevio.smartv3.util.tts

import com.android.mltcode.paycertificationapi.TTSPlayer
import com.android.mltcode.paycertificationapi.TTSStrategy
import com.android.mltcode.paycertificationapi.TaskDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class TTSManager {
    private var player: TTSPlayer? = null
    private val scope = CoroutineScope(SupervisorJob() + TaskDispatchers.background())
    private var strategy: TTSStrategy? = null

    fun setStrategy(newStrategy: TTSStrategy) : TTSManager {
        // The previous strategy is cancelled first, so its in-flight request stops.
        this.strategy?.cancel()
        this.strategy = newStrategy
        return this
    }

    fun setPlayer(newStrategy: TTSPlayer) : TTSManager {
        this.player = newStrategy
        return this
    }

    fun execute(ttsData: TTSData) = scope.launch(TaskDispatchers.background()) {
        // With no strategy set, path is null, and the player still receives it.
        val path = strategy?.execute(ttsData, this)
        player?.play(path)
    }

    fun release() {
        strategy?.cancel()
        player?.stop()
        scope.cancel()
    }
}
