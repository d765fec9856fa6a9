/*
 * Turns a device-info payload into seven integer fields, reading one unsigned byte per field in
 * declaration order. The nested enums map each raw field value to a named constant, falling back
 * to UNKNOWN, and print it as a hex code plus that name. decode() must run before the fields hold
 * payload data; until then they keep their defaults of 0.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable

data class BleIPCICInfo(
    var mManufacturer           : Int = 0,
    var mModel                  : Int = 0,
    var mMotherboardModel       : Int = 0,
    var mCameraManufacturer     : Int = 0,
    var mCameraModel            : Int = 0,
    var mAntiShakeSensorManufacturer    : Int = 0,
    var mAntiShakeSensorModel           : Int = 0,
) : BleReadable() {

    companion object {
        const val ITEM_LENGTH = 16
    }

    /**
     * super.decode() runs first, then the seven reads fill the fields in a fixed order. That order
     * decides which byte lands in which property, so swapping two lines swaps their values.
     */
    override fun decode() {
        super.decode()
        mManufacturer = readUInt8()
        mModel = readUInt8()
        mMotherboardModel = readUInt8()
        mCameraManufacturer = readUInt8()
        mCameraModel = readUInt8()
        mAntiShakeSensorManufacturer = readUInt8()
        mAntiShakeSensorModel = readUInt8()
    }

    enum class Manufacturer(val value: Int) {
        UNKNOWN(0),
        国科微(1),
        杰里(2),
        君正(3),
        全志(4),
        ;
        /**
         * Prefixes the name with the two-digit hex code. For example, value 4 prints as "0x04_全志".
         */
        override fun toString(): String = String.format("0x%02X_", value) + name
        companion object {
            /**
             * Linear search over entries. A value with no match, such as 9, returns UNKNOWN, so
             * after mapping it cannot be told apart from 0.
             */
            fun of(value: Int): Manufacturer = entries.find { it.value == value } ?: UNKNOWN
        }
    }

    enum class Model(val value: Int) {
        UNKNOWN(0),
        GK7202V330(1),
        JL7925C(2),
        T32(3),
        ;
        override fun toString(): String = String.format("0x%02X_", value) + name
        companion object {
            fun of(value: Int): Model = entries.find { it.value == value } ?: UNKNOWN
        }
    }

    enum class CameraManufacturer(val value: Int) {
        UNKNOWN(0),
        格科微(1),
        OV(2),
        ;
        override fun toString(): String = String.format("0x%02X_", value) + name
        companion object {
            fun of(value: Int): CameraManufacturer = entries.find { it.value == value } ?: UNKNOWN
        }
    }
    enum class CameraModel(val value: Int) {
        UNKNOWN(0),
        GC05A2(1),
        GC08A8(2),
        OV5670(3),
        GC1029(4),
        ;
        /**
         * Same format as Manufacturer. For example, value 3 prints as "0x03_OV5670".
         */
        override fun toString(): String = String.format("0x%02X_", value) + name
        companion object {
            fun of(value: Int): CameraModel = entries.find { it.value == value } ?: UNKNOWN
        }
    }

    enum class AntiShakeSensorManufacturer(val value: Int) {
        UNKNOWN(0),
        ST(1),
        ;
        override fun toString(): String = String.format("0x%02X_", value) + name
        companion object {
            fun of(value: Int): AntiShakeSensorManufacturer = entries.find { it.value == value } ?: UNKNOWN
        }
    }

    enum class AntiShakeSensorModel(val value: Int) {
        UNKNOWN(0),
        LIS2DOC(1),
        ;
        override fun toString(): String = String.format("0x%02X_", value) + name
        companion object {
            /**
             * Only 1 maps to LIS2DOC; any other value, including 0, yields UNKNOWN.
             */
            fun of(value: Int): AntiShakeSensorModel = entries.find { it.value == value } ?: UNKNOWN
        }
    }
}
