package com.valrevia.smable3

/**
 * The command group of a [BleKey], its high byte.
 */
enum class BleCommand(val mBleCommand: Int) {
    UPDATE(0x01),
    SET(0x02),
    CONNECT(0x03),
    PUSH(0x04),
    DATA(0x05),
    CONTROL(0x06),
    IO(0x07),
    NONE(0xFF);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): BleCommand = values().find { it.mBleCommand == value } ?: NONE
    }
}
