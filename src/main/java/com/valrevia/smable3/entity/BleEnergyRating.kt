/*
 * Decodes an energy rating record as a 32-bit time and an unsigned score byte, then skips one
 * trailing byte.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable

data class BleEnergyRating(
  var mTime: Int = 0,
  var mScore: Int = 0
) : BleReadable() {
  companion object {
    const val ITEM_LENGTH = 6
  }

  override fun decode() {
    super.decode()
    mTime = readInt32()
    mScore = readUInt8()
    readUInt8()
  }
}
