/*
 * Carries the version of a golf course's data, as a 16-byte course id followed by a little-endian
 * 16-bit version, decoded and encoded in that order.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable
import java.nio.ByteOrder

class BleGolfWatchVersionInfo : BleWritable() {
    companion object {
        const val ITEM_HEADER_LENGTH = 18
    }

    var mCourseId = ""
    var mVersion = 0

    override fun decode() {
        super.decode()
        mCourseId = readString(16)
        mVersion = readInt16(ByteOrder.LITTLE_ENDIAN)
    }

    override fun encode() {
        super.encode()
        mCourseId.writeStringWithFix(16, Charsets.UTF_8)
        mVersion.writeInt16(ByteOrder.LITTLE_ENDIAN)
    }

    override val mLengthToWrite: Int
        get() {
            // The size is fixed: 16 bytes of course id plus 2 bytes of version make 18, whatever
            // the field values.
            return ITEM_HEADER_LENGTH
        }

    override fun toString(): String {
        return """
            BleGolfWatchVersionInfo(mCourseId=$mCourseId,mVersion=$mVersion)
        """.trimIndent()
    }
}
