/*
 * Decodes a device information reply into six fields by walking type-length-value records until a
 * zero type. Chip info and support records are each handed, as their own byte slice, to a nested
 * BleReadable that decodes itself, while the MAC and text records fill string fields directly.
 * Fields whose record never appears keep their empty defaults, and a type that appears again
 * overwrites the earlier value.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable

data class BleIPCInfo(
    var mIPCICInfo: BleIPCICInfo = BleIPCICInfo(),
    var mIPCSupport: BleIPCSupport = BleIPCSupport(),
    var mWifiMac: String = "",
    var mIsvName: String = "",
    var mDeviceModel: String = "",
    var mDeviceSN: String = ""
) : BleReadable() {

    companion object {
        const val TYPE_IPC_IC_INFO = 1
        const val TYPE_SUPPORT = 2
        const val TYPE_WIFI_MAC = 3
        const val TYPE_ISV_NAME = 4
        const val TYPE_DEVICE_MODEL = 5
        const val TYPE_DEVICE_SN = 6
    }

    override fun decode() {
        super.decode()

        // Type-length-value items; a type of 0 ends the list
        var more = readUInt8().toInt()
        // Each pass consumes one whole record (type byte, length byte, then that many value
        // bytes), so the next type byte is read from the right place.
        while (more > 0) {
            val subLength = readUInt8().toInt()
            when (more) {
                TYPE_IPC_IC_INFO -> {
                    // newInstance needs a no-argument constructor, which Kotlin generates here
                    // because every data class parameter has a default; mBytes is set before
                    // decode.
                    val icInfoData = BleIPCICInfo::class.java.newInstance()
                    icInfoData.mBytes = readBytes(subLength)
                    icInfoData.decode()
                    mIPCICInfo = icInfoData
                }
                TYPE_SUPPORT -> {
                    val icSupportData = BleIPCSupport::class.java.newInstance()
                    icSupportData.mBytes = readBytes(subLength)
                    icSupportData.decode()
                    mIPCSupport = icSupportData
                }
                TYPE_WIFI_MAC -> {
                    // Each byte becomes two uppercase hex digits, with negative bytes formatted as
                    // unsigned, so bytes 0xA4 0x0B 0x7F give "A4:0B:7F".
                    val macBytes = readBytes(subLength).map { String.format("%02X", it) }
                    mWifiMac = macBytes.joinToString(":")
                }
                TYPE_ISV_NAME -> {
                    mIsvName = readString(subLength)
                }
                TYPE_DEVICE_MODEL -> {
                    mDeviceModel = readString(subLength)
                }
                TYPE_DEVICE_SN -> {
                    mDeviceSN = readString(subLength)
                }
                else -> {
                    // Unknown types are still read through so their value bytes are consumed.
                    readBytes(subLength)
                }
            }
            more = readUInt8().toInt()
        }
    }
}
