/*
 * Decodes a BLE payload into a file chunk made of a CRC byte, the file size, an offset and the
 * remaining bytes as content, with value-based equality over all four fields.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable

data class BleDeviceFile2(
    var mCRC: Int = 0,
    var mFileSize: Int = 0,
    var mOffsetValue: Int = 0,
    var mFileContent: ByteArray = byteArrayOf()

): BleReadable() {

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun decode() {
        // The base decode runs first, then fields are read in wire order; reordering these reads
        // would shift every later field.
        super.decode()
        mCRC = readUInt8()
        mFileSize = readInt32()
        mOffsetValue = readInt32()
        // The header takes 9 bytes (1 + 4 + 4), so a 25-byte payload yields 16 content bytes,
        // while a payload of 9 bytes or fewer leaves mFileContent unchanged.
        if (mBytes?.size!! > 9) {
            mFileContent = readBytes(mBytes?.size!! - 9)
        }
    }

    // Compares the file content by value, matching hashCode().
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BleDeviceFile2) return false

        if (mCRC != other.mCRC) return false
        if (mFileSize != other.mFileSize) return false
        if (mOffsetValue != other.mOffsetValue) return false
        if (!mFileContent.contentEquals(other.mFileContent)) return false

        return true
    }

    /**
     * Folds the fields together with the multiply-by-31 scheme, and contentHashCode makes arrays
     * with equal bytes hash alike.
     */
    override fun hashCode(): Int {
        var result = mCRC.hashCode()
        result = 31 * result + mFileSize.hashCode()
        result = 31 * result + mOffsetValue.hashCode()
        result = 31 * result + mFileContent.contentHashCode()
        return result
    }

}
