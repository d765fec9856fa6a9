package com.brinotor.smlibrary.base

/** Game types and list types of the game server. */
object SMGameConstants {
    /** A plain H5 game. */
    const val H5_GAMETYPE = 1
    /** A game of the motion centre, played with the watch's motion sensor. */
    const val MOTION_CENTER_GAMETYPE = 2
    /** A partner's game page. */
    const val CPS_GAMETYPE = 3

    const val RANKING = 1
    const val NEW_GAME = 2
}
