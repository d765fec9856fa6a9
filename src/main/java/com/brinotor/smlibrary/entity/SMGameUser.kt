package com.brinotor.smlibrary.entity

/** A user of the game server: the host's signed-in user, or the visitor the server made. */
class SMGameUser : JsonParcelable() {
    var uid: Long = -1
    var userId: String? = ""
    var userName: String? = ""
    var headImg: String? = ""
    var age: Int = 0

    companion object {
        @JvmField
        val CREATOR = Creator(SMGameUser::class.java)
    }
}
