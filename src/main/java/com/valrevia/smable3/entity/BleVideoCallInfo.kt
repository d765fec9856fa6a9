/*
 * Converts a video-call configuration record to and from a byte stream of type-length-value
 * entries, using the read and write helpers inherited from BleWritable. encode always writes the
 * command entry first, then writes one entry for each non-empty string field in a fixed order.
 * mLengthToWrite has to reach the same byte total from the same emptiness checks, so the two must
 * change together. decode assigns each recognised entry to its field until it reads a type byte of
 * zero. equals and hashCode both cover all fourteen properties.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable
import java.nio.ByteOrder

/**
 * Every property is mutable and defaults to 0 or an empty string. An empty string means the field
 * is left out when encoding. The explicit equals and hashCode below replace the ones a data class
 * would generate.
 */
data class BleVideoCallInfo(
    var mCommand: Int = 0,
    var mWifiName: String = "",
    var mWifiPassword: String = "",
    var mSWAppId: String = "",
    var mSWChannelName: String = "",
    var mSWToken: String = "",
    var mLanguage: String = "",
    var mTargetLanguage: String = "",
    var mWxProductId: String = "",
    var mWxDeviceName: String = "",
    var mWxDeviceSecret: String = "",
    var mWxModelId: String = "",
    var mWxAppId: String = "",
    var mWxTargetOpenId: String = "",
) : BleWritable() {

    /**
     * The COMMAND_ values are the expected contents of mCommand. The TYPE_ values are the tag
     * bytes written before each entry, and decode matches on those same numbers, so renumbering
     * one changes both the encoded output and what decode accepts.
     */
    companion object {
        const val COMMAND_SW = 0
        const val COMMAND_WX = 1
        const val COMMAND_WX_CALL = 2
        const val COMMAND_WX_CALL_END = 3

        const val TYPE_WIFI_NAME = 1
        const val TYPE_WIFI_PASSWORD = 2
        const val TYPE_SW_APP_ID = 3
        const val TYPE_SW_CHANNEL = 4
        const val TYPE_SW_TOKEN = 5
        const val TYPE_LANGUAGE = 6
        const val TYPE_TARGET_LANGUAGE = 7
        const val TYPE_COMMAND = 8

        const val TYPE_WX_PRODUCT_ID = 9
        const val TYPE_WX_DEVICE_NAME = 10
        const val TYPE_WX_DEVICE_SECRET = 11
        const val TYPE_WX_MODEL_ID = 12
        const val TYPE_WX_APP_ID = 13
        const val TYPE_WX_TARGET_OPEN_ID = 14
    }

    override fun decode() {
        super.decode()
        // The first type byte is read before the loop, so the do-while always handles one entry
        // before it checks for the zero terminator, even when that first byte is 0.
        var type = readUInt8().toInt()
        // Each entry: type (1 byte), length (2 bytes, little endian), value
        do {
            // A length is read for every entry, including the command entry, whose value is read
            // as a single byte whatever this length says.
            val len = readInt16(ByteOrder.LITTLE_ENDIAN).toInt()
            // Fields whose tag does not appear in the input keep the values they held before
            // decode was called.
            when (type) {
                TYPE_WIFI_NAME -> {
                    mWifiName = readString(len, Charsets.UTF_8)
                }

                TYPE_WIFI_PASSWORD -> {
                    mWifiPassword = readString(len, Charsets.UTF_8)
                }

                TYPE_SW_APP_ID -> {
                    mSWAppId = readString(len, Charsets.UTF_8)
                }

                TYPE_SW_CHANNEL -> {
                    mSWChannelName = readString(len, Charsets.UTF_8)
                }

                TYPE_SW_TOKEN -> {
                    mSWToken = readString(len, Charsets.UTF_8)
                }

                TYPE_LANGUAGE -> {
                    mLanguage = readString(len, Charsets.UTF_8)
                }

                TYPE_TARGET_LANGUAGE -> {
                    mTargetLanguage = readString(len, Charsets.UTF_8)
                }

                // The command value is one unsigned byte, which matches the fixed length of 1 that
                // encode writes for this entry.
                TYPE_COMMAND -> {
                    mCommand = readUInt8().toInt()
                }

                TYPE_WX_PRODUCT_ID -> {
                    mWxProductId = readString(len, Charsets.UTF_8)
                }

                TYPE_WX_DEVICE_NAME -> {
                    mWxDeviceName = readString(len, Charsets.UTF_8)
                }

                TYPE_WX_DEVICE_SECRET -> {
                    mWxDeviceSecret = readString(len, Charsets.UTF_8)
                }

                TYPE_WX_MODEL_ID -> {
                    mWxModelId = readString(len, Charsets.UTF_8)
                }

                TYPE_WX_APP_ID -> {
                    mWxAppId = readString(len, Charsets.UTF_8)
                }

                TYPE_WX_TARGET_OPEN_ID -> {
                    mWxTargetOpenId = readString(len, Charsets.UTF_8)
                }
            }
            // Reading the next tag here makes a zero byte after the last entry end the loop, so
            // the input must carry that terminator.
            type = readUInt8().toInt()
        } while (type > 0)
    }

    /**
     * Entries are written in a fixed order: command, Wi-Fi, SW fields, the two language fields,
     * then the Wx fields. decode accepts entries in any order because it matches on the tag.
     */
    override fun encode() {
        super.encode()

        writeInt8(TYPE_COMMAND)
        // The command's length is always 1 because its value is a single byte.
        writeInt16(1, ByteOrder.LITTLE_ENDIAN)
        writeInt8(mCommand)

        // An empty field writes nothing at all, so the receiving side never sees an explicit empty
        // value for it.
        if (mWifiName.isNotEmpty()) {
            writeInt8(TYPE_WIFI_NAME)
            // The length is the UTF-8 byte count, not the character count. For example, "café" has
            // 4 characters but encodes to 5 bytes, so 5 is written here and the reader then reads
            // 5 bytes as the value.
            writeInt16(mWifiName.toByteArray(Charsets.UTF_8).size, ByteOrder.LITTLE_ENDIAN)
            writeString(mWifiName, Charsets.UTF_8)
        }
        if (mWifiPassword.isNotEmpty()) {
            writeInt8(TYPE_WIFI_PASSWORD)
            writeInt16(mWifiPassword.toByteArray(Charsets.UTF_8).size, ByteOrder.LITTLE_ENDIAN)
            writeString(mWifiPassword, Charsets.UTF_8)
        }
        if (mSWAppId.isNotEmpty()) {
            writeInt8(TYPE_SW_APP_ID)
            writeInt16(mSWAppId.toByteArray(Charsets.UTF_8).size, ByteOrder.LITTLE_ENDIAN)
            writeString(mSWAppId, Charsets.UTF_8)
        }
        if (mSWChannelName.isNotEmpty()) {
            writeInt8(TYPE_SW_CHANNEL)
            writeInt16(mSWChannelName.toByteArray(Charsets.UTF_8).size, ByteOrder.LITTLE_ENDIAN)
            writeString(mSWChannelName, Charsets.UTF_8)
        }
        if (mSWToken.isNotEmpty()) {
            writeInt8(TYPE_SW_TOKEN)
            writeInt16(mSWToken.toByteArray(Charsets.UTF_8).size, ByteOrder.LITTLE_ENDIAN)
            writeString(mSWToken, Charsets.UTF_8)
        }
        if (mLanguage.isNotEmpty()) {
            writeInt8(TYPE_LANGUAGE)
            writeInt16(mLanguage.toByteArray(Charsets.UTF_8).size, ByteOrder.LITTLE_ENDIAN)
            writeString(mLanguage, Charsets.UTF_8)
        }
        if (mTargetLanguage.isNotEmpty()) {
            writeInt8(TYPE_TARGET_LANGUAGE)
            writeInt16(mTargetLanguage.toByteArray(Charsets.UTF_8).size, ByteOrder.LITTLE_ENDIAN)
            writeString(mTargetLanguage, Charsets.UTF_8)
        }

        // The Wx fields follow the same pattern: a one-byte tag, a two-byte little-endian byte
        // count, then the UTF-8 bytes, and each is skipped when empty.
        if (mWxProductId.isNotEmpty()) {
            writeInt8(TYPE_WX_PRODUCT_ID)
            writeInt16(mWxProductId.toByteArray(Charsets.UTF_8).size, ByteOrder.LITTLE_ENDIAN)
            writeString(mWxProductId, Charsets.UTF_8)
        }
        if (mWxDeviceName.isNotEmpty()) {
            writeInt8(TYPE_WX_DEVICE_NAME)
            writeInt16(mWxDeviceName.toByteArray(Charsets.UTF_8).size, ByteOrder.LITTLE_ENDIAN)
            writeString(mWxDeviceName, Charsets.UTF_8)
        }
        if (mWxDeviceSecret.isNotEmpty()) {
            writeInt8(TYPE_WX_DEVICE_SECRET)
            writeInt16(mWxDeviceSecret.toByteArray(Charsets.UTF_8).size, ByteOrder.LITTLE_ENDIAN)
            writeString(mWxDeviceSecret, Charsets.UTF_8)
        }
        if (mWxModelId.isNotEmpty()) {
            writeInt8(TYPE_WX_MODEL_ID)
            writeInt16(mWxModelId.toByteArray(Charsets.UTF_8).size, ByteOrder.LITTLE_ENDIAN)
            writeString(mWxModelId, Charsets.UTF_8)
        }
        if (mWxAppId.isNotEmpty()) {
            writeInt8(TYPE_WX_APP_ID)
            writeInt16(mWxAppId.toByteArray(Charsets.UTF_8).size, ByteOrder.LITTLE_ENDIAN)
            writeString(mWxAppId, Charsets.UTF_8)
        }
        if (mWxTargetOpenId.isNotEmpty()) {
            writeInt8(TYPE_WX_TARGET_OPEN_ID)
            writeInt16(mWxTargetOpenId.toByteArray(Charsets.UTF_8).size, ByteOrder.LITTLE_ENDIAN)
            writeString(mWxTargetOpenId, Charsets.UTF_8)
        }
    }

    /**
     * Returns false at the first property that differs. Because every property is compared, two
     * records that encode to the same bytes but hold different values in fields that are ignored
     * during encoding still count as equal only if those values also match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BleVideoCallInfo) return false
        if (mCommand != other.mCommand) return false
        if (mWifiName != other.mWifiName) return false
        if (mWifiPassword != other.mWifiPassword) return false
        if (mSWAppId != other.mSWAppId) return false
        if (mSWChannelName != other.mSWChannelName) return false
        if (mSWToken != other.mSWToken) return false
        if (mLanguage != other.mLanguage) return false
        if (mTargetLanguage != other.mTargetLanguage) return false
        if (mWxProductId != other.mWxProductId) return false
        if (mWxDeviceName != other.mWxDeviceName) return false
        if (mWxDeviceSecret != other.mWxDeviceSecret) return false
        if (mWxModelId != other.mWxModelId) return false
        if (mWxAppId != other.mWxAppId) return false
        if (mWxTargetOpenId != other.mWxTargetOpenId) return false

        return true
    }

    /**
     * Must equal the number of bytes encode writes. Each non-empty string adds 3 (a one-byte tag
     * plus a two-byte length) plus its UTF-8 byte count. For example, with only mWifiName "ab" and
     * mWifiPassword "café" set, the total is 4 + (3+2) + (3+5) = 17.
     */
    override val mLengthToWrite: Int
        get() {
            // Command entry: type (1) + length (2) + value (1)
            var length = 1 + 3
            // This check and the one in encode must agree. If a field were counted here but
            // skipped in encode, or the reverse, the declared length would not match the bytes
            // actually written.
            if (mWifiName.isNotEmpty()) {
                length += 3 + mWifiName.toByteArray(Charsets.UTF_8).size
            }
            if (mWifiPassword.isNotEmpty()) {
                length += 3 + mWifiPassword.toByteArray(Charsets.UTF_8).size
            }
            if (mSWAppId.isNotEmpty()) {
                length += 3 + mSWAppId.toByteArray(Charsets.UTF_8).size
            }
            if (mSWChannelName.isNotEmpty()) {
                length += 3 + mSWChannelName.toByteArray(Charsets.UTF_8).size
            }
            if (mSWToken.isNotEmpty()) {
                length += 3 + mSWToken.toByteArray(Charsets.UTF_8).size
            }
            if (mLanguage.isNotEmpty()) {
                length += 3 + mLanguage.toByteArray(Charsets.UTF_8).size
            }
            if (mTargetLanguage.isNotEmpty()) {
                length += 3 + mTargetLanguage.toByteArray(Charsets.UTF_8).size
            }
            if (mWxProductId.isNotEmpty()) {
                length += 3 + mWxProductId.toByteArray(Charsets.UTF_8).size
            }
            if (mWxDeviceName.isNotEmpty()) {
                length += 3 + mWxDeviceName.toByteArray(Charsets.UTF_8).size
            }
            if (mWxDeviceSecret.isNotEmpty()) {
                length += 3 + mWxDeviceSecret.toByteArray(Charsets.UTF_8).size
            }
            if (mWxModelId.isNotEmpty()) {
                length += 3 + mWxModelId.toByteArray(Charsets.UTF_8).size
            }
            if (mWxAppId.isNotEmpty()) {
                length += 3 + mWxAppId.toByteArray(Charsets.UTF_8).size
            }
            if (mWxTargetOpenId.isNotEmpty()) {
                length += 3 + mWxTargetOpenId.toByteArray(Charsets.UTF_8).size
            }
            return length
        }

    /**
     * Starts from mCommand and folds in each string's hash with the multiplier 31, in the same
     * field order that equals uses, so equal records always produce equal hashes. Int overflow
     * wraps around and does not throw.
     */
    override fun hashCode(): Int {
        var result = mCommand
        result = 31 * result + mWifiName.hashCode()
        result = 31 * result + mWifiPassword.hashCode()
        result = 31 * result + mSWAppId.hashCode()
        result = 31 * result + mSWChannelName.hashCode()
        result = 31 * result + mSWToken.hashCode()
        result = 31 * result + mLanguage.hashCode()
        result = 31 * result + mTargetLanguage.hashCode()
        result = 31 * result + mWxProductId.hashCode()
        result = 31 * result + mWxDeviceName.hashCode()
        result = 31 * result + mWxDeviceSecret.hashCode()
        result = 31 * result + mWxModelId.hashCode()
        result = 31 * result + mWxAppId.hashCode()
        result = 31 * result + mWxTargetOpenId.hashCode()
        return result
    }
}
