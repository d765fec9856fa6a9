package com.telnevio.smartv3.ui.sport

/** The state of the workout the phone records: one at a time, shared by its screens. */
object SportStateHolder {
    const val STATE_IDLE = 0
    const val STATE_START = 1
    const val STATE_RESUME = 2
    const val STATE_PAUSE = 3
    const val STATE_END = 4

    @Volatile
    private var state = STATE_IDLE

    fun currentState(): Int = state

    fun setState(newState: Int) {
        state = newState
    }
}
