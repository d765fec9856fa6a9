/*
 * Holds ECG settings (a time range plus an interval) and turns them into, and back from, a 6-byte
 * BLE record.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

data class BleEcgSettings(
  var mBleTimeRange: BleTimeRange = BleTimeRange(),
  var mInterval: Int = 60
) : BleWritable() {
  companion object {
    const val ITEM_LENGTH = 6
  }

  override fun decode() {
    super.decode()
    // the time range is encoded in the first 5 bytes
    val timeRange = BleTimeRange::class.java.newInstance()
    timeRange.mBytes = readBytes(5)
    timeRange.decode()
    mBleTimeRange = timeRange
    mInterval = readUInt8()
  }

  override val mLengthToWrite: Int
    get() = ITEM_LENGTH

  override fun encode() {
    super.encode()
    writeObject(mBleTimeRange)
    // An interval below 1 is sent as 1, so 0 or -5 both go out as 1.
    writeInt8(mInterval.coerceAtLeast(1))
  }
}
