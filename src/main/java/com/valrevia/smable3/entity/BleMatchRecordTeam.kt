package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable
import java.io.Serializable

/** A match's teams: names, colours, referees, players and the event types (BleMatchRecordTeam3 copies them). */
class BleMatchRecordTeam(
    var mTeamNames: List<String> = arrayListOf(),
    var mHomeTeamColor: Int = 0,
    var mGuestTeamColor: Int = 0,
    var mRefereeRoles: List<String> = arrayListOf(),
    var mHomePlayers: List<BleMatchRecordPlayer> = arrayListOf(),
    var mGuestPlayers: List<BleMatchRecordPlayer> = arrayListOf(),
    var mGoalTypes: List<String> = arrayListOf(),
    var mYellowCardTypes: List<String> = arrayListOf(),
    var mRedCardTypes: List<String> = arrayListOf()
) : BleReadable(), Serializable
