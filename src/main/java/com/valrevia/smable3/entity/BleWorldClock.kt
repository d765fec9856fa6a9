package com.valrevia.smable3.entity



/** A city clock: id, whether it is local, offset from UTC in quarter hours, city name. */
data class BleWorldClock(
    var isLocal: Int = 0,
    var mTimeZoneOffset: Int = 0,
    var mReversed: Int = 0,
    var mCityName: String = ""
) : BleIdObject() {
    override val mLengthToWrite: Int get() = ITEM_LENGTH

    override fun encode() {
        super.encode()
        writeInt8(mId)
        writeInt8(isLocal)
        writeInt16(mTimeZoneOffset)
        writeInt8(mReversed)
        writeStringWithFix(mCityName, NAME_LENGTH)
    }

    override fun decode() {
        super.decode()
        mId = readUInt8()
        isLocal = readUInt8()
        mTimeZoneOffset = readInt16()
        mReversed = readUInt8()
        mCityName = readString(NAME_LENGTH)
    }

    companion object {
        const val NAME_LENGTH = 64
        const val ITEM_LENGTH = 5 + NAME_LENGTH
    }
}
