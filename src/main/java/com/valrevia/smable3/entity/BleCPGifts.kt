/*
 * Converts a gift message to and from its BLE layout: timestamp, type byte, 2-byte id, eight
 * reserved bytes, a length-prefixed name, an image count, every image's 4-byte size, and finally
 * the image bytes in the same order. encode cuts the name's bytes to NAME_MAX_LENGTH, and
 * mLengthToWrite repeats that cut so the announced size matches what encode writes.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable
import com.brinomex.baseble.data.BleWritable
import java.nio.ByteOrder

data class BleCPGifts(
    var mTime: Long = 0, // Time, unit: second
    var mGiftsType: Int = 0, // Gifts type
    var mGiftsId: Int = 0, // Gifts id
    var mGiftsName: String = "", // Gifts name
    var mImageBuffers: Array<ByteArray> = emptyArray(),
) : BleWritable() {
    private fun getImageBufferSize(): Int {
        var size = 0
        mImageBuffers.forEach {
            size += it.size
        }

        return size
    }

    override fun decode() {
        super.decode()

        mTime = readInt64(ByteOrder.LITTLE_ENDIAN)
        mGiftsType = readInt8().toInt()
        mGiftsId = readInt16(ByteOrder.LITTLE_ENDIAN).toInt()
        // Skips the eight reserved bytes that encode writes as zeros.
        readBytes(8)
        val nameLength = readInt8().toInt()
        // A zero name length leaves mGiftsName at its current value.
        if (nameLength > 0) {
            mGiftsName = readString(nameLength)
        }
        val imageCount: Int = readInt8().toInt()
        if (imageCount > 0) {
            // All size fields come before all image bytes, so the sizes are collected in one pass
            // and the images are read in a second.
            val listSize = mutableListOf<Int>()
            for (i in 0 until imageCount) {
                val size = readInt32(ByteOrder.LITTLE_ENDIAN)
                listSize.add(size)
            }
            val list = mutableListOf<ByteArray>()
            for (i in 0 until imageCount) {
                val imageBytes = readBytes(listSize[i])
                list.add(imageBytes)
            }
            // With a count of zero, mImageBuffers keeps its previous value.
            mImageBuffers = list.toTypedArray()
        }
    }

    override fun encode() {
        super.encode()

        writeLong(mTime, ByteOrder.LITTLE_ENDIAN)
        writeInt8(mGiftsType)
        writeInt16(mGiftsId, ByteOrder.LITTLE_ENDIAN)
        writeBytes(ByteArray(8)) //Reserved
        val byteArray = mGiftsName.toByteArray()
        // The name is cut to at most NAME_MAX_LENGTH bytes of its UTF-8 encoding, and that byte
        // count is what goes into the length field.
        val name = byteArray.copyOfRange(0, minOf(byteArray.size, NAME_MAX_LENGTH))
        writeInt8(name.size)
        if (name.isNotEmpty()) {
            writeStringWithMax(mGiftsName, name.size)
        }
        writeInt8(mImageBuffers.size)
        if (mImageBuffers.isNotEmpty()) {
            // map serves only its side effect here: every size is written before any image data,
            // in the same order decode expects.
            mImageBuffers.map {
                writeInt32(it.size, ByteOrder.LITTLE_ENDIAN)
            }
            mImageBuffers.forEach {
                writeBytes(it)
            }
        }
    }

    override val mLengthToWrite: Int get() {
        val byteArray = mGiftsName.toByteArray()
        val name = byteArray.copyOfRange(0, minOf(byteArray.size, NAME_MAX_LENGTH))
        // 20 bytes up to the name length, then the name, a count byte, 4 per image and the image
        // bytes; e.g. a 5-byte name and two 100-byte images give 20+5+1+8+200 = 234.
        return 8 + 1 + 2 + 8 + 1 + name.size + 1 + mImageBuffers.size * 4 + getImageBufferSize()
    }

    override fun toString(): String {
        return "BleCPGifts(mTime=$mTime, mGiftsId=$mGiftsId, mGiftsName='$mGiftsName', mImageBuffers=${mImageBuffers.size})"
    }

    companion object {
        const val NAME_MAX_LENGTH = 18
    }

}
