/*
 * Encodes both sides' states, a timestamp and a distance into a fixed little-endian layout; only
 * encode is overridden here, so nothing is decoded.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable
import java.nio.ByteOrder

data class BleCPDistance(
    var mMeState: Int = 0,   // 当前状态（0：在线，1：准备，2：距离过远，3：丢失，4：充电）
    var mCPState: Int = 0,   //对方状态（0：在线，1：准备，2：距离过远，3：丢失）
    var mTime: Long = 0L,    //时间戳（秒）
    var mDistance: Int = 0,  //千米
) : BleWritable() {

    override fun encode() {
        super.encode()

        writeInt8(mMeState)
        writeInt8(mCPState)
        writeLong(mTime, ByteOrder.LITTLE_ENDIAN)
        writeInt32(mDistance, ByteOrder.LITTLE_ENDIAN)
    }

    /**
     * Every field has a set width, so the size is always 1+1+8+4 = 14 bytes, matching encode.
     */
    override val mLengthToWrite: Int get() {
        return 1 + 1 + 8 + 4
    }

    override fun toString(): String {
        return "BleCPDistance(mMeState=$mMeState, mCPState=$mCPState, mTime=$mTime, mDistance=$mDistance)"
    }

    companion object

}
