package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

/** The PPG samples of a measurement packet: signed 16-bit values, one after the other. */
class BleMeasurementPPG : BleWritable() {

    var mPpgData: MutableList<Int> = mutableListOf()

    override fun decode() {
        super.decode()
        mPpgData = mutableListOf()
        while (mRemaining >= 2) mPpgData.add(readInt16())
    }
}
