package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

/**
 * An app on the watch: package (64 bytes), name (64 bytes), size in bytes (4), hidden flag and
 * game flag (a byte each).
 */
data class BleAppInfo(
    var mPackage: String = "",
    var mName: String = "",
    var mSize: Int = 0,
    var mHide: Int = 0,
    var mIsGame: Int = 0
) : BleWritable() {

    override val mLengthToWrite: Int get() = ITEM_LENGTH

    override fun encode() {
        super.encode()
        writeStringWithFix(mPackage, TEXT_LENGTH)
        writeStringWithFix(mName, TEXT_LENGTH)
        writeInt32(mSize)
        writeInt8(mHide)
        writeInt8(mIsGame)
    }

    override fun decode() {
        super.decode()
        mPackage = readString(TEXT_LENGTH)
        mName = readString(TEXT_LENGTH)
        mSize = readInt32()
        mHide = readUInt8()
        mIsGame = readUInt8()
    }

    companion object {
        const val TEXT_LENGTH = 64
        const val ITEM_LENGTH = TEXT_LENGTH * 2 + 4 + 2
    }
}
