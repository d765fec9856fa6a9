package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

/**
 * A piece of a recording the device sends: its transfer status (0 start, 1 audio, 2 end, 3 cancel,
 * 5 replay), the recording's mode, the AI mode, the two language ids, then the audio bytes.
 */
class BleRecordPacket(
    var mStatus: Int = 0,
    var mMode: Int = 0,
    var mAIMode: Int = 0,
    var mLanguage: Int = 0,
    var mToLanguage: Int = 0,
    var mPacket: ByteArray = ByteArray(0)
) : BleWritable() {

    override fun decode() {
        super.decode()
        mStatus = readUInt8()
        mMode = readUInt8()
        mAIMode = readUInt8()
        mLanguage = readUInt8()
        mToLanguage = readUInt8()
        mPacket = readBytes(mRemaining)
    }

    override fun encode() {
        super.encode()
        writeInt8(mStatus)
        writeInt8(mMode)
        writeInt8(mAIMode)
        writeInt8(mLanguage)
        writeInt8(mToLanguage)
        writeBytes(mPacket)
    }
}
