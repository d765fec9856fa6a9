/*
 * A mutable Parcelable record of one game's display, launch and ranking data, sent between Android
 * components as a single object. The field declarations give the defaults. The no-argument
 * constructor keeps those defaults and stamps the current time, and the full constructor
 * overwrites every field. writeToParcel and the private Parcel constructor must visit the thirty
 * fields in exactly the same order with matching read and write types. CREATOR links Android's
 * unmarshalling to that private constructor.
 */
package com.brinotor.smlibrary.browser.lib.bean

import android.os.Parcel
import android.os.Parcelable
import com.brinotor.smlibrary.base.SMGameConstants

class BrowseGameRecord : Parcelable {
    var gameName: String = ""
    var gameIconUrl: String = ""
    var gameUrl: String = ""
    var gameDesc: String = ""
    var gameHotNum: Long = 0
    var gameType: String = ""
    var modeDesc: String = ""
    var modeGifUrl: String = ""
    var mode: Int = 0
    var currentTime: Long = 0
    var gameId: Int = -1
    var details: String = ""
    var label: String = ""
    var title: String = ""
    var gname: String = ""
    var background: String = ""
    var gameVersion: Int = 1
    var vertical: Int = 1
    var resourceUrl: String = ""
    var gameTypeNew: Int = SMGameConstants.MOTION_CENTER_GAMETYPE
    var keyboard: Int = 1
    var urls: String = ""
    var tagId: Int = 1
    var angleMark: String = ""
    var playNum: Long = 1
    var hardLevel: Int = 1
    var needVip: Int = 1
    var gameEntrySource: String = ""
    var cornerImage: String = ""
    var specialRecommend: Int = 0

    /**
     * Property initializers run before this body, so each declared default is set first and then
     * replaced by the argument. Every field ends up holding exactly what the caller passed.
     */
    constructor(
        gameName: String,
        gameIconUrl: String,
        gameUrl: String,
        gameDesc: String,
        gameHotNum: Long,
        gameType: String,
        modeDesc: String,
        modeGifUrl: String,
        mode: Int,
        currentTime: Long,
        gameId: Int,
        details: String,
        label: String,
        title: String,
        gname: String,
        background: String,
        gameVersion: Int,
        vertical: Int,
        resourceUrl: String,
        gameTypeNew: Int,
        keyboard: Int,
        urls: String,
        tagId: Int,
        angleMark: String,
        playNum: Long,
        hardLevel: Int,
        needVip: Int,
        gameEntrySource: String,
        cornerImage: String,
        specialRecommend: Int
    ) {
        this.gameName = gameName
        this.gameIconUrl = gameIconUrl
        this.gameUrl = gameUrl
        this.gameDesc = gameDesc
        this.gameHotNum = gameHotNum
        this.gameType = gameType
        this.modeDesc = modeDesc
        this.modeGifUrl = modeGifUrl
        this.mode = mode
        this.currentTime = currentTime
        this.gameId = gameId
        this.details = details
        this. label = label
        this. title = title
        this. gname = gname
        this. background= background
        this. gameVersion= gameVersion
        this. vertical= vertical
        this. resourceUrl= resourceUrl
        this. gameTypeNew= gameTypeNew
        this. keyboard= keyboard
        this. urls= urls
        this. tagId= tagId
        this. angleMark= angleMark
        this. playNum= playNum
        this. hardLevel= hardLevel
        this. needVip= needVip
        this. gameEntrySource= gameEntrySource
        this. cornerImage= cornerImage
        this. specialRecommend= specialRecommend
    }

    /**
     * Apart from currentTime, these assignments repeat the declared defaults. Fields not listed
     * here, such as details, label and urls, keep their declared empty string or zero.
     */
    constructor() {
        gameName = ""
        gameIconUrl = ""
        gameUrl = ""
        gameDesc = ""
        gameHotNum = 0
        gameType = ""
        modeDesc = ""
        modeGifUrl = ""
        mode = 0
        // This is the only place that gives currentTime a real wall-clock value. Records built
        // with the full constructor or read from a Parcel carry whatever time they were given.
        currentTime = System.currentTimeMillis()
        gameId = -1
        gameVersion = 1
        vertical = 1
        gameTypeNew = SMGameConstants.MOTION_CENTER_GAMETYPE
        keyboard = 1
        tagId = 1
        playNum = 1
        hardLevel = 1
        needVip = 1
    }

    /**
     * Reads must mirror writeToParcel field for field. For example, gameHotNum is the fifth value
     * written, with writeLong, so it is the fifth value read, with readLong. Swapping or inserting
     * a field on only one side shifts every later value into the wrong property.
     */
    private constructor(parcel: Parcel) {
        // The non-null assertion throws if the Parcel holds a null string. Output from
        // writeToParcel never does, because every String property is non-nullable.
        gameName = parcel.readString()!!
        gameIconUrl = parcel.readString()!!
        gameUrl = parcel.readString()!!
        gameDesc = parcel.readString()!!
        gameHotNum = parcel.readLong()
        gameType = parcel.readString()!!
        modeDesc = parcel.readString()!!
        modeGifUrl = parcel.readString()!!
        mode = parcel.readInt()
        currentTime = parcel.readLong()
        gameId = parcel.readInt()
        details = parcel.readString()!!
        label = parcel.readString()!!
        title = parcel.readString()!!
        gname = parcel.readString()!!
        background = parcel.readString()!!
        gameVersion = parcel.readInt()
        vertical = parcel.readInt()
        resourceUrl = parcel.readString()!!
        gameTypeNew = parcel.readInt()
        keyboard = parcel.readInt()
        urls = parcel.readString()!!
        tagId = parcel.readInt()
        angleMark = parcel.readString()!!
        playNum = parcel.readLong()
        hardLevel = parcel.readInt()
        needVip = parcel.readInt()
        gameEntrySource = parcel.readString()!!
        cornerImage = parcel.readString()!!
        specialRecommend = parcel.readInt()
    }

    /**
     * Returning 0 declares that no file descriptors are among the flattened contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flags argument is not used. Strings, longs and ints are written in declaration order,
     * the same order the Parcel constructor reads them.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.gameName)
        out.writeString(this.gameIconUrl)
        out.writeString(this.gameUrl)
        out.writeString(this.gameDesc)
        out.writeLong(this.gameHotNum)
        out.writeString(this.gameType)
        out.writeString(this.modeDesc)
        out.writeString(this.modeGifUrl)
        out.writeInt(this.mode)
        out.writeLong(this.currentTime)
        out.writeInt(this.gameId)
        out.writeString(this.details)
        out.writeString(this.label)
        out.writeString(this.title)
        out.writeString(this.gname)
        out.writeString(this.background)
        out.writeInt(this.gameVersion)
        out.writeInt(this.vertical)
        out.writeString(this.resourceUrl)
        out.writeInt(this.gameTypeNew)
        out.writeInt(this.keyboard)
        out.writeString(this.urls)
        out.writeInt(this.tagId)
        out.writeString(this.angleMark)
        out.writeLong(this.playNum)
        out.writeInt(this.hardLevel)
        out.writeInt(this.needVip)
        out.writeString(this.gameEntrySource)
        out.writeString(this.cornerImage)
        out.writeInt(this.specialRecommend)
    }


    /**
     * Naming the companion object CREATOR exposes the static CREATOR field that Android looks up
     * reflectively to rebuild BrowseGameRecord instances.
     */
    companion object CREATOR : Parcelable.Creator<BrowseGameRecord> {
        override fun createFromParcel(parcel: Parcel): BrowseGameRecord {
            return BrowseGameRecord(parcel)
        }

        /**
         * Returns a null-filled array of the requested length, which Android fills when
         * unmarshalling typed arrays.
         */
        override fun newArray(size: Int): Array<BrowseGameRecord?> {
            return arrayOfNulls(size)
        }
    }
}
