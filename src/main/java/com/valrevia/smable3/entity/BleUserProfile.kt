package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

/** The wearer as the watch takes it: units (0 metric, 1 imperial), gender, age, height (cm) and weight (kg). */
data class BleUserProfile(
    var mUnit: Int = 0,
    var mGender: Int = 0,
    var mAge: Int = 0,
    var mHeight: Float = 0f,
    var mWeight: Float = 0f
) : BleWritable() {
    override val mLengthToWrite: Int get() = ITEM_LENGTH

    override fun encode() {
        super.encode()
        writeInt8(mUnit)
        writeInt8(mGender)
        writeInt8(mAge)
        writeFloat(mHeight)
        writeFloat(mWeight)
    }

    override fun decode() {
        super.decode()
        mUnit = readUInt8()
        mGender = readUInt8()
        mAge = readUInt8()
        mHeight = readFloat()
        mWeight = readFloat()
    }

    companion object {
        const val ITEM_LENGTH = 11
    }
}
