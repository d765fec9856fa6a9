/*
 * Packs a match set type, a type, a team type and a list of players into one BLE write payload: a
 * four-byte header, then each player's record.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

data class BleMatchPlayerSettings3 constructor(
    var mMatchSetType: Int = 0xFF,

    var mType: Int = 8,

    var mTeamType: Int = 0x00,

    var mPlayerList: List<BleMatchPlayer> = ArrayList()

) : BleWritable() {

    override val mLengthToWrite: Int get() {
        // Four header bytes plus 28 per player, so two players give 4 + 56 = 60 bytes.
        return 4 + 28 * mPlayerList.size
    }

    override fun encode() {
        super.encode()

        writeInt8(mMatchSetType)
        writeInt8(mType)
        writeInt8(mTeamType)

        // The player count goes in the last header byte, ahead of the records.
        writeInt8(mPlayerList.size)
        for (bleMatchPlayer in mPlayerList) {
            writeObject(bleMatchPlayer)
        }
    }
}
