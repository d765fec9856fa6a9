package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable

/**
 * A piece of a file the watch sends (a recording): the file's time in seconds since 2000-01-01,
 * its size, where in the file this piece starts, and the piece. A size of 0 means the watch has no
 * more to send.
 */
class BleDeviceFile(
    var mTime: Int = 0,
    var mFileSize: Int = 0,
    var mOffsetValue: Int = 0,
    var mFileContent: ByteArray = byteArrayOf()
) : BleReadable() {

    override fun decode() {
        super.decode()
        mTime = readInt32()
        mFileSize = readInt32()
        mOffsetValue = readInt32()
        mFileContent = readBytes(mRemaining)
    }

    companion object {
        const val HEADER_LENGTH = 12
    }
}
