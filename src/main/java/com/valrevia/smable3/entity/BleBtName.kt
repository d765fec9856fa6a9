package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

/** The watch's classic Bluetooth name, as its UTF-8 bytes. */
class BleBtName(var mName: String = "") : BleWritable() {

    override val mLengthToWrite: Int get() = mName.toByteArray().size

    override fun encode() {
        super.encode()
        writeString(mName)
    }
}
