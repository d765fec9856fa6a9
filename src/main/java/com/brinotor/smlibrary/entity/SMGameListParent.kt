package com.brinotor.smlibrary.entity

/** A named list of games (a tag of the game server). */
class SMGameListParent : JsonParcelable() {
    var tagId: Int = 0
    var tagName: String? = ""
    var gameList: List<SMGameInfo> = arrayListOf()

    companion object {
        @JvmField
        val CREATOR = Creator(SMGameListParent::class.java)
    }
}
