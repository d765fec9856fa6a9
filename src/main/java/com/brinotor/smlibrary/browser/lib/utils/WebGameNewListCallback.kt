/*
 * Turns a parsed list of web-game columns into a pair for the caller: the first non-empty column
 * becomes one SMGameListParent, and every later non-empty column is grouped two per row. Every
 * game is marked h5Game in place. The pair is cached in PostDataUtils.smWebGamePair before it is
 * forwarded, and both paths clear PostDataUtils.isGetWebNewGameList so another fetch can start.
 */
package com.brinotor.smlibrary.browser.lib.utils

import com.brinotor.smlibrary.browser.lib.bean.GameH5NewData
import com.brinotor.smlibrary.entity.SMGameListParent
import com.brinotor.smlibrary.utils.HttpClientUtils.OnRequestCallBackBean

class WebGameNewListCallback(
    private val callback: OnRequestCallBackBean<Pair<SMGameListParent?, List<List<SMGameListParent>>?>>
) : OnRequestCallBackBean<GameH5NewData> {
    override fun onSuccess(bean: GameH5NewData) {
        PostDataUtils.isGetWebNewGameList = false
        val list = bean.columns.filter { it.games.isNotEmpty() }
        // When every column is empty the method returns here. The flag is already cleared, but the
        // wrapped callback gets neither onSuccess nor onError.
        if (list.isEmpty()) return

        // remaining columns, grouped in pairs
        val secondP: List<List<SMGameListParent>>? = kotlin.runCatching {
            list.subList(1, list.size).filter { it.games.isNotEmpty() }.map {
                SMGameListParent().apply {
                    gameList = it.games.map { info ->
                        info.h5Game = true
                        info

                    }
                    tagId = it.id
                    tagName = if (isChina()) it.name else it.nameEn
                }
            }.chunked(2)
        }.getOrNull()


        PostDataUtils.smWebGamePair = null
        val first: SMGameListParent? = kotlin.runCatching {
            SMGameListParent().apply {
                gameList = list.first().games.map {
                    it.h5Game = true
                    it
                }
                tagId = list.first().id
                tagName = if (isChina()) list.first().name else list.first().nameEn
            }
        }.getOrNull()

        if (secondP != null) {
            logE(secondP,"secondP")
        }

        PostDataUtils.smWebGamePair =Pair(first,secondP)

        callback.onSuccess(PostDataUtils.smWebGamePair!!)
    }

    override fun onError(message: String?) {
        PostDataUtils.isGetWebNewGameList = false
        callback.onError(message)
    }
}
