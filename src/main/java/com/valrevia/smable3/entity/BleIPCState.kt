/*
 * Carries the camera state, open mode and open purpose as three one-byte fields, which encode
 * writes and decode reads in the same order. The companion constants name the values those fields
 * take. mLengthToWrite reports ITEM_LENGTH rather than the count of bytes that encode writes.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

/**
 * IPC state	8字节
 *
 * 	类型	字节序号	说明
 * 状态	1字节	0	0x00： 待机，摄像头关闭
 * 0x01：摄像头开启
 * 0x04: 导出数据完成
 * 0x10: 导出数据中
 * 0x11: OTA上传数据中
 *
 * 模式	1字节	1	0: AP模式
 * 1: P2P模式
 * 2: STA模式
 *
 * 用途	1字节	2	1: 导出模式
 * 2: OTA模式
 * 3: 横屏模式
 * 4: 竖屏模式
 * 5: 支付宝模式
 */
data class BleIPCState(
    var mState: Int = 0,
    var mOpenMode: Int = 0,
    var mOpenPurposes: Int = 0
) : BleWritable() {

    companion object {
        const val ITEM_LENGTH = 8

        const val STATE_IPC_CLOSE = 0x00
        const val STATE_IPC_OPEN = 0x01

        const val STATE_IPC_EXPORT_DONE = 0x04

        const val OPEN_MODE_AP = 0x00
        const val OPEN_MODE_P2P = 0x01
        const val OPEN_MODE_STA = 0x02

        const val OPEN_PURPOSES_EXPORT = 0x01

        const val OPEN_PURPOSES_OTA = 0x02
        const val OPEN_PURPOSES_PREVIEW_LAND = 0x03
        const val OPEN_PURPOSES_PREVIEW_PORT = 0x04

        const val OPEN_PURPOSES_ALIPAY = 0x05

        const val STATE_IPC_EXPORT_HEARTBEATS = 0x10
        const val STATE_IPC_OTA_HEARTBEATS = 0x11
    }

    override fun decode() {
        super.decode()
        mState = readInt8()
        mOpenMode = readInt8()
        mOpenPurposes = readInt8()
    }

    /**
     * Keep this order matched to decode, since the bytes carry no type tags; swapping two writes
     * would swap those fields when they are read back.
     */
    override fun encode() {
        super.encode()
        writeInt8(mState)
        writeInt8(mOpenMode)
        writeInt8(mOpenPurposes)
    }

    override val mLengthToWrite: Int
        get() = ITEM_LENGTH

    override fun toString(): String {
        return "BleIPCState(mState=${String.format("0x%02X", mState)}, mOpenMode=$mOpenMode, mOpenPurposes=$mOpenPurposes)"
    }
}
