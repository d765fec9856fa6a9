package com.valrevia.smable3

/**
 * What a command does with its key: the byte after the key on the wire.
 */
enum class BleKeyFlag(val mBleKeyFlag: Int) {
    UPDATE(0x00),
    READ(0x10),
    READ_CONTINUE(0x11),
    CREATE(0x20),
    DELETE(0x30),
    RESET(0x40),
    NONE(0xFF);

    companion object {
        @JvmStatic
        fun fromValue(value: Byte): BleKeyFlag = fromValue(value.toInt() and 0xFF)

        @JvmStatic
        fun fromValue(value: Int): BleKeyFlag = values().find { it.mBleKeyFlag == value } ?: NONE
    }
}
