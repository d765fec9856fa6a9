package com.brinotor.smlibrary.entity

/**
 * An icon of the game store: iconPage 2 opens the VIP list, 3 the motion centre at
 * iconRedirectUrl, any other value the icon's own games.
 */
class SMIconListParent : JsonParcelable() {
    var iconId: Int = 0
    var iconName: String = ""
    var iconUrl: String? = ""
    var iconPage: Int = 0
    var iconRedirectUrl: String? = ""
    var guide: Int = 0
    var gameList: List<SMGameInfo> = arrayListOf()

    fun showGuide(): Boolean = guide == 1

    companion object {
        @JvmField
        val CREATOR = Creator(SMIconListParent::class.java)
    }
}
