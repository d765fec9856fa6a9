package com.brinotor.smlibrary.entity

/** One game of the game server's lists. */
class SMGameInfo : JsonParcelable() {
    var gid: Int = -1
    var gameName: String? = ""
    var gameIconUrl: String? = ""
    var gameUrl: String? = ""
    var gameDesc: String? = ""
    var gameHotNum: Long = 0
    var gameType: Int = 0
    var gameTypeNew: String? = ""
    var modeDesc: String? = ""
    var modeGifUrl: String? = ""
    var mode: Int = 0
    var currentTime: Long = 0
    var details: String? = ""
    var label: String? = ""
    var title: String? = ""
    var gname: String? = ""
    var background: String? = ""
    var thumbnail: String? = ""
    var gameVersion: Int = 1
    var vertical: Int = 1
    var resourceUrl: String? = ""
    var fullResourceUrl: String? = ""
    var searchTag: String? = ""
    var keyboard: Int = 1
    var urls: String? = ""
    var tagId: Int = 0
    var angleMark: String = ""
    var playNum: Long = 0
    var hardLevel: Int = 1
    var needVip: Int = 0
    var actionGuideImage: String? = ""
    var actionTitle: String? = ""
    var gameEntrySource: String? = ""
    var cornerImage: String? = ""
    var specialRecommend: Int = 0
    var h5Game: Boolean = false

    override fun toString(): String = "SMGameInfo(gid=$gid, gname=$gname, gameType=$gameType)"

    companion object {
        @JvmField
        val CREATOR = Creator(SMGameInfo::class.java)
    }
}
