/*
 * Run by a Timer, it marks real-time recognition as stopped once the runner has closed. It then
 * cancels itself and its timer and closes the pipes.
 */
package com.telnevio.smartv3.biz.wa

import java.util.Timer
import java.util.TimerTask

class RunnerWatchdogTask(private val timer: Timer) : TimerTask() {
    override fun run() {
        if (WAManager.speechRunner != null && WAManager.speechRunner!!.isClosed) {
            WAManager.isRealTimeRunning = false
        }
        if (!WAManager.isRealTimeRunning) {
            cancel()
            timer.cancel()
            WAManager.closePipes()
        }
    }
}
