package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

/**
 * The earbuds' key actions: the key set they offer (mType), then one action code per gesture of
 * the left and the right earbud (0 is none), one byte each.
 */
data class BleEarphoneKey(
    var mType: Int = 0,
    var mLeftClick: Int = 0,
    var mLeftDoubleClick: Int = 0,
    var mLeftTripleClick: Int = 0,
    var mLeftLongClick: Int = 0,
    var mRightClick: Int = 0,
    var mRightDoubleClick: Int = 0,
    var mRightTripleClick: Int = 0,
    var mRightLongClick: Int = 0
) : BleWritable() {

    override val mLengthToWrite get() = ITEM_LENGTH

    override fun encode() {
        super.encode()
        writeInt8(mType)
        writeInt8(mLeftClick)
        writeInt8(mLeftDoubleClick)
        writeInt8(mLeftTripleClick)
        writeInt8(mLeftLongClick)
        writeInt8(mRightClick)
        writeInt8(mRightDoubleClick)
        writeInt8(mRightTripleClick)
        writeInt8(mRightLongClick)
    }

    override fun decode() {
        super.decode()
        mType = readUInt8()
        mLeftClick = readUInt8()
        mLeftDoubleClick = readUInt8()
        mLeftTripleClick = readUInt8()
        mLeftLongClick = readUInt8()
        mRightClick = readUInt8()
        mRightDoubleClick = readUInt8()
        mRightTripleClick = readUInt8()
        mRightLongClick = readUInt8()
    }

    companion object {
        const val ITEM_LENGTH = 9
    }
}
