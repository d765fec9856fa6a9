package com.valrevia.smable3.entity

/** A coaching (workout plan) kept on the watch: title, description, how many rounds, its segments. */
data class BleCoaching(
    var mTitle: String = "",
    var mDescription: String = "",
    var mRepeat: Int = 1,
    var mSegments: List<BleCoachingSegment> = listOf()
) : BleIdObject() {

    override fun encode() {
        super.encode()
        writeInt8(mId)
        writeStringWithFix(mTitle, TITLE_LENGTH)
        writeStringWithFix(mDescription, DESCRIPTION_LENGTH)
        writeInt8(mRepeat)
        writeInt8(mSegments.size)
        mSegments.forEach { writeBytes(it.toByteArray()) }
    }

    override fun decode() {
        super.decode()
        mId = readUInt8()
        mTitle = readString(TITLE_LENGTH)
        mDescription = readString(DESCRIPTION_LENGTH)
        mRepeat = readUInt8()
        val count = readUInt8()
        mSegments = List(count) {
            ofObject(readBytes(BleCoachingSegment.ITEM_LENGTH), BleCoachingSegment::class.java) ?: BleCoachingSegment()
        }
    }

    companion object {
        const val TITLE_LENGTH = 32
        const val DESCRIPTION_LENGTH = 64
    }
}
