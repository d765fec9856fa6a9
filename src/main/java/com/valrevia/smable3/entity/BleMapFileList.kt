package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable

/** The names the watch found in a directory search (its offline maps): a count, then each name's length and bytes. */
class BleMapFileList : BleReadable() {
    var mList: List<String> = emptyList()

    override fun decode() {
        super.decode()
        mList = List(readUInt8()) { readString(readUInt8()) }
    }
}
