/*
 * Decodes a three-byte device error report into type, code and sub-code, and formats each as a
 * two-digit hex value; the companion constants give known type and code values.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable

data class BleIPCException(
    var mType: Int = 0,
    var mCode: Int = 0,
    var mSubCode: Int = 0,
) : BleReadable() {

    override fun decode() {
        super.decode()

        // The fields are read in wire order, so reordering these calls would shift every value.
        mType = readInt8()
        mCode = readInt8()
        mSubCode = readInt8()
    }

    override fun toString(): String {
        // Each field prints as 0x plus at least two uppercase hex digits, so 10 appears as 0x0A.
        return "BleIPCException(mType=${String.format("0x%02X", mType)}, " +
                "mCode=${String.format("0x%02X", mCode)}, " +
                "mSubCode=${String.format("0x%02X", mSubCode)})"
    }

    companion object {
        const val ITEM_LENGTH = 8

        // Type
        const val TYPE_PHOTO = 0x01
        const val TYPE_RECORD = 0x02
        const val TYPE_VISION = 0x03
        const val TYPE_EXPORT = 0x04
        const val TYPE_OTA = 0x05
        const val TYPE_UBOOT_OTA = 0x06
        const val TYPE_PREVIEW = 0x07
        const val TYPE_CLEAR_SD = 0x08
        /**
         * No type constant exists for 0x09; the list goes from 0x08 to 0x0A.
         */
        const val TYPE_RECORD_AUDIO = 0x0A
        const val TYPE_VOICE = 0x0B

        // Code
        const val CODE_BUSY_PHOTO = 0x01
        /**
         * Busy codes reuse the numbers of the matching type constants, so CODE_BUSY_OTA and
         * TYPE_OTA are both 0x05.
         */
        const val CODE_BUSY_RECORD = 0x02
        const val CODE_BUSY_VISION = 0x03
        const val CODE_BUSY_EXPORT = 0x04
        const val CODE_BUSY_OTA = 0x05
        const val CODE_BUSY_UBOOT_OTA = 0x06
        const val CODE_BUSY_PREVIEW = 0x07
        const val CODE_BUSY_CLEAR_SD = 0x08
        const val CODE_BUSY_RECORD_AUDIO = 0x0A
        const val CODE_BUSY_VOICE = 0x0B

        const val CODE_MEMORY_LOW = 0x11
        const val CODE_OPERATION_FAILED = 0x12
        const val CODE_BATTERY_LOW = 0x13
        const val CODE_TIMEOUT = 0x14
        const val CODE_CHARGING_NOT_OPERATE = 0x15
        const val CODE_RECORD_TIME_TOO_SHORT = 0x16
        const val CODE_NO_TF_CARD = 0x17

        const val CODE_OTHER_ERROR = 0x20
        const val CODE_GENERAL_ERROR = 0x21
    }
}
