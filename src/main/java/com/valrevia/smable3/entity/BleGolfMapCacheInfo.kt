/*
 * Decodes a golf course id from an 8-byte field of a received payload. encode adds nothing past
 * the base class, so the length to write is 0.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

/*
 *  BleGolfIndexCacheInfo
 */
open class BleGolfMapCacheInfo() : BleWritable() {

    var mGolfCourseId = ""

    override fun decode() {
        super.decode()

        mGolfCourseId = readString(8)
    }

    override fun encode() {
        super.encode()

    }

    override val mLengthToWrite: Int get() = ITEM_HEADER_LENGTH

    override fun toString(): String {
        return "BleGolfMapCacheInfo(mGolfCourseId:$mGolfCourseId)"
    }

    companion object {
        const val ITEM_HEADER_LENGTH = 0
    }
}
