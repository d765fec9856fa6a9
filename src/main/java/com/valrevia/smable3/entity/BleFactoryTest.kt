package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

/** The device's answer to a factory test: the test's type (FactoryTestType) in one byte, then its result as text. */
class BleFactoryTest(
    var mType: Int = 0,
    var mResponse: String = ""
) : BleWritable() {

    override fun decode() {
        super.decode()
        mType = readUInt8()
        mResponse = readString(mRemaining.coerceAtLeast(0))
    }
}
