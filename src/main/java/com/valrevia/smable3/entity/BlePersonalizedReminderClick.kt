package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable

/**
 * Personalized reminder click response from the watch, carrying a single
 * action byte.
 */
data class BlePersonalizedReminderClick(
    var mAction: Int = 0
) : BleReadable() {

    companion object {
        const val ITEM_LENGTH = 1

        const val ACTION_APP_ID = 1
        const val ACTION_STEP_GOAL_1 = 2
        const val ACTION_STEP_GOAL_2 = 3
    }

    override fun decode() {
        super.decode()
        // Takes one unsigned byte (0..255), matching ITEM_LENGTH 1; compare against the ACTION_
        // codes.
        mAction = readUInt8()
    }
}
