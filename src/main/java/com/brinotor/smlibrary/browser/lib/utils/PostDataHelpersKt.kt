@file:JvmName("PostDataHelpersKt")

package com.brinotor.smlibrary.browser.lib.utils

import com.brinotor.smlibrary.browser.lib.bean.BaseResultBooleanBean
import com.brinotor.smlibrary.browser.lib.bean.CommonParaBean
import com.brinotor.smlibrary.browser.lib.bean.GameH5NewData
import com.brinotor.smlibrary.browser.lib.bean.SmVipTimeBean
import com.brinotor.smlibrary.entity.GameRecommendListParentBean
import com.brinotor.smlibrary.entity.SMGameInfo
import com.brinotor.smlibrary.entity.SMGameUser
import com.brinotor.smlibrary.utils.HttpClientUtils.OnRequestCallBackBean
import com.brinotor.smlibrary.utils.gson.GsonFactory
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/*
 * PostDataUtils pairs each request with a callback made here (what the answer means) and a post
 * callback (how the answer's text is read). The post callbacks hand on the answer's data as Any?;
 * typed() turns it into the type the callback takes before handing it on.
 */

@Suppress("UNCHECKED_CAST")
internal fun <T> typed(callback: OnRequestCallBackBean<*>, type: Type): OnRequestCallBackBean<T> =
    object : OnRequestCallBackBean<Any?> {
        override fun onSuccess(bean: Any?) {
            val gson = GsonFactory.getSingletonGson()
            val value: Any? = try {
                gson.fromJson<Any?>(gson.toJsonTree(bean), type)
            } catch (e: RuntimeException) {
                callback.onError(e.message)
                return
            }
            (callback as OnRequestCallBackBean<Any?>).onSuccess(value)
        }

        override fun onError(msg: String?) {
            callback.onError(msg)
        }
    } as OnRequestCallBackBean<T>

private val booleanType: Type = BaseResultBooleanBean::class.java
private val vipTimeType: Type = SmVipTimeBean::class.java
private val gameListType: Type = object : TypeToken<List<SMGameInfo>>() {}.type
private val stringListType: Type = object : TypeToken<List<String>>() {}.type

internal fun gameStartCallback() = GameStartCallBack()
internal fun gameStartPost(url: String, params: String, cb: OnRequestCallBackBean<*>) =
    GameStartPostCallBack(url, params, typed(cb, booleanType))

@Suppress("UNCHECKED_CAST")
internal fun adWhiteListCallback(cb: OnRequestCallBackBean<*>) =
    AdWhiteListCallBack(cb as OnRequestCallBackBean<List<String>>)
internal fun adWhiteListPost(url: String, params: String, cb: OnRequestCallBackBean<*>) =
    AdWhiteListPostCallBack(url, params, typed(cb, stringListType))

internal fun commonParaCallback(cb: OnRequestCallBackBean<CommonParaBean>) = CommonParaCallBack(cb)
internal fun commonParaPost(url: String, params: String, cb: OnRequestCallBackBean<*>) =
    CommonParaPostCallBack(url, params, typed(cb, CommonParaBean::class.java))

internal fun visitorUserInfoCallback(key: String) = VisitorUserInfoCallBack(key)
internal fun visitorUserInfoPost(url: String, params: String, cb: OnRequestCallBackBean<*>) =
    VisitorUserInfoPostCallBack(url, params, typed(cb, SMGameUser::class.java))

internal fun webGameListCallback(cb: OnRequestCallBackBean<com.brinotor.smlibrary.entity.SMGameListParent>) =
    WebGameListCallBack(cb)
internal fun webGameListPost(url: String, params: String, cb: OnRequestCallBackBean<*>) =
    WebGameListPostCallBack(url, params, typed(cb, gameListType))

internal fun webGameNewListCallback(
    cb: OnRequestCallBackBean<Pair<com.brinotor.smlibrary.entity.SMGameListParent?, List<List<com.brinotor.smlibrary.entity.SMGameListParent>>?>>
) = WebGameNewListCallback(cb)
internal fun webGameNewListPost(url: String, params: String, cb: OnRequestCallBackBean<*>) =
    WebGameNewListPostCallback(url, params, typed(cb, GameH5NewData::class.java))

@Suppress("UNCHECKED_CAST")
internal fun homeGameIconListCallback(listType: Int, cb: OnRequestCallBackBean<*>) =
    HomeGameIconListCallback(listType, cb as OnRequestCallBackBean<List<SMGameInfo>>)
internal fun homeGameIconListPost(url: String, params: String, cb: OnRequestCallBackBean<*>) =
    HomeGameIconListPostCallback(url, params, typed(cb, gameListType))

@Suppress("UNCHECKED_CAST")
internal fun homeGameRecommendCallback(cb: OnRequestCallBackBean<*>) =
    HomeGameRecommendCallback(cb as OnRequestCallBackBean<Triple<com.brinotor.smlibrary.entity.SMGameListParent?, com.brinotor.smlibrary.entity.SMGameListParent?, com.brinotor.smlibrary.entity.SMGameListParent?>>)
internal fun homeGameRecommendPost(url: String, params: String, cb: OnRequestCallBackBean<*>) =
    HomeGameRecommendPostCallback(url, params, typed(cb, object : TypeToken<List<GameRecommendListParentBean>>() {}.type))

@Suppress("UNCHECKED_CAST")
internal fun purchasedGameListCallback(cb: OnRequestCallBackBean<*>) =
    PurchasedGameListCallback(cb as OnRequestCallBackBean<List<SMGameInfo>>)
internal fun purchasedGameListPost(url: String, params: String, cb: OnRequestCallBackBean<*>) =
    PurchasedGameListPostCallback(url, params, typed(cb, gameListType))

internal fun refreshVipTimeCallback(user: SMGameUser, cb: OnRequestCallBackBean<SmVipTimeBean>) = VipTimeSaveCallback(user, cb)
internal fun refreshVipTimePost(url: String, params: String, cb: OnRequestCallBackBean<*>) =
    RefreshVipTimePostCallback(url, params, typed(cb, vipTimeType))
internal fun rewardVipCallback(user: SMGameUser, cb: OnRequestCallBackBean<SmVipTimeBean>) = VipTimeSaveCallback(user, cb)
internal fun rewardVipPost(url: String, params: String, cb: OnRequestCallBackBean<*>) =
    RefreshVipTimePostCallback(url, params, typed(cb, vipTimeType))
internal fun signCallback(user: SMGameUser, cb: OnRequestCallBackBean<SmVipTimeBean>) = VipTimeSaveCallback(user, cb)
internal fun signPost(url: String, params: String, cb: OnRequestCallBackBean<*>) =
    RefreshVipTimePostCallback(url, params, typed(cb, vipTimeType))

internal fun reportCenterTimeCallback() = CenterTimeReportCallback()
internal fun reportCenterTimePost(url: String, params: String, cb: OnRequestCallBackBean<*>) =
    CenterTimePostCallback(url, params, typed(cb, booleanType))
internal fun reportEventCallback(cb: OnRequestCallBackBean<BaseResultBooleanBean>) = EventReportCallback(cb)
internal fun reportEventPost(url: String, params: String, cb: OnRequestCallBackBean<*>) =
    EventPostCallback(url, params, typed(cb, booleanType))
internal fun reportFirstGuideFinishCallback() = FirstGuideFinishCallback()
internal fun reportFirstGuideFinishPost(url: String, params: String, cb: OnRequestCallBackBean<*>) =
    FirstGuideFinishPostCallback(url, params, typed(cb, booleanType))
internal fun reportFirstInLanguageCallback() = FirstInLanguageCallback()
internal fun reportFirstInLanguagePost(url: String, params: String, cb: OnRequestCallBackBean<*>) =
    FirstInLanguagePostCallback(url, params, typed(cb, booleanType))
internal fun reportFirstLanguageCallback() = FirstLanguageCallback()
internal fun reportFirstLanguagePost(url: String, params: String, cb: OnRequestCallBackBean<*>) =
    FirstLanguagePostCallback(url, params, typed(cb, booleanType))
internal fun reportInCenterCallback() = InCenterCallback()
internal fun reportInCenterPost(url: String, params: String, cb: OnRequestCallBackBean<*>) =
    InCenterPostCallback(url, params, typed(cb, booleanType))
internal fun reportTodayFirstInCenterCallback() = CenterFirstInSaveCallback()
internal fun reportTodayFirstInCenterPost(url: String, params: String, cb: OnRequestCallBackBean<*>) =
    InCenterPostCallback(url, params, typed(cb, booleanType))
internal fun reportOpenVipCallback() = ReportOpenVipCallback()
internal fun reportOpenVipPost(url: String, params: String, cb: OnRequestCallBackBean<*>) =
    OpenVipPostCallback(url, params, typed(cb, booleanType))
internal fun reportScrollCallback() = ScrollReportCallback()
internal fun reportScrollPost(url: String, params: String, cb: OnRequestCallBackBean<*>) =
    ScrollReportPostCallback(url, params, typed(cb, booleanType))
internal fun todayReportScrollCallback() = ScrollSaveCallback()
internal fun todayReportScrollPost(url: String, params: String, cb: OnRequestCallBackBean<*>) =
    ScrollSavePostCallback(url, params, typed(cb, booleanType))
internal fun reportScrollBottomCallback() = ScrollBottomReportCallback()
internal fun reportScrollBottomPost(url: String, params: String, cb: OnRequestCallBackBean<*>) =
    ScrollBottomReportPostCallback(url, params, typed(cb, booleanType))
internal fun todayReportScrollBottomCallback() = ScrollBottomSaveCallback()
internal fun todayReportScrollBottomPost(url: String, params: String, cb: OnRequestCallBackBean<*>) =
    ScrollBottomSavePostCallback(url, params, typed(cb, booleanType))
internal fun reportStartH5GameCallback() = StartH5GameReportCallback()
internal fun reportStartH5GamePost(url: String, params: String, cb: OnRequestCallBackBean<*>) =
    StartH5GamePostCallback(url, params, typed(cb, booleanType))
