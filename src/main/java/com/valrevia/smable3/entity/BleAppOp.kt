package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

/**
 * The watch's report on an app (APP_OP UPDATE): the app's package (64 bytes) and the state of the
 * operation on it (a byte: 1 done, 2 the watch's apps changed).
 */
data class BleAppOp(
    var mPackage: String = "",
    var mStatus: Int = 0
) : BleWritable() {

    override val mLengthToWrite: Int get() = BleAppInfo.TEXT_LENGTH + 1

    override fun encode() {
        super.encode()
        writeStringWithFix(mPackage, BleAppInfo.TEXT_LENGTH)
        writeInt8(mStatus)
    }

    override fun decode() {
        super.decode()
        mPackage = readString(BleAppInfo.TEXT_LENGTH)
        mStatus = readUInt8()
    }
}
