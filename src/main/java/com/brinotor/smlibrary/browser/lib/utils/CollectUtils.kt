/*
 * Keeps two persisted lists of game records, collected games and play history, both matched by
 * gameUrl. Each list is loaded lazily from LocalSave on first access, changed in memory, and
 * written back whole after every change. The object also holds the current record set by the
 * JavaScript bridge and a shared BrowserInterface reference.
 */
package com.brinotor.smlibrary.browser.lib.utils

import com.brinotor.smlibrary.browser.lib.bean.BrowseGameRecord

internal object CollectUtils {
    val collectList: MutableList<BrowseGameRecord> by lazy {
        return@lazy LocalSave.collectList1.toMutableList()
    }
    val gameRecordList: MutableList<BrowseGameRecord> by lazy {
        return@lazy LocalSave.gameRecordList1.toMutableList()
    }

    /**
     * Adds only a non-null record whose gameUrl is not already listed, so each URL appears at most
     * once.
     */
    fun addCollect(browseGameRecord: BrowseGameRecord?) {
        if (haveCollectAndReturn(browseGameRecord) == null && browseGameRecord != null) {
            collectList.add(browseGameRecord)
            LocalSave.collectList1 = collectList
        }
    }

    fun removeCollect(browseGameRecord: BrowseGameRecord?) {
        val haveCollectAndReturn = haveCollectAndReturn(browseGameRecord)
        if (haveCollectAndReturn != null) {
            collectList.remove(haveCollectAndReturn)
            LocalSave.collectList1 = collectList
        }
    }

    fun haveCollect(browseGameRecord: BrowseGameRecord?) =
        if (browseGameRecord != null) {
            var have = false
            for (item in collectList) {
                if (item.gameUrl == browseGameRecord.gameUrl) {
                    have = true
                    break
                }
            }
            have
        } else false

    /**
     * Returns the first item with the same gameUrl. With a null argument the target is null, so an
     * item whose gameUrl is null would be returned.
     */
    fun haveCollectAndReturn(browseGameRecord: BrowseGameRecord?): BrowseGameRecord? {
        var have: BrowseGameRecord? = null
        for (item in collectList) {
            if (item.gameUrl == browseGameRecord?.gameUrl) {
                have = item
                break
            }
        }
        return have
    }


    /**
     * Removing any entry with the same gameUrl first means a replayed game moves to the end
     * instead of being duplicated. The saved copy is sorted by currentTime, newest first, while
     * gameRecordList itself keeps insertion order.
     */
    fun addGameRecord(browseGameRecord: BrowseGameRecord?) {
        removeGameRecord(browseGameRecord)
        if (browseGameRecord != null) {
            gameRecordList.add(browseGameRecord)
            val sortedByDescending = gameRecordList.sortedByDescending {
                it.currentTime
            }
            LocalSave.gameRecordList1 = sortedByDescending.toMutableList()
        }
    }

    /**
     * Saves the list in its in-memory order, without the sort that addGameRecord applies.
     */
    fun removeGameRecord(browseGameRecord: BrowseGameRecord?) {
        val haveGameRecordAndReturn = haveGameRecordAndReturn(browseGameRecord)
        if (haveGameRecordAndReturn != null) {
            gameRecordList.remove(haveGameRecordAndReturn)
            LocalSave.gameRecordList1 = gameRecordList
        }
    }

    fun haveGameRecord(browseGameRecord: BrowseGameRecord?) =
        if (browseGameRecord != null) {
            var have = false
            for (item in gameRecordList) {
                if (item.gameUrl == browseGameRecord.gameUrl) {
                    have = true
                    break
                }
            }
            have
        } else false


    fun haveGameRecordAndReturn(browseGameRecord: BrowseGameRecord?): BrowseGameRecord? {
        var have: BrowseGameRecord? = null
        for (item in gameRecordList) {
            if (item.gameUrl == browseGameRecord?.gameUrl) {
                have = item
                break
            }
        }
        return have
    }

    var gameRecord: BrowseGameRecord? = null
    var browserInterface: BrowserInterface? = null

}
