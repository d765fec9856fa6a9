package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

/**
 * An app on the watch: package (64 bytes), name (64 bytes), size in bytes (4), hidden flag and
 * game flag (a byte each), its version and the app interface version the watch runs ("1.0.0.0", 16
 * bytes each).
 */
data class BleAppInfo(
    var mPackage: String = "",
    var mName: String = "",
    var mSize: Int = 0,
    var mHide: Int = 0,
    var mIsGame: Int = 0,
    var mVersion: String = "",
    var mApiVersion: String = ""
) : BleWritable() {

    override val mLengthToWrite: Int get() = ITEM_LENGTH

    override fun encode() {
        super.encode()
        writeStringWithFix(mPackage, TEXT_LENGTH)
        writeStringWithFix(mName, TEXT_LENGTH)
        writeInt32(mSize)
        writeInt8(mHide)
        writeInt8(mIsGame)
        writeStringWithFix(mVersion, VERSION_LENGTH)
        writeStringWithFix(mApiVersion, VERSION_LENGTH)
    }

    override fun decode() {
        super.decode()
        mPackage = readString(TEXT_LENGTH)
        mName = readString(TEXT_LENGTH)
        mSize = readInt32()
        mHide = readUInt8()
        mIsGame = readUInt8()
        mVersion = readString(VERSION_LENGTH)
        mApiVersion = readString(VERSION_LENGTH)
    }

    companion object {
        const val TEXT_LENGTH = 64
        const val VERSION_LENGTH = 16
        const val ITEM_LENGTH = TEXT_LENGTH * 2 + 4 + 2 + VERSION_LENGTH * 2
    }
}
