/*
 * Converts between the browser's BrowseGameRecord and the library's SMGameInfo. Each direction
 * copies fields one by one, turns null strings into empty strings and maps several fields under
 * different names. Neither direction copies currentTime; both stamp the new object with the
 * current time instead. JvmName fixes the Java class name, so Java code calls
 * CollectUtilsKt.browseGameRecord2GameInfo(record).
 */
@file:JvmName("CollectUtilsKt")

package com.brinotor.smlibrary.browser.lib.utils

import com.brinotor.smlibrary.browser.lib.bean.BrowseGameRecord
import com.brinotor.smlibrary.entity.SMGameInfo

/**
 * gname and background fill both their own fields and gameName and gameIconUrl, and gameUrl fills
 * gameUrl, resourceUrl and fullResourceUrl, so all three URL fields of the result are equal.
 */
fun BrowseGameRecord.browseGameRecord2GameInfo(): SMGameInfo {
    return SMGameInfo().apply {
        this.gameName = this@browseGameRecord2GameInfo.gname ?: ""
        this.gameIconUrl = this@browseGameRecord2GameInfo.background ?: ""
        this.gameUrl = this@browseGameRecord2GameInfo.gameUrl ?: ""
        this.gameDesc = this@browseGameRecord2GameInfo.gameDesc ?: ""
        this.gameHotNum = this@browseGameRecord2GameInfo.playNum
        // The type fields are crossed: the record's gameTypeNew goes into gameType, and its
        // gameType goes into both gameTypeNew and searchTag.
        this.gameType = this@browseGameRecord2GameInfo.gameTypeNew
        this.modeDesc = this@browseGameRecord2GameInfo.modeDesc ?: ""
        this.modeGifUrl = this@browseGameRecord2GameInfo.modeGifUrl ?: ""
        this.currentTime = System.currentTimeMillis()
        this.gid = this@browseGameRecord2GameInfo.gameId
        this.details = this@browseGameRecord2GameInfo.details ?: ""
        this.label = this@browseGameRecord2GameInfo.label ?: ""
        this.title = this@browseGameRecord2GameInfo.title ?: ""
        this.gname = this@browseGameRecord2GameInfo.gname ?: ""
        this.background = this@browseGameRecord2GameInfo.background ?: ""
        this.gameVersion = this@browseGameRecord2GameInfo.gameVersion
        this.vertical = this@browseGameRecord2GameInfo.vertical
        this.resourceUrl = this@browseGameRecord2GameInfo.gameUrl ?: ""
        this.gameTypeNew = this@browseGameRecord2GameInfo.gameType ?: ""
        this.searchTag = this@browseGameRecord2GameInfo.gameType ?: ""
        this.keyboard = this@browseGameRecord2GameInfo.keyboard
        this.urls = this@browseGameRecord2GameInfo.urls ?: ""
        this.tagId = this@browseGameRecord2GameInfo.tagId
        this.angleMark = this@browseGameRecord2GameInfo.angleMark ?: ""
        this.playNum = this@browseGameRecord2GameInfo.playNum
        this.hardLevel = this@browseGameRecord2GameInfo.hardLevel
        this.needVip = this@browseGameRecord2GameInfo.needVip
        // modeGifUrl and modeDesc are written a second time as actionGuideImage and actionTitle,
        // which the reverse conversion reads back.
        this.actionGuideImage = this@browseGameRecord2GameInfo.modeGifUrl ?: ""
        this.actionTitle = this@browseGameRecord2GameInfo.modeDesc ?: ""
        this.fullResourceUrl = this@browseGameRecord2GameInfo.gameUrl ?: ""
        this.gameEntrySource = this@browseGameRecord2GameInfo.gameEntrySource ?: ""
        this.cornerImage = this@browseGameRecord2GameInfo.cornerImage ?: ""
        this.specialRecommend = this@browseGameRecord2GameInfo.specialRecommend
    }

}

/**
 * Reverses the mapping by reading the fields the forward conversion fills. fullResourceUrl gives
 * gameUrl and resourceUrl, searchTag gives gameType, and actionTitle and actionGuideImage give the
 * mode fields. For example, a record's gameType goes out as searchTag and comes back as gameType,
 * and its gameTypeNew goes out as gameType and comes back as gameTypeNew, so both survive a round
 * trip.
 */
fun SMGameInfo.gameInfo2BrowseGameRecord(): BrowseGameRecord {
    return BrowseGameRecord().apply {
        // gameName and gameIconUrl are taken from gname and background, not from the info's own
        // gameName or gameIconUrl.
        this.gameName = this@gameInfo2BrowseGameRecord.gname ?: ""
        this.gameIconUrl = this@gameInfo2BrowseGameRecord.background ?: ""
        this.gameUrl = this@gameInfo2BrowseGameRecord.fullResourceUrl ?: ""
        this.gameDesc = this@gameInfo2BrowseGameRecord.gameDesc ?: ""
        this.gameHotNum = this@gameInfo2BrowseGameRecord.playNum
        this.gameType = this@gameInfo2BrowseGameRecord.searchTag ?: ""
        this.modeDesc = this@gameInfo2BrowseGameRecord.actionTitle ?: ""
        this.modeGifUrl = this@gameInfo2BrowseGameRecord.actionGuideImage ?: ""
        // mode is copied here, although the forward conversion does not set it on SMGameInfo.
        this.mode = this@gameInfo2BrowseGameRecord.mode
        this.currentTime = System.currentTimeMillis()
        this.gameId = this@gameInfo2BrowseGameRecord.gid
        this.details = this@gameInfo2BrowseGameRecord.details ?: ""
        this.label = this@gameInfo2BrowseGameRecord.label ?: ""
        this.title = this@gameInfo2BrowseGameRecord.title ?: ""
        this.gname = this@gameInfo2BrowseGameRecord.gname ?: ""
        this.background = this@gameInfo2BrowseGameRecord.background ?: ""
        this.gameVersion = this@gameInfo2BrowseGameRecord.gameVersion
        this.vertical = this@gameInfo2BrowseGameRecord.vertical
        this.resourceUrl = this@gameInfo2BrowseGameRecord.fullResourceUrl ?: ""
        this.gameTypeNew = this@gameInfo2BrowseGameRecord.gameType
        this.keyboard = this@gameInfo2BrowseGameRecord.keyboard
        this.urls = this@gameInfo2BrowseGameRecord.urls ?: ""
        this.tagId = this@gameInfo2BrowseGameRecord.tagId
        this.angleMark = this@gameInfo2BrowseGameRecord.angleMark ?: ""
        this.playNum = this@gameInfo2BrowseGameRecord.playNum
        this.hardLevel = this@gameInfo2BrowseGameRecord.hardLevel
        this.needVip = this@gameInfo2BrowseGameRecord.needVip
        this.gameEntrySource = this@gameInfo2BrowseGameRecord.gameEntrySource ?: ""

        this.cornerImage = this@gameInfo2BrowseGameRecord.cornerImage ?: ""
        this.specialRecommend = this@gameInfo2BrowseGameRecord.specialRecommend
    }

}
