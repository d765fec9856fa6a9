package com.brinomex.baseble.scanner

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice

/**
 * A device seen by a scan (or taken from the bonded list). Two entries are the same device when
 * their addresses match.
 */
@SuppressLint("MissingPermission")
class BleDevice @JvmOverloads constructor(
    val mBluetoothDevice: BluetoothDevice,
    var mRssi: Int = 0,
    var mScanRecord: ByteArray? = null,
    var mName: String = mBluetoothDevice.name ?: "",
    var mType: Int = mBluetoothDevice.type,
    val mAddress: String = mBluetoothDevice.address
) {
    override fun equals(other: Any?): Boolean = other is BleDevice && other.mAddress == mAddress

    override fun hashCode(): Int = mAddress.hashCode()

    override fun toString(): String = "BleDevice(mName=$mName, mAddress=$mAddress, mRssi=$mRssi)"
}
