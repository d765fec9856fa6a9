/*
 * Builds browser URLs by passing mutable home and search base addresses through addQuery with a
 * shared list of query parameters. The setters replace the bases, so every later getter uses the
 * new value.
 */
package com.brinotor.smlibrary.browser.lib.utils

import com.brinotor.smlibrary.utils.SMGameClient

object WebPageHelper {
    @JvmField
    val QUERY_UID_NAME = "smSubId"
    @JvmField
    val QUERY_UID_NAME_VIS = "visitorId"
    private var homeUrl = "https://browser.example/third/sdk/"
    private var homeSearchUrl = "https://browser.example/third/sdk/"
    /**
     * Rebuilt on each read, so changes to isChina or SMGameClient values show up in the next URL;
     * China gives plat 2 and zh, otherwise plat 3 and en.
     */
    val queryList: List<Pair<String, Any>>
        get() = listOf(
            "plat" to if (isChina()) 2 else 3,
            "ver" to "3.0.0",
            "language" to if (isChina()) "zh" else "en",
            "thirdname" to SMGameClient.thirdPartName,
            "thirdKey" to SMGameClient.thirdPartKey
        )
    @JvmStatic
    fun getHomeSearchUrl(): String {
        return homeSearchUrl.addQuery(*queryList.toTypedArray())
    }

    @JvmStatic
    fun getHomeUrl():String{
        return homeUrl.addQuery(*queryList.toTypedArray())
    }
    @JvmStatic
    fun setHomeSearchUrl(url: String) {
        homeSearchUrl = url
    }
    @JvmStatic
    fun setHomeUrl(value: String) {
        homeUrl = value
    }
    fun getSearchUrl( content: String): String {
        return getHomeSearchUrl().addQuery("search" to content)
    }

    fun isHome(url: String?): Boolean {
        // Compares case-sensitively against the full home URL including its parameters, so a null
        // url or one with different parameters gives false.
        return getHomeUrl().equals(url, ignoreCase = false)
    }
}
