/*
 * Decodes a fixed-layout binary record of a match's teams into this class's fields. decode first
 * calls the base decode, then reads the fields in a fixed order: team names, two colours, referee
 * roles, 25 home and 25 guest player slots, four type-name tables, one count byte per list, and
 * six trailing numbers. Because the reads follow one another, the order of calls in decode is the
 * byte layout, so moving one read shifts every later field.
 */
package com.valrevia.smable3.entity

import android.text.TextUtils
import com.brinomex.baseble.data.BleReadable
import java.io.Serializable

data class BleMatchRecordTeam3(
    var mTeamNames: List<String> = arrayListOf(),
    var mHomeTeamColor: Int = 0,
    var mGuestTeamColor: Int = 0,
    var mRefereeRoles: List<String> = arrayListOf(),
    var mHomePlayers: List<BleMatchRecordPlayer> = arrayListOf(),
    var mGuestPlayers: List<BleMatchRecordPlayer> = arrayListOf(),
    var mGoalTypes: List<String> = arrayListOf(),
    var mYellowCardTypes: List<String> = arrayListOf(),
    var mRedCardTypes: List<String> = arrayListOf(),
    var mYellowCardTypes2: List<String> = arrayListOf(),
    var mHomeTeamNumber: Int = 0,
    var mGuestTeamNumber: Int = 0,
    var mGoalTypeNumber: Int = 0,
    var mYellowTypeNumber: Int = 0,
    var mRedTypeNumber: Int = 0,
    var mYellowTypeNumber2: Int = 0
) : BleReadable(), Serializable {
    /**
     * Builds a record from a BleMatchRecordTeam by passing its first nine fields as they are;
     * mYellowCardTypes2 and the six number fields keep their defaults.
     */
    constructor(bleMatchRecordTeam: BleMatchRecordTeam) : this(
        bleMatchRecordTeam.mTeamNames,
        bleMatchRecordTeam.mHomeTeamColor,
        bleMatchRecordTeam.mGuestTeamColor,
        bleMatchRecordTeam.mRefereeRoles,
        bleMatchRecordTeam.mHomePlayers,
        bleMatchRecordTeam.mGuestPlayers,
        bleMatchRecordTeam.mGoalTypes,
        bleMatchRecordTeam.mYellowCardTypes,
        bleMatchRecordTeam.mRedCardTypes
    )


    companion object {
        // Each name slot is 25 bytes, so the two team names take 50 bytes and the four referee
        // roles take 100.
        const val NAME_LENGTH = 25
        const val ITEM_LENGTH = 2108
    }

    override fun decode() {
        super.decode()
        // Empty names are dropped, so the list holds zero to two entries, and an empty home name
        // moves the guest name to index 0.
        mTeamNames = arrayListOf<String>().apply {
            for (i in 0 until 2) {
                val name = readString(NAME_LENGTH)
                if (!TextUtils.isEmpty(name)) {//过滤掉空字符串
                    add(name)
                }
            }
        }
        mHomeTeamColor = readInt8()
        mGuestTeamColor = readInt8()
        mRefereeRoles = arrayListOf<String>().apply {
            for (i in 0 until 4) {
                val name = readString(NAME_LENGTH)
                if (!TextUtils.isEmpty(name)) {//过滤掉空字符串
                    add(name)
                }
            }
        }
        val homePlayers = arrayListOf<BleMatchRecordPlayer>().apply {
            for (i in 0 until 25) {
                // Creating each player by reflection needs a no-argument constructor; each player
                // then decodes its own 26-byte slice.
                val recordPlayer = BleMatchRecordPlayer::class.java.newInstance()
                recordPlayer.mBytes = readBytes(26)
                recordPlayer.decode()
                add(recordPlayer)
            }
        }
        val guestPlayers = arrayListOf<BleMatchRecordPlayer>().apply {
            for (i in 0 until 25) {
                val recordPlayer = BleMatchRecordPlayer::class.java.newInstance()
                recordPlayer.mBytes = readBytes(26)
                recordPlayer.decode()
                add(recordPlayer)
            }
        }
        // These locals shadow the properties, which is why the assignments below use
        // this@BleMatchRecordTeam3. Unlike the names, empty entries are kept in these tables.
        val mGoalTypes = arrayListOf<String>().apply {
            for (i in 0 until 8) {
                val readString = readString(NAME_LENGTH)
                add(readString)
            }
        }
        val mYellowCardTypes = arrayListOf<String>().apply {
            for (i in 0 until 6) {
                val readString = readString(NAME_LENGTH)
                add(readString)
            }
        }
        val mRedCardTypes = arrayListOf<String>().apply {
            for (i in 0 until 6) {
                val readString = readString(NAME_LENGTH)
                add(readString)
            }
        }
        val mYellowCardTypes2 = arrayListOf<String>().apply {
            for (i in 0 until 6) {
                val readString = readString(NAME_LENGTH)
                add(readString)
            }
        }
        // Each list is followed by the number of valid entries it holds
        mHomePlayers = homePlayers.take(readInt8())
        mGuestPlayers = guestPlayers.take(readInt8())

        this@BleMatchRecordTeam3.mGoalTypes = mGoalTypes.take(readInt8())
        this@BleMatchRecordTeam3.mYellowCardTypes = mYellowCardTypes.take(readInt8())
        this@BleMatchRecordTeam3.mRedCardTypes = mRedCardTypes.take(readInt8())
        this@BleMatchRecordTeam3.mYellowCardTypes2 = mYellowCardTypes2.take(readInt8())

        // These six bytes come after the count bytes and are stored as read, separately from the
        // list sizes.
        mHomeTeamNumber = readInt8()
        mGuestTeamNumber = readInt8()
        mGoalTypeNumber = readInt8()
        mYellowTypeNumber = readInt8()
        mRedTypeNumber = readInt8()
        mYellowTypeNumber2 = readInt8()

    }
}
