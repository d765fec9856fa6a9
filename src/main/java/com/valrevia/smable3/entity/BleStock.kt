package com.valrevia.smable3.entity

/**
 * A stock shown on the watch: its id in the list, the colour scheme (which of rise and fall shows
 * red), the code, the last price and the change against the previous close in points and percent.
 */
data class BleStock(
    var mColorType: Int = 0,
    var mStockCode: String = "",
    var mSharePrice: Float = 0f,
    var mNetChangePoint: Float = 0f,
    var mNetChangePercent: Float = 0f,
) : BleIdObject() {
    override val mLengthToWrite: Int get() = ITEM_LENGTH

    override fun encode() {
        super.encode()
        writeInt8(mId)
        writeInt8(mColorType)
        writeStringWithFix(mStockCode, CODE_LENGTH)
        writeFloat(mSharePrice)
        writeFloat(mNetChangePoint)
        writeFloat(mNetChangePercent)
    }

    companion object {
        const val CODE_LENGTH = 8
        const val ITEM_LENGTH = 2 + CODE_LENGTH + 12
    }
}
