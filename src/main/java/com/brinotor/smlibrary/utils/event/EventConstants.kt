/*
 * Holds the names of analytics events and the keys of their parameters as string constants, along
 * with two shared mutable values and helpers that prefix a raw id. Each event name is followed by
 * the keys sent with it. Many keys reuse one string, such as "game_id", "section", "entry_source"
 * and "button_name", so those constants are interchangeable when building a parameter map.
 * PAGE_DURATION_EVENT and SDK_HOME_PAGE_DURATION_EVENT are both "page_duration", so the two cannot
 * be told apart by event name. currentEntrySource and currentGid are plain vars that any caller
 * may overwrite, and nothing in this object ever resets them.
 */
package com.brinotor.smlibrary.utils.event

/**
 * As a Kotlin object this is one lazily created instance. The const vals are inlined into calling
 * code at compile time, so a changed value only reaches callers once they are recompiled.
 */
object EventConstants {

    @JvmStatic
    var currentEntrySource: String = ""

    /**
     * Starts at -1 and holds the last Int assigned by any caller. It is not synchronized, so a
     * write on one thread has no ordering guarantee relative to reads on another.
     */
    @JvmStatic
    var currentGid: Int = -1

    /**
     * Builds the id that is reported under the banner keys by adding a fixed prefix to the raw id.
     */
    @JvmStatic
    fun getBannerId(id: String): String {
        // The id is used exactly as given, with no trimming or checks. For example "12" becomes
        // "banner_12", and an empty id leaves just the prefix.
        return "banner_${id}"
    }

    /**
     * Builds the id that is reported under the ad keys by prefixing the raw id.
     */
    @JvmStatic
    fun getAdId(id: String): String {
        // For example "7" becomes "ad_7". Any spaces or separators already in the id pass through
        // unchanged.
        return "ad_${id}"
    }

    /**
     * Builds a popup id by prefixing the raw id, in the same way as the banner and ad helpers.
     */
    @JvmStatic
    fun getPopupId(id: String): String {
        // For example "3" becomes "popup_3". The same input always gives the same output, because
        // nothing here depends on state.
        return "popup_${id}"
    }

    /**
     * Builds an icon id by prefixing the raw id, so icon ids stay separate from banner, ad and
     * popup ids that share a raw number.
     */
    @JvmStatic
    fun getIconId(id: String): String {
        // For example "5" becomes "icon_5", while getBannerId("5") gives "banner_5". This keeps
        // equal raw ids distinct once they are reported.
        return "icon_${id}"
    }

    val guideId: String
        get() = "ftue"

    // 游戏曝光日志
    const val PAGE_GAME_IMPRESSION_EVENT = "page_game_impression"

    // 游戏曝光日志-游戏id
    const val PAGE_GAME_IMPRESSION_EVENT_KEY_ID = "game_id"

    // 游戏曝光日志-位置
    const val PAGE_GAME_IMPRESSION_EVENT_KEY_POSITION = "position"

    // 游戏曝光日志-部分
    const val PAGE_GAME_IMPRESSION_EVENT_KEY_SECTION = "section"

    // 游戏点击日志
    const val PAGE_GAME_CLICK_EVENT = "page_game_click"

    // 游戏点击日志-游戏id
    const val PAGE_GAME_CLICK_EVENT_KEY_ID = "game_id"

    // 游戏点击日志-位置
    const val PAGE_GAME_CLICK_EVENT_KEY_POSITION = "position"

    // 游戏点击日志-部分
    const val PAGE_GAME_CLICK_EVENT_KEY_SECTION = "section"

    // 点击更多日志
    const val PAGE_MORE_CLICK_EVENT = "page_more_click"

    // 点击更多日志-部分
    const val PAGE_MORE_CLICK_EVENT_KEY = "section"

    // 点击除游戏icon外的日志
    const val PAGE_ICON_CLICK_EVENT = "page_icon_click"

    // 点击除游戏icon外的日志-部分
    const val PAGE_ICON_CLICK_EVENT_KEY = "section"

    // Banner展示日志
    const val BANNER_IMPRESSION_EVENT = "banner_impression"

    // Banner展示日志 Banner_id
    const val BANNER_IMPRESSION_EVENT_KEY = "page_banner_id"

    // Banner点击日志
    const val BANNER_CLICK_EVENT = "banner_click"

    // Banner点击日志 Banner_id
    const val BANNER_CLICK_EVENT_KEY = "page_banner_id"

    // Ad展示日志
    const val AD_IMPRESSION_EVENT = "ad_impression"

    // Ad展示日志 Ad_id
    const val AD_IMPRESSION_EVENT_KEY = "page_ad_id"

    // Ad点击日志
    const val AD_CLICK_EVENT = "ad_click"

    // Ad点击日志 Ad_id
    const val AD_CLICK_EVENT_KEY = "page_ad_id"

    //有效浏览时长日志
    const val PAGE_DURATION_EVENT = "page_duration"

    //有效浏览时长日志 时长
    const val PAGE_DURATION_EVENT_KEY = "duration_time"

    //滑动深度日志
    const val PAGE_SCROLL_DEPTH_EVENT = "page_scroll_depth"

    //滑动深度日志 比例
    const val PAGE_SCROLL_DEPTH_EVENT_KEY = "scroll_depth"

    // sdk首页事件
    const val SDK_HOME_EVENT = "page_view"

    // sdk首页事件页面名称
    const val PAGE_NAME_VALUE = "SDK首页"

    // sdk首页事件Key
    const val SDK_HOME_EVENT_KEY = "page_name"

    //页面停留时长事件
    const val SDK_HOME_PAGE_DURATION_EVENT = "page_duration"

    //页面停留时长事件停留时长
    const val SDK_HOME_PAGE_DURATION_EVENT_KEY = "duration_time"

    //专栏曝光事件
    const val COLUMN_IMPRESSION_EVENT = "column_impression"

    //专栏曝光事件专栏ID
    const val COLUMN_IMPRESSION_EVENT_KEY = "page_column_id"


    //ftue组件曝光
    const val FTUE_FLOATER_IMPRESSION_EVENT = "ftue_floater_impression"

    //ftue组件曝光进入方式
    const val FTUE_FLOATER_IMPRESSION_EVENT_ENTRY_SOURCE = "entry_source"


    //ftue组件点击
    const val FTUE_FLOATER_CLICK_EVENT = "ftue_floater_click"

    //ftue组件点击进入方式
    const val FTUE_FLOATER_CLICK_EVENT_ENTRY_SOURCE = "entry_source"

    //ftue组件点击按钮名称
    const val FTUE_FLOATER_CLICK_EVENT_BUTTON_NAME = "button_name"


    //ftue 组件曝光
    const val FTUE_WIDGET_VIEW_EVENT = "ftue_widget_view"

    //ftue 组件曝光进入方式
    const val FTUE_WIDGET_VIEW_EVENT_KEY_ENTRY_SOURCE = "entry_source"


    //ftue 组件点击
    const val FTUE_WIDGET_CLICK_EVENT = "ftue_widget_click"

    //ftue 组件点击进入方式
    const val FTUE_WIDGET_CLICK_EVENT_KEY_ENTRY_SOURCE = "entry_source"

    //ftue 组件点击按钮名称
    const val FTUE_WIDGET_CLICK_EVENT_KEY_BUTTON_NAME = "button_name"


    //付费弹窗曝光
    const val PAYMENT_POPUP_VIEW_EVENT = "payment_popup_view"

    //付费弹窗曝光进入方式
    const val PAYMENT_POPUP_VIEW_EVENT_KEY_ENTRY_SOURCE = "entry_source"


    //付费弹窗点击
    const val PAYMENT_POPUP_CLICK_EVENT = "payment_popup_click"

    //付费弹窗点击进入方式
    const val PAYMENT_POPUP_CLICK_KEY_ENTRY_SOURCE = "entry_source"

    //付费弹窗点击按钮名称
    const val PAYMENT_POPUP_CLICK_KEY_BUTTON_NAME = "button_name"


    //游戏会话结束
    const val GAME_SESSION_END_EVENT = "game_session_end"

    //游戏会话结束进入方式
    const val GAME_SESSION_END_EVENT_KEY_GAME_ENTRY_SOURCE = "game_entry_source"

    //游戏会话结束游戏id
    const val GAME_SESSION_END_EVENT_KEY_GAME_ID = "game_id"

    //游戏会话结束游戏会话时长
    const val GAME_SESSION_END_EVENT_KEY_SESSION_DURATION = "session_duration"


    //支付成功
    const val PAYMENT_SUCCESS_EVENT = "payment_success"

    //支付成功进入方式
    const val PAYMENT_SUCCESS_EVENT_ENTRY_SOURCE = "game_entry_source"

    //支付成功游戏id
    const val PAYMENT_SUCCESS_EVENT_GAME_ID = "game_id"

    //支付成功支付方式
    const val PAYMENT_SUCCESS_EVENT_PAYMENT_TYPE = "payment_type"

    //支付成功金额
    const val PAYMENT_SUCCESS_EVENT_AMOUNT = "amount"

    //进入付费页面
    const val PAYMENT_PAGE_VIEW_EVENT = "payment_page_view"

    //进入付费页面进入方式
    const val PAYMENT_PAGE_VIEW_EVENT_KEY_ENTRY_SOURCE = "game_entry_source"

    //进入付费页面游戏id
    const val PAYMENT_PAGE_VIEW_EVENT_KEY_GAME_ID = "game_id"


    //付费页面点击
    const val PAYMENT_PAGE_CLICK_EVENT = "payment_page_click"

    //付费页面点击进入方式
    const val PAYMENT_PAGE_CLICK_EVENT_GAME_ENTRY_SOURCE = "game_entry_source"

    //付费页面点击游戏id
    const val PAYMENT_PAGE_CLICK_EVENT_GAME_ID = "game_id"

    //付费页面点击游戏按钮名称
    const val PAYMENT_PAGE_CLICK_EVENT_BUTTON_NAME = "button_name"


    //弹出retain弹窗曝光
    const val PAYMENT_RETAIN_POPUP_IMPRESSION_EVENT = "payment_retain_popup_impression"

    //弹出retain弹窗曝光进入方式
    const val PAYMENT_RETAIN_POPUP_IMPRESSION_EVENT_KEY_GAME_ENTRY_SOURCE = "game_entry_source"

    //弹出retain弹窗曝光游戏id
    const val PAYMENT_RETAIN_POPUP_IMPRESSION_EVENT_KEY_GAME_ID = "game_id"

    // 点击retain弹窗点击
    const val PAYMENT_RETAIN_POPUP_CLICK_EVENT = "payment_retain_popup_click"

    // 点击retain弹窗点击进入方式
    const val PAYMENT_RETAIN_POPUP_CLICK_EVENT_KEY_GAME_ENTRY_SOURCE = "game_entry_source"

    // 点击retain弹窗点击游戏id
    const val PAYMENT_RETAIN_POPUP_CLICK_EVENT_KEY_GAME_ID = "game_id"

    // 点击retain弹窗点击按钮名称
    const val PAYMENT_RETAIN_POPUP_CLICK_EVENT_KEY_BUTTON_NAME = "button_name"

    // 我的游戏游戏曝光事件
    const val MYGAME_GAME_IMPRESSION_EVENT = "mygame_game_impression"

    // 我的游戏游戏曝光事件-游戏id
    const val MYGAME_GAME_IMPRESSION_EVENT_KEY_ID = "game_id"

    // 我的游戏游戏曝光事件-位置
    const val MYGAME_GAME_IMPRESSION_EVENT_KEY_POSITION = "position"

    // 我的游戏游戏曝光事件-部分
    const val MYGAME_GAME_IMPRESSION_EVENT_KEY_SECTION = "section"

    // 我的游戏游戏点击事件
    const val MYGAME_GAME_CLICK_EVENT = "mygame_game_click"

    // 我的游戏游戏点击事件-游戏id
    const val MYGAME_GAME_CLICK_EVENT_KEY_ID = "game_id"

    // 我的游戏游戏点击事件-位置
    const val MYGAME_GAME_CLICK_EVENT_KEY_POSITION = "position"

    // 我的游戏游戏点击事件-部分
    const val MYGAME_GAME_CLICK_EVENT_KEY_SECTION = "section"

    // 签到点击事件
    const val MYGAME_SIGNIN_CLICK_EVENT = "mygame_signin_click"

    // 进入方式
    const val CURRENTENTRYSOURCE_VALUE_1 = "体感中心付费弹窗"

    // 游戏icon曝光事件
    const val ICON_GAME_IMPRESSION_EVENT = "icon_game_impression"

    // 游戏icon曝光事件-游戏id
    const val ICON_GAME_IMPRESSION_EVENT_KEY_ID = "game_id"

    // 游戏icon曝光事件-位置
    const val ICON_GAME_IMPRESSION_EVENT_KEY_POSITION = "position"

    // 游戏icon曝光事件-部分
    const val ICON_GAME_IMPRESSION_EVENT_KEY_SECTION = "section"

    // 游戏icon点击事件
    const val ICON_GAME_CLICK_EVENT = "icon_game_click"

    // 游戏icon点击事件-游戏id
    const val ICON_GAME_CLICK_EVENT_KEY_ID = "game_id"

    // 游戏icon点击事件-位置
    const val ICON_GAME_CLICK_EVENT_KEY_POSITION = "position"

    // 游戏icon点击事件-部分
    const val ICON_GAME_CLICK_EVENT_KEY_SECTION = "section"


}
