/*
 * Carries a golf course's map payload, a fixed 16-byte course id followed by a list of map data
 * items, read and written through the BleWritable format.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

class BleGolfWatchMapInfo : BleWritable() {
    companion object {
        const val ITEM_HEADER_LENGTH = 16
    }

    var mCourseId = ""
    var mDataList = arrayListOf<GolfMapData>()

    override fun decode() {
        super.decode()
        mCourseId = readString(16)

    }

    override fun encode() {
        super.encode()
        mCourseId.writeStringWithFix(16, Charsets.UTF_8)
        writeList(mDataList)
    }

    override val mLengthToWrite: Int
        get() {
            // The size is the 16-byte course id plus each item's own length, so two items of 10
            // bytes give 16 + 20 = 36.
            var length = ITEM_HEADER_LENGTH
            mDataList.forEach {
                length += it.mLengthToWrite
            }
            return length
        }

    override fun toString(): String {
        return """
            BleGolfWatchMapInfo(mCourseId=$mCourseId, mDataList=${mDataList.size})
        """.trimIndent()
    }
}
