package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable
import com.brinomex.baseble.data.BleWritable

/**
 * The apps on the watch: a count byte, then each app (BleAppInfo).
 */
data class BleAppInfoList(
    var mList: MutableList<BleAppInfo> = mutableListOf()
) : BleWritable() {

    override val mLengthToWrite: Int get() = 1 + mList.size * BleAppInfo.ITEM_LENGTH

    override fun encode() {
        super.encode()
        writeInt8(mList.size)
        writeList(mList)
    }

    override fun decode() {
        super.decode()
        val count = readUInt8()
        mList = BleReadable.ofList(readBytes(count * BleAppInfo.ITEM_LENGTH), BleAppInfo.ITEM_LENGTH, BleAppInfo::class.java)
    }
}
