/*
 * Carries the enter or exit sport command. encode writes the switch, the hole id, the download
 * flag and a zero pad byte, then an 8-byte course id, for 12 bytes in total. decode reads back
 * only the first four bytes and leaves mGolfCourseId unchanged.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

/*
 *  Golf SportSwitch
 */
class BleGolfSportSwitch() : BleWritable() {
    var mSportSwitch = 0 // 0: // Exit sports 1: // Entering sports
    var mHoleId = 0
    var mStartDownload: Int = 0
    var mGolfCourseId = ""

    override fun decode() {
        super.decode()
        mSportSwitch = readInt8()
        mHoleId = readInt8()
        mStartDownload = readInt8()
        // Discards the fourth byte, which is the same slot that encode fills with 0.
        readInt8()
    }

    override fun encode() {
        super.encode()
        writeInt8(mSportSwitch)
        writeInt8(mHoleId)
        writeInt8(mStartDownload)
        writeInt8(0)
        writeStringWithFix(mGolfCourseId, 8)
    }

    override val mLengthToWrite: Int get() = ITEM_HEADER_LENGTH

    override fun toString(): String {
        return "BleGolfSportSwitch(" +
                "mSportSwitch=$mSportSwitch, " +
                "mHoleId=$mHoleId, " +
                "mStartDownload=$mStartDownload" +
                " mGolfCourseId=$mGolfCourseId)"
    }

    companion object {
        const val ITEM_HEADER_LENGTH = 12
    }
}
