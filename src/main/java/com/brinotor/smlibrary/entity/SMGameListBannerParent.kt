package com.brinotor.smlibrary.entity

/** A banner of the game store: bannerType 3 opens the motion centre, else its game or redirectUrl. */
class SMGameListBannerParent : JsonParcelable() {
    var id: Int = 0
    var bannerType: Int = 0
    var bannerUrl: String? = ""
    var redirectUrl: String = ""
    var iconId: Int = 0
    var iconRedirectUrl: String? = ""
    var guide: Int = 0
    var game: SMGameInfo = SMGameInfo()
    var gameList: List<SMGameInfo> = arrayListOf()

    fun showGuide(): Boolean = guide == 1

    companion object {
        @JvmField
        val CREATOR = Creator(SMGameListBannerParent::class.java)
    }
}
