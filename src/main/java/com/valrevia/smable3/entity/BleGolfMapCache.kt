/*
 * Encodes a golf course id as a fixed 8-byte field for a BLE write, and mLengthToWrite reports
 * those 8 bytes.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

/*
 *  BleGolfIndexCache
 */
open class BleGolfMapCache() : BleWritable() {

    var mGolfCourseId = ""

    override fun encode() {
        super.encode()

        writeStringWithFix(mGolfCourseId, 8)
    }

    override val mLengthToWrite: Int get() = ITEM_HEADER_LENGTH

    override fun toString(): String {
        return "BleGolfMapCache(mGolfCourseId:$mGolfCourseId)"
    }

    val ITEM_HEADER_LENGTH = 8
}
