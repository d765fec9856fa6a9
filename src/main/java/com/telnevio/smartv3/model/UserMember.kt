package com.telnevio.smartv3.model

/** A user's game membership: when it ends and the server's time when it was read (both in ms). */
data class UserMember(
    var latestGameMemberDateTime: Long = 0L,
    var serverDateTime: Long = 0L
)
