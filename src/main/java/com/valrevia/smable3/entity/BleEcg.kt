/*
 * Decodes one ECG sample from a BLE record as a 32-bit time followed by one unsigned byte value.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable

data class BleEcg(
  var mTime: Int = 0,
  var mValue: Int = 0
) : BleReadable() {
  companion object {
    const val ITEM_LENGTH = 6
  }

  override fun decode() {
    super.decode()
    mTime = readInt32()
    mValue = readUInt8()
  }
}
