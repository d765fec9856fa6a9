package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable

/**
 * The languages on the watch and how many it can hold: the slots (1), the count (1), then each
 * language as a [BleDeviceLanguagesItem].
 */
class BleDeviceLanguages2(
    var mSize: Int = 0,
    var mList: MutableList<BleDeviceLanguagesItem> = mutableListOf()
) : BleReadable() {

    override fun decode() {
        super.decode()
        mSize = readUInt8()
        mList = MutableList(readUInt8()) { BleDeviceLanguagesItem().apply { decodeFrom(this@BleDeviceLanguages2) } }
    }
}
