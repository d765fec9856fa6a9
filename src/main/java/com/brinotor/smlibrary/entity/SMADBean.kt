package com.brinotor.smlibrary.entity

/** An ad slot of the game store: redirectType 1 game, 2 tag list, 3 icon, 4 web page. */
class SMADBean : JsonParcelable() {
    var id: Int = 0
    var redirectType: Int = 0
    var redirectUrl: String? = ""
    var imageUrl: String? = ""
    var haveTime: Boolean = false
    var alreadyFinishGuide: Boolean = false
    var game: SMGameInfo = SMGameInfo()
    var tag: SMGameListParent = SMGameListParent()
    var icon: SMIconListParent? = null

    companion object {
        @JvmField
        val CREATOR = Creator(SMADBean::class.java)
    }
}
