/*
 * Sends the browser's requests to the game server and keeps in-memory caches for the list screens.
 * Each public method assembles a parameter map (third-party name and key, language, and often the
 * uid), turns it into a JSON string with toFastJson, and posts it through HttpClientUtils. The
 * post is wrapped by the matching xxxPost helper around an xxxCallback built for that request.
 * Methods that need the uid first go through SMGameClient.getUserInfo; the rest go through
 * getBaseUrlStr. The list methods share a pattern: a cached value answers at once, and an isGet
 * flag blocks a second request while one is marked in flight. The flags are cleared by the clear
 * methods, by the smWebGameList setter, or by user-info errors.
 */
package com.brinotor.smlibrary.browser.lib.utils

import com.brinotor.smlibrary.base.SMGameConstants
import com.brinotor.smlibrary.browser.lib.bean.BaseResultBooleanBean
import com.brinotor.smlibrary.browser.lib.bean.CommonParaBean
import com.brinotor.smlibrary.browser.lib.bean.SmVipTimeBean
import com.brinotor.smlibrary.entity.GameRecommendListParentBean
import com.brinotor.smlibrary.entity.SMGameInfo
import com.brinotor.smlibrary.entity.SMGameListParent
import com.brinotor.smlibrary.entity.SMGameUser
import com.brinotor.smlibrary.listener.IUserInfoCallback
import com.brinotor.smlibrary.utils.HttpClientUtils
import com.brinotor.smlibrary.utils.HttpClientUtils.OnRequestCallBackBean
import com.brinotor.smlibrary.utils.PreferencesUtils
import com.brinotor.smlibrary.utils.SMGameClient
import com.brinotor.smlibrary.utils.URLContent

object PostDataUtils {


    /**
     * In-flight guard for getWebGameList. It is set to true just before the web game list request
     * is posted. It goes back to false when a non-empty cached list is served or when
     * smWebGameList is assigned.
     */
    internal var isGetWebGameList: Boolean = false

    /**
     * Cached result served by getWebGameList. A cached list with an empty or null gameList is
     * treated as missing, so the next call fetches again.
     */
    @JvmStatic
    var smWebGameList: SMGameListParent? = null
        set(value) {
            // Any assignment, including null, reopens getWebGameList for a new request. That is
            // why the flag is reset before the value is stored.
            isGetWebGameList = false
            field = value
        }

    /**
     * In-flight guard for getWebGameNewList. It is cleared when a cached pair is served and by
     * clearWebGameNewList.
     */
    internal var isGetWebNewGameList: Boolean = false

    /**
     * Cached column result for getWebGameNewList. The first element is a single list parent and
     * the second holds groups of parents. Unlike smWebGameList, any non-null pair counts as
     * cached, even if its lists are empty.
     */
    @JvmStatic
    var smWebGamePair: Pair<SMGameListParent?, List<List<SMGameListParent>>?>? =
        null

    /**
     * Cache of ranking and new-game lists keyed by list type. The two SMGameConstants keys start
     * out with null values. homeGameIconList treats null or an empty list as "not cached".
     */
    @JvmStatic
    val homeGameIconMap: MutableMap<Int, MutableList<SMGameInfo>?> = mutableMapOf(
        SMGameConstants.RANKING to null,
        SMGameConstants.NEW_GAME to null
    )

    /**
     * In-flight flags for homeGameIconList, one per list type. A list type missing from the map
     * reads as null, which the guard treats the same as false.
     */
    val isGetHomeGameIconMap: MutableMap<Int, Boolean> =
        mutableMapOf(
            SMGameConstants.RANKING to false,
            SMGameConstants.NEW_GAME to false
        )

    /**
     * In-flight guard for homeGameRecommend. It is reset by clearHomeGameRecommendList, by a
     * cached hit, or by a user-info error.
     */
    var isGetHomeGameRemodend: Boolean = false

    /**
     * Cached recommendation modules. Only the first three entries are ever turned into results,
     * through getParentList.
     */
    @JvmStatic
    var homeGameRemodend: MutableList<GameRecommendListParentBean?>? = null

    /**
     * 清空排行榜和新游戏缓存数据
     */
    @JvmStatic
    fun clearHomeGameIconMapList() {
        // Resetting the value of a key that already exists is not a structural change to the
        // LinkedHashMap behind mutableMapOf, so writing inside forEach keeps the same two keys.
        // runCatching swallows any exception the loop throws anyway.
        runCatching {
            homeGameIconMap.forEach {
                homeGameIconMap[it.key] = null
            }
            isGetHomeGameIconMap.forEach {
                isGetHomeGameIconMap[it.key] = false
            }
        }
    }

    /**
     * Drops the cached recommendations and the in-flight flag together, so the next
     * homeGameRecommend call always goes to the server.
     */
    @JvmStatic
    fun clearHomeGameRecommendList() {
        homeGameRemodend = null
        isGetHomeGameRemodend = false
    }

    /**
     * Drops the cached column pair and its in-flight flag, so the next getWebGameNewList call
     * posts a fresh request.
     */
    @JvmStatic
    fun clearWebGameNewList() {
        smWebGamePair = null
        isGetWebNewGameList = false
    }


    /**
     * Reports a game start for game gid, sent as "id" together with the current user's uid. There
     * is no caller callback. If the user is null, or the user lookup fails, nothing is posted.
     */
    @JvmStatic
    fun gameStart(gid: Long) {
        SMGameClient.getInstance().getUserInfo(object : IUserInfoCallback {
            override fun onSuccessFul(user: SMGameUser?) {
                // A null user ends the call quietly, with no request sent.
                user ?: return
                val url = SMGameClient.baseUrl + URLContent.START_GAME
                val para = mutableMapOf(
                    "thirdPartName" to SMGameClient.thirdPartName,
                    "language" to SMGameClient.getInstance().getLanguage(),
                    "thirdPartKey" to SMGameClient.thirdPartKey,
                    "uid" to user.uid,
                    "id" to gid
                )
                val params = para.toFastJson()
                val callBack = gameStartCallback()
                "url:${url}\n\n参数：${params}".logE("网络请求参数，请求前")
                HttpClientUtils.post(
                    url,
                    params,
                    gameStartPost(url, params, callBack)
                )
            }

            override fun onError(msg: String?) {
                // A user-info failure is only passed to logE and is not reported further.
                msg.logE("ssssss")
            }
        })

    }

    /**
     * Fetches the ad white list as a list of strings and forwards the result to callback through
     * adWhiteListCallback. The URL is built from the base string that getBaseUrlStr hands to the
     * lambda.
     */
    @JvmStatic
    fun getAdWhiteList(callback: OnRequestCallBackBean<List<String>>) {
        SMGameClient.getInstance().getBaseUrlStr {
            val url = it + URLContent.AD_WHITE_LIST
            val para = mutableMapOf(
                "thirdPartName" to SMGameClient.thirdPartName,
                "thirdPartKey" to SMGameClient.thirdPartKey,
                "language" to SMGameClient.getInstance().getLanguage()
            )
            val params = para.toFastJson()
            val callBack = adWhiteListCallback(callback)
            "url:${url}\n\n参数：${params}".logE("网络请求参数，请求前")
            HttpClientUtils.post(
                url,
                params,
                adWhiteListPost(url, params, callBack)
            )
        }
    }


    /**
     * Fetches the common parameters bean. It follows the same base-string path and parameter set
     * as getAdWhiteList, and hands callback to commonParaCallback.
     */
    @JvmStatic
    fun getCommonPara(callback: OnRequestCallBackBean<CommonParaBean>) {
        SMGameClient.getInstance().getBaseUrlStr {
            val url = it + URLContent.COMMON_PARA
            val para = mutableMapOf(
                "thirdPartName" to SMGameClient.thirdPartName,
                "thirdPartKey" to SMGameClient.thirdPartKey,
                "language" to SMGameClient.getInstance().getLanguage()
            )
            val params = para.toFastJson()
            val callBack = commonParaCallback(callback)
            "url:${url}\n\n参数：${params}".logE("网络请求参数，请求前")
            HttpClientUtils.post(
                url, params, commonParaPost(url, params, callBack)
            )
        }
    }

    /**
     * 本地没有游客用户信息时同步游客用户信息
     */
    fun getVisitorUserInfo() {
        // The third-party key serves both as a request parameter and as the preferences key under
        // which the visitor user is looked up.
        val key = SMGameClient.thirdPartKey
        val stored = PreferencesUtils.getObject(SMGameClient.getContext(), key, null)
        // A stored SMGameUser means a visitor already exists locally, so no sync request is sent.
        // Any other stored type, or null, leads to a sync.
        if (stored != null && stored is SMGameUser) {
            return
        }
        SMGameClient
            .getInstance()
            .getBaseUrlStr {
                val url = it + URLContent.SYNC_USER
                val para = mutableMapOf(
                    "thirdPartName" to SMGameClient.thirdPartName,
                    "thirdPartKey" to SMGameClient.thirdPartKey,
                    "language" to SMGameClient.getInstance().getLanguage()
                )
                val params = para.toFastJson()
                // The same preferences key is handed to the callback factory, which ties the
                // response to this key.
                val callBack = visitorUserInfoCallback(key)
                "url:${url}\n\n参数：${params}".logE("网络请求参数，请求前")
                HttpClientUtils.post(
                    url,
                    params,
                    visitorUserInfoPost(url, params, callBack)
                )
            }
    }

    @JvmStatic
    fun getWebGameList(callback: OnRequestCallBackBean<SMGameListParent>) {
        // Reads the property once into a local, so the emptiness check and the value given to
        // callback refer to the same object.
        val cacheList = smWebGameList
        cacheList?.gameList?.let {
            // Only a non-empty gameList counts as a hit. A cached parent with an empty list falls
            // through to a network request.
            if (it.isNotEmpty()) {
                callback.onSuccess(cacheList)
                isGetWebGameList = false
                return
            }
        }
        // If a request is already marked in flight, this call returns and its callback is never
        // invoked.
        if (isGetWebGameList) return
        isGetWebGameList = true
        SMGameClient.getInstance().getBaseUrlStr {
            // The URL uses SMGameClient.baseUrl rather than the string passed into this lambda.
            val url = SMGameClient.baseUrl + URLContent.WEB_GAME_LIST
            val para = mutableMapOf(
                "thirdPartName" to SMGameClient.thirdPartName,
                "language" to SMGameClient.getInstance().getLanguage(),
                "thirdPartKey" to SMGameClient.thirdPartKey,
            )
            val params = para.toFastJson()
            val callBack = webGameListCallback(callback)
            "url:${url}\n\n参数：${params}".logE("网络请求参数，请求前")
            HttpClientUtils.post(
                url, params, webGameListPost(url, params, callBack)
            )
        }

    }

    @JvmStatic
    fun getWebGameNewList(
        callback: OnRequestCallBackBean<Pair<SMGameListParent?, List<List<SMGameListParent>>?>>
    ) {
        // Any non-null cached pair is served straight away. The in-flight flag is also cleared
        // here, because a cached value means no request is pending.
        smWebGamePair?.let {
            callback.onSuccess(it)
            isGetWebNewGameList = false
            return
        }
        // Returns without calling back while a column request is marked in flight.
        if (isGetWebNewGameList) return

        isGetWebNewGameList = true
        SMGameClient.getInstance().getBaseUrlStr {
            val url = SMGameClient.baseUrl + URLContent.BROWSER_COLUMN_LIST
            val para = mutableMapOf(
                "thirdPartName" to SMGameClient.thirdPartName,
                "language" to SMGameClient.getInstance().getLanguage(),
                "thirdPartKey" to SMGameClient.thirdPartKey,
            )
            val params = para.toFastJson()
            val callBack = webGameNewListCallback(callback)
            "url:${url}\n\n参数：${params}".logE("网络请求参数，请求前")
            HttpClientUtils.post(
                url, params,
                webGameNewListPost(url, params, callBack)
            )
        }
    }

    /**
     * Flattens the column result into one list. The first parent comes first, and only if it has
     * games; the grouped parents follow in order. For example, a first parent with 2 games and
     * groups [[a, b], [c]] give [first, a, b, c]. If the first parent is empty, the result is [a,
     * b, c].
     */
    @JvmStatic
    fun getWebGameNewListAll(callback: OnRequestCallBackBean<MutableList<SMGameListParent>>) {
        getWebGameNewList(object :
            OnRequestCallBackBean<Pair<SMGameListParent?, List<List<SMGameListParent>>?>> {
            override fun onSuccess(bean: Pair<SMGameListParent?, List<List<SMGameListParent>>?>) {
                // A null group list becomes an empty list, so the result may hold only the first
                // parent or be empty.
                val tagList = bean.second?.flatten() ?: emptyList()
                val mutaList = mutableListOf<SMGameListParent>()
                bean.first?.let {
                    if (it.gameList.isNotEmpty()) {
                        mutaList.add(it)
                    }
                }
                if (tagList.isNotEmpty()) {
                    mutaList.addAll(tagList)
                }
                // The caller is always handed a new list, which can be empty. It is never the
                // cached pair itself.
                callback.onSuccess(mutaList)
            }

            // Errors from the column request are passed on to callback.
            override fun onError(msg: String?) {
                callback.onError(msg)
            }
        })
    }

    /**
     * 排行榜、新游戏列表
     */
    @JvmStatic
    fun homeGameIconList(listType: Int, callback: OnRequestCallBackBean<MutableList<SMGameInfo>>) {
        // Looks up the cache for this listType. A null value or an empty list falls through to a
        // fetch, while a non-empty list is returned as it is and clears that type's flag.
        homeGameIconMap[listType]?.let {
            if (it.isNotEmpty()) {
                callback.onSuccess(it)
                isGetHomeGameIconMap[listType] = false
                return
            }
        }
        // Only an explicit true blocks the request. An unknown listType reads null and proceeds,
        // and the assignment on the next line then adds that type as a new key.
        if (isGetHomeGameIconMap[listType] == true) return
        isGetHomeGameIconMap[listType] = true
        SMGameClient.getInstance().getUserInfo(object : IUserInfoCallback {
            override fun onSuccessFul(user: SMGameUser?) {
                user ?: run {
                    isGetHomeGameIconMap[listType] = false
                    return
                }
                val url = SMGameClient.baseUrl + URLContent.HOME_GAME_ICON_LIST
                val para = mutableMapOf(
                    "thirdPartName" to SMGameClient.thirdPartName,
                    "listType" to listType,
                    "language" to SMGameClient.getInstance().getLanguage(),
                    "thirdPartKey" to SMGameClient.thirdPartKey,
                    "uid" to user.uid
                )
                val params = para.toFastJson()
                // listType goes into the callback factory as well as the parameters, so the
                // response can be matched to its list type.
                val callBack = homeGameIconListCallback(listType, callback)
                "url:${url}\n\n参数：${params}".logE("网络请求参数，请求前")
                HttpClientUtils.post(
                    url,
                    params,
                    homeGameIconListPost(url, params, callBack)
                )
            }

            override fun onError(msg: String?) {
                // A user-info failure clears the flag for this list type, so a later call can
                // retry. The caller's callback is notified.
                isGetHomeGameIconMap[listType] = false
                callback.onError(msg)

            }
        })
    }

    /**
     * 推荐游戏
     */
    @JvmStatic
    fun homeGameRecommend(callback: OnRequestCallBackBean<Triple<SMGameListParent, SMGameListParent, SMGameListParent>>) {
        // A non-empty cached list is turned into the Triple through getParentList on every hit;
        // the Triple itself is not cached.
        homeGameRemodend?.let {
            if (it.isNotEmpty()) {
                callback.onSuccess(getParentList(it))
                isGetHomeGameRemodend = false
                return
            }
        }
        // Returns without calling back while a recommendation request is marked in flight.
        if (isGetHomeGameRemodend) return
        isGetHomeGameRemodend = true
        SMGameClient.getInstance().getUserInfo(object : IUserInfoCallback {
            override fun onSuccessFul(user: SMGameUser?) {
                user ?: run {
                    isGetHomeGameRemodend = false
                    return
                }
                val url = SMGameClient.baseUrl + URLContent.HOME_GAME_RECOMMEND
                val para = mutableMapOf(
                    "thirdPartName" to SMGameClient.thirdPartName,
                    "language" to SMGameClient.getInstance().getLanguage(),
                    "thirdPartKey" to SMGameClient.thirdPartKey,
                    "uid" to user.uid
                )
                val params = para.toFastJson()
                val callBack = homeGameRecommendCallback(callback)
                "url:${url}\n\n参数：${params}".logE("网络请求参数，请求前")
                HttpClientUtils.post(
                    url,
                    params,
                    homeGameRecommendPost(url, params, callBack)
                )
            }

            override fun onError(msg: String?) {
                // Clears the guard after a user-info failure and passes it on to the caller.
                isGetHomeGameRemodend = false
                callback.onError(msg)
            }
        })
    }

    /**
     * Maps the first three modules into a Triple of list parents. A missing index throws, the
     * catch turns that into null, and null becomes an empty SMGameListParent. For example, a list
     * of 2 gives (p0, p1, empty), and entries after index 2 are ignored.
     */
    internal fun getParentList(list: MutableList<GameRecommendListParentBean?>)
            : Triple<SMGameListParent, SMGameListParent, SMGameListParent> {

        // An empty list skips the indexing and gives three empty parents directly.
        if (list.isNotEmpty()) {
            val item1 = try {
                list[0]
            } catch (e: Exception) {
                null
            }
            val parent1 = getSMGameListParent(item1)

            val item2 = try {
                list[1]
            } catch (e: Exception) {
                null
            }
            val parent2 = getSMGameListParent(item2)

            val item3 = try {
                list[2]
            } catch (e: Exception) {
                null
            }
            val parent3 = getSMGameListParent(item3)

            return Triple(parent1, parent2, parent3)
        }
        return Triple(SMGameListParent(), SMGameListParent(), SMGameListParent())
    }

    /**
     * Copies moduleName to tagName, tagId to tagId, and dataPage.lists to gameList. A null item
     * gives a default-constructed parent.
     */
    private fun getSMGameListParent(item: GameRecommendListParentBean?): SMGameListParent {
        item ?: return SMGameListParent()
        val parent = SMGameListParent()
        parent.tagName = item.moduleName
        parent.tagId = item.tagId
        parent.gameList = item.dataPage.lists
        return parent
    }

    /**
     * Fetches the purchased games for the current user every time, without any cache or in-flight
     * guard.
     */
    @JvmStatic
    fun purchasedGameList(callback: OnRequestCallBackBean<MutableList<SMGameInfo>>) {
        SMGameClient.getInstance().getUserInfo(object : IUserInfoCallback {
            override fun onSuccessFul(user: SMGameUser?) {
                user ?: return
                val url = SMGameClient.baseUrl + URLContent.PURCHASED_GAME_LIST
                val para = mutableMapOf(
                    "thirdPartName" to SMGameClient.thirdPartName,
                    "language" to SMGameClient.getInstance().getLanguage(),
                    "thirdPartKey" to SMGameClient.thirdPartKey,
                    "uid" to user.uid
                )
                val params = para.toFastJson()
                val callBack = purchasedGameListCallback(callback)
                "url:${url}\n\n参数：${params}".logE("网络请求参数，请求前")
                HttpClientUtils.post(
                    url,
                    params,
                    purchasedGameListPost(url, params, callBack)
                )
            }

            override fun onError(msg: String?) {
                msg.logE("ssssss")
                // Passes the user-info failure on to the caller, after logging it.
                callback.onError(msg)
            }
        })
    }

    /**
     * 获取vip信息
     */
    @JvmStatic
    fun refreshVipTime(callback: OnRequestCallBackBean<SmVipTimeBean>) {
        // Returns the VIP time bean. A bean stored in LocalSave for this uid is used first, and
        // the server is asked only when none is stored.
        SMGameClient.getInstance().getUserInfo(object : IUserInfoCallback {
            override fun onSuccessFul(user: SMGameUser?) {
                user ?: return
                val vipTimeBean = LocalSave.getVipTimeBean(user.uid)
                if (vipTimeBean == null) {
                    val url = SMGameClient.baseUrl + URLContent.VIP_FREE_TIME
                    // This request sends only thirdPartName and uid, without language or
                    // thirdPartKey.
                    val para = mutableMapOf(
                        "thirdPartName" to SMGameClient.thirdPartName,
                        "uid" to user.uid
                    )
                    val params = para.toFastJson()
                    // The resolved user goes to the callback factory together with the caller's
                    // callback.
                    val callBack = refreshVipTimeCallback(user, callback)
                    "url:${url}\n\n参数：${params}".logE("网络请求参数，请求前")
                    HttpClientUtils.post(
                        url,
                        params,
                        refreshVipTimePost(url, params, callBack)
                    )
                } else {
                    // A locally stored bean answers synchronously inside the user-info callback,
                    // with no request sent.
                    callback.onSuccess(vipTimeBean)
                }
            }

            override fun onError(msg: String?) {
                callback.onError(msg)
            }
        })
    }

    /**
     * 上报在浏览器中时长
     */
    @JvmStatic
    fun reportCenterTime(second: Long) {

        SMGameClient
            .getInstance()
            .getBaseUrlStr {

                // This method ignores the base string given to the lambda and uses
                // SMGameClient.baseUrl.
                val url = SMGameClient.baseUrl + URLContent.REPORT_BROWSER_TIME
                val para = mutableMapOf(
                    "thirdPartName" to SMGameClient.thirdPartName,
                    "language" to SMGameClient.getInstance().getLanguage(),
                    "thirdPartKey" to SMGameClient.thirdPartKey,
                    "second" to second
                )
                val params = para.toFastJson()
                val callBack = reportCenterTimeCallback()
                "url:${url}\n\n参数：${params}".logE("网络请求参数，请求前")
                HttpClientUtils.post(
                    url,
                    params,
                    reportCenterTimePost(url, params, callBack)
                )
            }
    }

    /**
     * 上报事件，mutableMap中非空的值会一并提交
     */
    @JvmStatic
    fun reportEvent(
        mutableMap: MutableMap<String, Any>?,
        callback: OnRequestCallBackBean<BaseResultBooleanBean>
    ) {
        SMGameClient.getInstance().getUserInfo(object : IUserInfoCallback {
            override fun onSuccessFul(user: SMGameUser?) {
                user ?: return
                val url = SMGameClient.baseUrl + URLContent.REPORT_EVENT
                // The map allows null values so that the base entries and the caller's entries can
                // share one map.
                val para = mutableMapOf<String, Any?>(
                    "thirdPartName" to SMGameClient.thirdPartName,
                    "language" to SMGameClient.getInstance().getLanguage(),
                    "thirdPartKey" to SMGameClient.thirdPartKey,
                    "uid" to user.uid
                )
                // Caller entries are copied after the base entries. A caller key such as
                // "language" therefore replaces the default value, and null values are skipped.
                // For example, {"event": "x", "language": "en"} adds event and overrides language.
                mutableMap?.forEach {
                    if (it.value != null) {
                        para[it.key] = mutableMap[it.key]
                    }
                }
                val params = para.toFastJson()
                val callBack = reportEventCallback(callback)
                "url:${url}\n\n参数：${params}".logE("网络请求参数，请求前")
                HttpClientUtils.post(
                    url,
                    params,
                    reportEventPost(url, params, callBack)
                )
            }

            override fun onError(msg: String?) {
                callback.onError(msg)
            }
        })
    }

    /**
     * 首次完成引导
     */
    @JvmStatic
    fun reportFirstGuideFinish() {
        // Skips the request once the stored guide-finished flag is true. This method only reads
        // the flag and never sets it.
        if (LocalSave.firstGuideFinish) return
        SMGameClient
            .getInstance()
            .getBaseUrlStr {
                val url = SMGameClient.baseUrl + URLContent.REPORT_FINISH_GUIDE
                val para = mutableMapOf(
                    "thirdPartName" to SMGameClient.thirdPartName,
                    "language" to SMGameClient.getInstance().getLanguage(),
                    "thirdPartKey" to SMGameClient.thirdPartKey
                )
                val params = para.toFastJson()
                val callBack = reportFirstGuideFinishCallback()
                "url:${url}\n\n参数：${params}".logE("网络请求参数，请求前")
                HttpClientUtils.post(
                    url,
                    params,
                    reportFirstGuideFinishPost(url, params, callBack)
                )
            }
    }

    /**
     * 首次进入时上报语言
     */
    @JvmStatic
    fun reportFirstInLanguage() {
        // Gated by its own stored flag. It uses the same endpoint as reportFirstLanguage but sends
        // type 2 instead of type 1.
        if (LocalSave.firstReportInLanguage) return
        SMGameClient
            .getInstance()
            .getBaseUrlStr {
                val url = SMGameClient.baseUrl + URLContent.REPORT_FINISH_LANGUAGE
                val para = mutableMapOf(
                    "thirdPartName" to SMGameClient.thirdPartName,
                    "type" to 2,
                    "language" to SMGameClient.getInstance().getLocaleLanguage(),
                    "thirdPartKey" to SMGameClient.thirdPartKey
                )
                val params = para.toFastJson()
                val callBack = reportFirstInLanguageCallback()
                "url:${url}\n\n参数：${params}".logE("网络请求参数，请求前")
                HttpClientUtils.post(
                    url,
                    params, reportFirstInLanguagePost(url, params, callBack)
                )
            }
    }

    /**
     * 首次上报语言
     */
    @JvmStatic
    fun reportFirstLanguage() {
        // Type 1 report to the language endpoint, gated by firstReportLanguage, which is a flag
        // separate from firstReportInLanguage.
        if (LocalSave.firstReportLanguage) return
        SMGameClient
            .getInstance()
            .getBaseUrlStr {
                val url = SMGameClient.baseUrl + URLContent.REPORT_FINISH_LANGUAGE
                val para = mutableMapOf(
                    "type" to 1,
                    "thirdPartName" to SMGameClient.thirdPartName,
                    "language" to SMGameClient.getInstance().getLocaleLanguage(),
                    "thirdPartKey" to SMGameClient.thirdPartKey
                )
                val params = para.toFastJson()
                val callBack = reportFirstLanguageCallback()
                "url:${url}\n\n参数：${params}".logE("网络请求参数，请求前")
                HttpClientUtils.post(
                    url,
                    params,
                    reportFirstLanguagePost(url, params, callBack)
                )
            }
    }

    /**
     * 首次进入浏览器
     */
    @JvmStatic
    fun reportInCenter() {
        // Sent only while LocalSave.inMotionCenter is false. It has no user lookup and no caller
        // callback.
        if (LocalSave.inMotionCenter) return
        SMGameClient
            .getInstance()
            .getBaseUrlStr {
                val url = SMGameClient.baseUrl + URLContent.REPORT_NEW_ADD
                val para = mutableMapOf(
                    "thirdPartName" to SMGameClient.thirdPartName,
                    "language" to SMGameClient.getInstance().getLanguage(),
                    "thirdPartKey" to SMGameClient.thirdPartKey
                )
                val params = para.toFastJson()
                val callBack = reportInCenterCallback()
                "url:${url}\n\n参数：${params}".logE("网络请求参数，请求前")
                HttpClientUtils.post(
                    url,
                    params, reportInCenterPost(url, params, callBack)
                )
            }
    }

    /**
     * 上报开通vip
     */
    @JvmStatic
    fun reportOpenVip() {
        SMGameClient
            .getInstance()
            .getBaseUrlStr {
                val url = SMGameClient.baseUrl + URLContent.REPORT_OPEN_VIP
                val para = mutableMapOf(
                    "thirdPartName" to SMGameClient.thirdPartName,
                    "language" to SMGameClient.getInstance().getLanguage(),
                    "thirdPartKey" to SMGameClient.thirdPartKey
                )
                val params = para.toFastJson()
                val callBack = reportOpenVipCallback()
                "url:${url}\n\n参数：${params}".logE("网络请求参数，请求前")
                HttpClientUtils.post(
                    url,
                    params, reportOpenVipPost(url, params, callBack)
                )
            }
    }

    /**
     * 上报滚动，今日首次滚动时另外上报
     */
    @JvmStatic
    fun reportScroll() {
        // Every call posts a scroll report with the user's uid. User-info errors are ignored.
        SMGameClient
            .getInstance()
            .getUserInfo(object : IUserInfoCallback {
                override fun onSuccessFul(user: SMGameUser?) {
                    user ?: return
                    val url = SMGameClient.baseUrl + URLContent.REPORT_SCROLL
                    val para = mutableMapOf(
                        "thirdPartName" to SMGameClient.thirdPartName,
                        "language" to SMGameClient.getInstance().getLanguage(),
                        "thirdPartKey" to SMGameClient.thirdPartKey,
                        "uid" to user.uid
                    )
                    val params = para.toFastJson()
                    val callBack = reportScrollCallback()
                    "url:${url}\n\n参数：${params}".logE("网络请求参数，请求前")
                    HttpClientUtils.post(
                        url,
                        params, reportScrollPost(url, params, callBack)
                    )
                }

                override fun onError(msg: String?) {

                }
            })
        // This check runs synchronously, right after the first lookup has started and before its
        // result is known. While todayInScroll is false, a second, separate user lookup posts the
        // daily first-scroll report.
        if (LocalSave.todayInScroll) return
        SMGameClient
            .getInstance()
            .getUserInfo(object : IUserInfoCallback {
                override fun onSuccessFul(user: SMGameUser?) {
                    user ?: return
                    val url = SMGameClient.baseUrl + URLContent.TODAY_REPORT_SCROLL
                    val para = mutableMapOf(
                        "thirdPartName" to SMGameClient.thirdPartName,
                        "language" to SMGameClient.getInstance().getLanguage(),
                        "thirdPartKey" to SMGameClient.thirdPartKey,
                        "uid" to user.uid
                    )
                    val params = para.toFastJson()
                    val callBack = todayReportScrollCallback()
                    "url:${url}\n\n参数：${params}".logE("网络请求参数，请求前")
                    HttpClientUtils.post(
                        url,
                        params, todayReportScrollPost(url, params, callBack)
                    )
                }

                override fun onError(msg: String?) {

                }
            })
    }

    /**
     * 上报滚动到底部，今日首次到达底部时另外上报
     */
    @JvmStatic
    fun reportScrollBottom() {
        // The same two-step pattern as reportScroll: an unconditional bottom-scroll report,
        // followed by a daily report.
        SMGameClient
            .getInstance()
            .getUserInfo(object : IUserInfoCallback {
                override fun onSuccessFul(user: SMGameUser?) {
                    user ?: return
                    val url = SMGameClient.baseUrl + URLContent.REPORT_BOTTOM_SCROLL
                    val para = mutableMapOf(
                        "thirdPartName" to SMGameClient.thirdPartName,
                        "language" to SMGameClient.getInstance().getLanguage(),
                        "thirdPartKey" to SMGameClient.thirdPartKey,
                        "uid" to user.uid
                    )
                    val params = para.toFastJson()
                    val callBack = reportScrollBottomCallback()
                    "url:${url}\n\n参数：${params}".logE("网络请求参数，请求前")
                    HttpClientUtils.post(
                        url,
                        params, reportScrollBottomPost(url, params, callBack)
                    )
                }

                override fun onError(msg: String?) {

                }
            })
        // The daily bottom report is gated by todayInScrollBottom, which is a flag independent of
        // todayInScroll.
        if (LocalSave.todayInScrollBottom) return
        SMGameClient
            .getInstance()
            .getUserInfo(object : IUserInfoCallback {
                override fun onSuccessFul(user: SMGameUser?) {
                    user ?: return
                    val url = SMGameClient.baseUrl + URLContent.TODAY_REPORT_BOTTOM_SCROLL
                    val para = mutableMapOf(
                        "thirdPartName" to SMGameClient.thirdPartName,
                        "language" to SMGameClient.getInstance().getLanguage(),
                        "thirdPartKey" to SMGameClient.thirdPartKey,
                        "uid" to user.uid
                    )
                    val params = para.toFastJson()
                    val callBack = todayReportScrollBottomCallback()
                    "url:${url}\n\n参数：${params}".logE("网络请求参数，请求前")
                    HttpClientUtils.post(
                        url,
                        params, todayReportScrollBottomPost(url, params, callBack)
                    )
                }

                override fun onError(msg: String?) {

                }
            })
    }

    /**
     * 上报开始h5
     */
    @JvmStatic
    fun reportStartH5Game(gameId: Int) {

        SMGameClient.getInstance().getBaseUrlStr {
            val url = SMGameClient.baseUrl + URLContent.REPORT_START_H5_GAME
            val para = mutableMapOf(
                "thirdPartName" to SMGameClient.thirdPartName,
                "language" to SMGameClient.getInstance().getLanguage(),
                "thirdPartKey" to SMGameClient.thirdPartKey,
                "gameId" to gameId
            )
            val params = para.toFastJson()
            val callBack = reportStartH5GameCallback()
            "url:${url}\n\n参数：${params}".logE("网络请求参数，请求前")
            HttpClientUtils.post(
                url,
                params, reportStartH5GamePost(url, params, callBack)
            )
        }
    }

    /**
     * 今日首次进入浏览器
     */
    @JvmStatic
    fun reportTodayFirstInCenter() {
        // Sent while the stored todayInMotionCenter flag is false, using the REPORT_IN_ADD
        // endpoint.
        if (LocalSave.todayInMotionCenter) return
        SMGameClient
            .getInstance()
            .getBaseUrlStr {
                val url = SMGameClient.baseUrl + URLContent.REPORT_IN_ADD
                val para = mutableMapOf(
                    "thirdPartName" to SMGameClient.thirdPartName,
                    "language" to SMGameClient.getInstance().getLanguage(),
                    "thirdPartKey" to SMGameClient.thirdPartKey
                )
                val params = para.toFastJson()
                val callBack = reportTodayFirstInCenterCallback()
                "url:${url}\n\n参数：${params}".logE("网络请求参数，请求前")
                HttpClientUtils.post(
                    url,
                    params, reportTodayFirstInCenterPost(url, params, callBack)
                )
            }
    }

    /**
     * vip 奖励
     */
    @JvmStatic
    fun rewardVip(callback: OnRequestCallBackBean<SmVipTimeBean>) {
        // Requests a VIP reward using only thirdPartName and uid. The resolved user and callback
        // go to rewardVipCallback.
        SMGameClient
            .getInstance()
            .getUserInfo(object : IUserInfoCallback {
                override fun onSuccessFul(user: SMGameUser?) {
                    user ?: return
                    val url = SMGameClient.baseUrl + URLContent.REWARD_VIP
                    val para = mutableMapOf(
                        "thirdPartName" to SMGameClient.thirdPartName,
                        "uid" to user.uid
                    )
                    val params = para.toFastJson()
                    val callBack = rewardVipCallback(user, callback)
                    "url:${url}\n\n参数：${params}".logE("网络请求参数，请求前")
                    HttpClientUtils.post(
                        url,
                        params, rewardVipPost(url, params, callBack)
                    )
                }

                override fun onError(msg: String?) {
                    // Forwards a user-info failure to the caller. A null user, by contrast,
                    // produces no callback at all.
                    callback.onError(msg)
                }
            })
    }

    /**
     * 当天签到
     */
    @JvmStatic
    fun sign(callback: OnRequestCallBackBean<SmVipTimeBean>) {
        // Posts the daily sign-in with thirdPartName and uid. It has the same shape as rewardVip
        // but uses the SIGN_GET_VIP endpoint and signCallback.
        SMGameClient
            .getInstance()
            .getUserInfo(object : IUserInfoCallback {
                override fun onSuccessFul(user: SMGameUser?) {
                    user ?: return
                    val url = SMGameClient.baseUrl + URLContent.SIGN_GET_VIP
                    val para = mutableMapOf(
                        "thirdPartName" to SMGameClient.thirdPartName,
                        "uid" to user.uid
                    )
                    val params = para.toFastJson()
                    val callBack = signCallback(user, callback)
                    "url:${url}\n\n参数：${params}".logE("网络请求参数，请求前")
                    HttpClientUtils.post(
                        url,
                        params, signPost(url, params, callBack)
                    )
                }

                override fun onError(msg: String?) {
                    // Passes the user-info failure through to the caller unchanged.
                    callback.onError(msg)
                }
            })
    }

}
