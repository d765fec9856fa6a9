package com.brinotor.smlibrary.utils;

/** Paths of the game server, after its base address. */
public final class URLContent {
    private URLContent() {
    }

    public static final String ICON_LIST = "/sdk/game/iconList";
    public static final String WEB_GAME_LIST = "/sdk/game/webGameList";
    public static final String BROWSER_COLUMN_LIST = "/sdk/game/columnList";
    public static final String HOME_GAME_ICON_LIST = "/sdk/game/homeGameList";
    public static final String HOME_GAME_RECOMMEND = "/sdk/game/recommend";
    public static final String PURCHASED_GAME_LIST = "/sdk/game/purchased";
    public static final String START_GAME = "/sdk/game/start";
    public static final String REPORT_START_H5_GAME = "/sdk/report/startH5Game";
    public static final String SYNC_USER = "/sdk/user/sync";
    public static final String COMMON_PARA = "/sdk/config/commonPara";
    public static final String AD_WHITE_LIST = "/sdk/config/adWhiteList";
    public static final String VIP_FREE_TIME = "/sdk/vip/freeTime";
    public static final String SIGN_GET_VIP = "/sdk/vip/sign";
    public static final String REWARD_VIP = "/sdk/vip/reward";
    public static final String REPORT_OPEN_VIP = "/sdk/report/openVip";
    public static final String REPORT_BROWSER_TIME = "/sdk/report/browserTime";
    public static final String REPORT_EVENT = "/sdk/report/event";
    public static final String REPORT_FINISH_GUIDE = "/sdk/report/finishGuide";
    public static final String REPORT_FINISH_LANGUAGE = "/sdk/report/language";
    public static final String REPORT_IN_ADD = "/sdk/report/todayInCenter";
    public static final String REPORT_NEW_ADD = "/sdk/report/inCenter";
    public static final String REPORT_SCROLL = "/sdk/report/scroll";
    public static final String TODAY_REPORT_SCROLL = "/sdk/report/todayScroll";
    public static final String REPORT_BOTTOM_SCROLL = "/sdk/report/bottomScroll";
    public static final String TODAY_REPORT_BOTTOM_SCROLL = "/sdk/report/todayBottomScroll";
}
