package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable

/** One G-sensor motion value. */
data class BleGSensorMotion(
    var mMotion: Float = 0f
) : BleReadable() {

    override fun decode() {
        super.decode()
        mMotion = readFloat()
    }

    companion object {
        const val ITEM_LENGTH = 4
    }
}
