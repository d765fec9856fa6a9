/*
 * Timer tick that watches real-time speech and shuts it down once it ends. Each run first marks
 * the session as stopped if the full runner has closed. Once the session is marked stopped, it
 * cancels itself and its timer, then calls VoiceManager.stopRealTime.
 */
package com.telnevio.smartv3.biz.voice

import java.util.Timer
import java.util.TimerTask

/**
 * The timer is passed in so this task can cancel the timer that schedules it.
 */
class PollCheckStopTimerTask(private val timer: Timer) : TimerTask() {
    override fun run() {

        if (VoiceManager.mFullRunner != null) {
            if (VoiceManager.mFullRunner!!.isClosed) {
                VoiceManager.isRealTimeRunning = false
            }
        }
        // The flag can be cleared here or elsewhere; either way this tick performs the shutdown.
        if (!VoiceManager.isRealTimeRunning) {
            //isRealTimeRunning false主动关闭实时语音
            cancel()
            // Cancelling the timer, not only this task, stops every further tick, so stopRealTime
            // is reached once per timer.
            timer.cancel()
            VoiceManager.stopRealTime()
        }
    }
}
