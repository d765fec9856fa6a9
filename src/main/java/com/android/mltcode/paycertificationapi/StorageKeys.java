/*
 * Declares only public static final String constants, each marked @NonNull, with no methods or
 * state. Most values repeat the constant name exactly. Of the rest, most are the name in lower
 * case, and the two _PREFIX constants drop PREFIX from their value, one of them also in lower
 * case. Constants that share a leading word, such as the WATCHFACE_ or DEVELOPER_ groups, are
 * still separate keys with distinct values. If a value is changed, anything keyed by the old
 * string is no longer reached through its constant.
 */
package com.android.mltcode.paycertificationapi;

/**
 * 全部存储Key
 */
public final class StorageKeys {

	/**
	 * 微信授权的key
	 */
	@NonNull
	public static final String WX_AUTH_KEY = "WX_AUTH_KEY";
	/**
	 * The value of ONLINE_DEVICE_LIST is a leading part of ONLINE_DEVICE_LIST_OBJECT's value, so
	 * only exact-string matching keeps the two entries apart.
	 */
	@NonNull
	public static final String ONLINE_DEVICE_LIST = "ONLINE_DEVICE_LIST";
	/**
	 * One of three match-setting keys, with MATCH_PRO1_SET and MATCH_YOUTH_SET; each is its own
	 * string.
	 */
	@NonNull
	public static final String MATCH_PRO2_SET = "MATCH_PRO2_SET";
	/**
	 * Lower case, and equal to NOTIFICATION_PREFIX + "mirror_phone", so a key built from the
	 * prefix gives the same string.
	 */
	@NonNull
	public static final String NOTIFICATION_MIRROR_PHONE = "notification_mirror_phone";
	/**
	 * This key has no V2 form, while the email counterpart exists only as IS_SKIP_SET_EMAIL_V2.
	 */
	@NonNull
	public static final String IS_SKIP_SET_PHONE = "IS_SKIP_SET_PHONE";
	/**
	 * First of three values starting with HEATH_REPORTS_, alongside HEATH_REPORTS_AUTHORIZE and
	 * HEATH_REPORTS_ITEM_AUTHORIZE_NUMBER.
	 */
	@NonNull
	public static final String HEATH_REPORTS_MEASUREMENT_TIME = "HEATH_REPORTS_MEASUREMENT_TIME";
	/**
	 * Worded like DIAL_SYNCHRONOUS_FAILURE_TIME; the two values differ only in their first word.
	 */
	@NonNull
	public static final String OTA_SYNCHRONOUS_FAILURE_TIME = "OTA_SYNCHRONOUS_FAILURE_TIME";
	@NonNull
	public static final String TRANSFER_RECORD_FILE_TEXT = "TRANSFER_RECORD_FILE_TEXT";
	@NonNull
	public static final String STATUS_CARD_ORDER = "STATUS_CARD_ORDER";
	@NonNull
	public static final String CALL_NOTIFICATION_RECEIVE_TIME = "CALL_NOTIFICATION_RECEIVE_TIME";
	@NonNull
	public static final String IS_OPEN_DEBUG_MODE = "IS_OPEN_DEBUG_MODE";

	/**
	 * Shares HYKY with HYKY_AUTH_STATE; the values are distinct and neither is a leading part of
	 * the other.
	 */
	@NonNull
	public static final String UPLOAD_SLEEP_HYKY_DATE = "UPLOAD_SLEEP_HYKY_DATE";
	@NonNull
	public static final String DEVICE_LANGUAGE_PACKS_UPDATABLE = "DEVICE_LANGUAGE_PACKS_UPDATABLE";
	@NonNull
	public static final String UPLOADED_LOG_TIME = "UPLOADED_LOG_TIME";
	/**
	 * First of six DEVELOPER_ keys: this one, DEVELOPER_OTA_FILE, DEVELOPER_AUTO_UPDATE,
	 * DEVELOPER_UPDATE_BLE_NAME, DEVELOPER_BUFFER_SIZE and DEVELOPER_SIGNAL_VALUE.
	 */
	@NonNull
	public static final String DEVELOPER_AUTO_SHUTDOWN = "DEVELOPER_AUTO_SHUTDOWN";

	/**
	 * One of four HIDE_..._TIP_STATUS keys, with the DIALOGUE, SIMULTANEOUS and LIVE_RECORD forms;
	 * HIDE_CALL_TRANSLATION_STATUS has no TIP in its value, so matching on _TIP_STATUS misses it.
	 */
	@NonNull
	public static final String HIDE_BINAURAL_TIP_STATUS = "HIDE_BINAURAL_TIP_STATUS";
	/**
	 * Three keys mention ZEWA_FIT: this IS_ key, UPLOAD_ZEWA_FIT_LIST and
	 * UPLOAD_ZEWA_FIT_FIRST_UPLOAD_DATE; because this one starts with IS_, it is not a leading
	 * part of the other two.
	 */
	@NonNull
	public static final String IS_UPLOAD_ZEWA_FIT = "IS_UPLOAD_ZEWA_FIT";
	/**
	 * WATCHFACE_ begins seven values here, and WATCHFACE_LIST is a leading part of both
	 * WATCHFACE_LIST_BANNER and WATCHFACE_LIST_V2; keys spelled WATCH_FACE, with an underscore, do
	 * not share this start.
	 */
	@NonNull
	public static final String WATCHFACE_TOTAL = "WATCHFACE_TOTAL";
	@NonNull
	public static final String TERA_BOX_REFRESH_TOKEN_TIME = "TERA_BOX_REFRESH_TOKEN_TIME";
	/**
	 * Three LOCATION_FUNCTION_STATUS_ keys end in END, GOING and START, as three separate strings.
	 */
	@NonNull
	public static final String LOCATION_FUNCTION_STATUS_END = "LOCATION_FUNCTION_STATUS_END";
	@NonNull
	public static final String IS_SLEEP_FIX = "IS_SLEEP_FIX";
	/**
	 * Three BATTERY_POWER_IS_LESS_ keys end in 10, 20 and 100, and the value of
	 * BATTERY_POWER_IS_LESS_10 is a leading part of BATTERY_POWER_IS_LESS_100's value.
	 */
	@NonNull
	public static final String BATTERY_POWER_IS_LESS_10 = "BATTERY_POWER_IS_LESS_10";
	@NonNull
	public static final String UPLOAD_ZEWA_FIT_LIST = "UPLOAD_ZEWA_FIT_LIST";
	@NonNull
	public static final String AGPS_SYNC_TIME = "AGPS_SYNC_TIME";
	@NonNull
	public static final String OPENAI_KEY = "OPENAI_KEY";

	@NonNull
	public static final String CUR_BOUND_JL_DEVICE = "CUR_BOUND_JL_DEVICE";
	/**
	 * AIGC_JOBID and AIGC_STYLE share the AIGC_ start but are unrelated strings otherwise.
	 */
	@NonNull
	public static final String AIGC_JOBID = "AIGC_JOBID";

	@NonNull
	public static final String USER_INTEGRAL_DETAILS = "USER_INTEGRAL_DETAILS";

	@NonNull
	public static final String IS_ADMOB_PRIVACY_OPTIONS = "IS_ADMOB_PRIVACY_OPTIONS";
	@NonNull
	public static final String MATCH_YOUTH_SET = "MATCH_YOUTH_SET";
	@NonNull
	public static final String DIAL_SYNCHRONOUS_FAILURE_TIME = "DIAL_SYNCHRONOUS_FAILURE_TIME";

	@NonNull
	public static final String AI_RECORD_HELP = "AI_RECORD_HELP";
	@NonNull
	public static final String DEVELOPER_OTA_FILE = "DEVELOPER_OTA_FILE";
	/**
	 * Player keys come in several forms: plain GUEST_PLAYERS and HOME_PLAYERS, RUGBY_ forms of
	 * both, and FIELD_HOCKEY_ forms whose guest value is FIELD_HOCKEY_RUGBY_GUEST_PLAYERS while
	 * the home value is FIELD_HOCKEY_HOME_PLAYERS.
	 */
	@NonNull
	public static final String FIELD_HOCKEY_RUGBY_GUEST_PLAYERS = "FIELD_HOCKEY_RUGBY_GUEST_PLAYERS";
	@NonNull
	public static final String GOOGLE_PAY_TOKEN = "GOOGLE_PAY_TOKEN";
	@NonNull
	public static final String USER_FREE_MEMBER = "USER_FREE_MEMBER";
	@NonNull
	public static final String EVALUATION_POP_UP_TIME = "EVALUATION_POP_UP_TIME";
	@NonNull
	public static final String WA_AUTH_TOKEN = "WA_AUTH_TOKEN";
	@NonNull
	public static final String DEVELOPER_AUTO_UPDATE = "DEVELOPER_AUTO_UPDATE";
	@NonNull
	public static final String AI_SPARK_CHAIN_AUTHORIZE = "AI_SPARK_CHAIN_AUTHORIZE";
	@NonNull
	public static final String THIRD_PARTY_DEVICE = "THIRD_PARTY_DEVICE";
	@NonNull
	public static final String WATCHFACE_LIST = "WATCHFACE_LIST";
	@NonNull
	public static final String COURSE_LIST_DATA = "COURSE_LIST_DATA";
	@NonNull
	public static final String CLASSIC_BLE_DEVICE = "CLASSIC_BLE_DEVICE";
	@NonNull
	public static final String HIDE_DIALOGUE_TIP_STATUS = "HIDE_DIALOGUE_TIP_STATUS";
	@NonNull
	public static final String AI_MODEL = "AI_MODEL";
	@NonNull
	public static final String SELECT_THEME = "SELECT_THEME";
	@NonNull
	public static final String SPORT_SETTING_VOICE_BROADCAST = "SPORT_SETTING_VOICE_BROADCAST";

	@NonNull
	public static final String DEVICE_POWER = "DEVICE_POWER";
	@NonNull
	public static final String TERA_BOX_SHARE_URL = "TERA_BOX_SHARE_URL";
	@NonNull
	public static final String LOCATION_WHERE = "LOCATION_WHERE";
	@NonNull
	public static final String PERMISSION_CHECK_POPUP = "PERMISSION_CHECK_POPUP";
	/**
	 * MUSIC_CONTROL_APP_TARGET and MUSIC_CONTROL_APP_LIST share every word but the last.
	 */
	@NonNull
	public static final String MUSIC_CONTROL_APP_TARGET = "MUSIC_CONTROL_APP_TARGET";
	@NonNull
	public static final String OID_WE_CHAT_IS_REPLACED = "OID_WE_CHAT_IS_REPLACED";
	/**
	 * Two LAUNCHER_CAN_DISPLAY_AD_ keys exist, ending in NUMBER and in TIME.
	 */
	@NonNull
	public static final String LAUNCHER_CAN_DISPLAY_AD_NUMBER = "LAUNCHER_CAN_DISPLAY_AD_NUMBER";
	@NonNull
	public static final String LOCATION_FUNCTION_STATUS_GOING = "LOCATION_FUNCTION_STATUS_GOING";
	/**
	 * BLOOD_PRESSURE_SYSTOLIC and BLOOD_PRESSURE_DIASTOLIC are separate keys, one per reading.
	 */
	@NonNull
	public static final String BLOOD_PRESSURE_SYSTOLIC = "BLOOD_PRESSURE_SYSTOLIC";
	@NonNull
	public static final String IS_NEED_EARPHONE_COMMAND = "IS_NEED_EARPHONE_COMMAND";
	@NonNull
	public static final String GAME_USER_IS_NEED_REFRESH = "GAME_USER_IS_NEED_REFRESH";
	@NonNull
	public static final String ONLY_SHOW_TRANSLATION_STATUS = "ONLY_SHOW_TRANSLATION_STATUS";
	/**
	 * The AI_TRANSLATION_ language keys come as a LEFT and a RIGHT string, each stored apart.
	 */
	@NonNull
	public static final String AI_TRANSLATION_LEFT_LANGUAGE = "AI_TRANSLATION_LEFT_LANGUAGE";
	@NonNull
	public static final String MATCH_PRO1_SET = "MATCH_PRO1_SET";
	/**
	 * Three keys relate to templates: MEETING_SUMMARY_TEMPLATES, MEETING_SUMMARY_POPUP_TEMPLATES
	 * and AI_SUMMARY_TEMPLATE_POPUP_STATE; the first is not a leading part of the second, because
	 * POPUP sits in between.
	 */
	@NonNull
	public static final String MEETING_SUMMARY_TEMPLATES = "MEETING_SUMMARY_TEMPLATES";
	@NonNull
	public static final String DEVICE_DATA_AUTO_SYNC = "DEVICE_DATA_AUTO_SYNC";
	@NonNull
	public static final String HIDE_CALL_TRANSLATION_STATUS = "HIDE_CALL_TRANSLATION_STATUS";
	/**
	 * Lower case; GPS_FIRMWARE_UPGRADE_FAILED's value is "gps_" followed by this one, so matching
	 * on the ending finds both.
	 */
	@NonNull
	public static final String FIRMWARE_UPGRADE_FAILED = "firmware_upgrade_failed";

	@NonNull
	public static final String AI_SUMMARY_TEMPLATE_POPUP_STATE = "AI_SUMMARY_TEMPLATE_POPUP_STATE";
	@NonNull
	public static final String MUSIC_CONTROL_APP_LIST = "MUSIC_CONTROL_APP_LIST";
	@NonNull
	public static final String TERA_BOX_ACCESS_TOKEN = "TERA_BOX_ACCESS_TOKEN";
	@NonNull
	public static final String DATA_SYNC = "DATA_SYNC";
	/**
	 * Equals NOTIFICATION_PREFIX + "sms"; LAST_SMS_ID, also lower case, does not start with that
	 * prefix.
	 */
	@NonNull
	public static final String NOTIFICATION_SMS = "notification_sms";
	/**
	 * WEATHER_SYNC_TIME, WEATHER_REALTIME_INTERVAL, WEATHER_FORECAST_INTERVAL and
	 * RAW_WEATHER_REALTIME are four separate weather keys, and only the last starts with RAW_.
	 */
	@NonNull
	public static final String WEATHER_SYNC_TIME = "WEATHER_SYNC_TIME";
	/**
	 * The value is the name in lower case, "privacy_agree", so it is not equal to "PRIVACY_AGREE";
	 * String.equals compares case-sensitively.
	 */
	@NonNull
	public static final String PRIVACY_AGREE = "privacy_agree";
	@NonNull
	public static final String IS_CALL_NOTIFICATION_RECEIVE = "IS_CALL_NOTIFICATION_RECEIVE";
	@NonNull
	public static final String SUPPORT_NETWORK_CHAT = "SUPPORT_NETWORK_CHAT";
	@NonNull
	public static final String DEVICE_DATA_SYNC_STATUS = "DEVICE_DATA_SYNC_STATUS";
	@NonNull
	public static final String MAIN_STEP_TRANSVERSE = "MAIN_STEP_TRANSVERSE";
	@NonNull
	public static final String STOCK_SYNC_TIME = "STOCK_SYNC_TIME";
	@NonNull
	public static final String BROADCAST_CHECK_STATUS = "BROADCAST_CHECK_STATUS";
	@NonNull
	public static final String WATCHFACE_URL = "WATCHFACE_URL";
	@NonNull
	public static final String WA_SESSION = "WA_SESSION";
	/**
	 * Differs from USER_MEMBER_DATA_TIME only by the GAME_ word, and neither value starts with the
	 * other.
	 */
	@NonNull
	public static final String USER_GAME_MEMBER_DATA_TIME = "USER_GAME_MEMBER_DATA_TIME";
	@NonNull
	public static final String DEVELOPER_UPDATE_BLE_NAME = "DEVELOPER_UPDATE_BLE_NAME";
	@NonNull
	public static final String RECOMMEND_SEARCH = "RECOMMEND_SEARCH";
	@NonNull
	public static final String OID_OPENID_DATA = "OID_OPENID_DATA";
	@NonNull
	public static final String CONNECTION_TIMEOUT_TIME = "CONNECTION_TIMEOUT_TIME";
	/**
	 * Only the start of a key: appending "42", for example, gives "USER_ORDER_LIST_42"; no full
	 * key of that form is declared here.
	 */
	@NonNull
	public static final String USER_ORDER_LIST_PREFIX = "USER_ORDER_LIST_";
	@NonNull
	public static final String SPORT_SCREEN_ALWAY_ON = "SPORT_SCREEN_ALWAY_ON";
	@NonNull
	public static final String HIDE_SIMULTANEOUS_TIP_STATUS = "HIDE_SIMULTANEOUS_TIP_STATUS";
	@NonNull
	public static final String BATTERY_POWER_IS_LESS_20 = "BATTERY_POWER_IS_LESS_20";

	/**
	 * Lower case, like BIND_DEVICE_LIST, while LAST_BIND_DEVICE_DATA keeps upper case.
	 */
	@NonNull
	public static final String UPGRADE_FAILED_DEVICE_LIST = "upgrade_failed_device_list";

	/**
	 * This value starts with the value of CHECK_FIRMWARE_VERSION, so the two stay distinct only
	 * under exact matching.
	 */
	@NonNull
	public static final String CHECK_FIRMWARE_VERSION_V2 = "CHECK_FIRMWARE_VERSION_V2";

	@NonNull
	public static final String MEETING_SUMMARY_POPUP_TEMPLATES = "MEETING_SUMMARY_POPUP_TEMPLATES";

	@NonNull
	public static final String STOCK_COLOR_TYPE = "STOCK_COLOR_TYPE";

	@NonNull
	public static final String SERVER_NAME = "SERVER_NAME";
	@NonNull
	public static final String APP_LAST_LOCATION_INFO = "APP_LAST_LOCATION_INFO";


	@NonNull
	public static final String IS_SUPPORT_AMAZON_COMMENT = "IS_SUPPORT_AMAZON_COMMENT";

	@NonNull
	public static final String AI_VOICE_TEST_LOG = "AI_VOICE_TEST_LOG";


	/**
	 * The value is the name in lower case.
	 */
	@NonNull
	public static final String PHONE_SPORT_SHOW_DATA = "phone_sport_show_data";
	@NonNull
	public static final String AIGC_STYLE = "AIGC_STYLE";

	@NonNull
	public static final String WATCHFACE_LIST_BANNER = "WATCHFACE_LIST_BANNER";
	@NonNull
	public static final String GPS_FIRMWARE_UPGRADE_FAILED = "gps_firmware_upgrade_failed";
	@NonNull
	public static final String VIP_FREE_WATCH_FACE = "VIP_FREE_WATCH_FACE";
	@NonNull
	public static final String LOCATION_FUNCTION_STATUS_START = "LOCATION_FUNCTION_STATUS_START";


	@NonNull
	public static final String NOTIFICATION_BAR = "NOTIFICATION_BAR";
	@NonNull
	public static final String DEVELOPER_BUFFER_SIZE = "DEVELOPER_BUFFER_SIZE";

	@NonNull
	public static final String IS_SKIP_SET_EMAIL_V2 = "IS_SKIP_SET_EMAIL_V2";
	@NonNull
	public static final String AI_VOICE_TIP_MEMBER = "AI_VOICE_TIP_MEMBER";

	/**
	 * Exactly three other values here start with this prefix: NOTIFICATION_MIRROR_PHONE,
	 * NOTIFICATION_SMS and NOTIFICATION_CALL; NOTIFICATION_BAR is upper case and does not.
	 */
	@NonNull
	public static final String NOTIFICATION_PREFIX = "notification_";
	@NonNull
	public static final String WATCHFACE_CATEGORY = "WATCHFACE_CATEGORY";
	@NonNull
	public static final String LAUNCHER_CAN_DISPLAY_AD_TIME = "LAUNCHER_CAN_DISPLAY_AD_TIME";
	@NonNull
	public static final String ONLINE_DEVICE_LIST_OBJECT = "ONLINE_DEVICE_LIST_OBJECT";
	@NonNull
	public static final String IS_SHOW_ALLDAYSLEEP = "IS_SHOW_ALLDAYSLEEP";

	/**
	 * AI_COACH_PLAN_MOBILE_PHONE_V2 adds "_V2" to this value, the same pattern as
	 * CHECK_FIRMWARE_VERSION_V2.
	 */
	@NonNull
	public static final String AI_COACH_PLAN_MOBILE_PHONE = "AI_COACH_PLAN_MOBILE_PHONE";
	/**
	 * SEVER_MUSIC_LIST_DATA and SEVER_MUSIC_CHECK_LIST_ID share the SEVER_MUSIC_ start.
	 */
	@NonNull
	public static final String SEVER_MUSIC_LIST_DATA = "SEVER_MUSIC_LIST_DATA";
	@NonNull
	public static final String LOCATION_LAST_POINT_SPORT_MODE = "LOCATION_LAST_POINT_SPORT_MODE";
	@NonNull
	public static final String IS_AI_LANGUAGE_FOLLOW_SYSTEM = "IS_AI_LANGUAGE_FOLLOW_SYSTEM";

	@NonNull
	public static final String CHECK_FIRMWARE_VERSION = "CHECK_FIRMWARE_VERSION";

	@NonNull
	public static final String WEATHER_REALTIME_INTERVAL = "WEATHER_REALTIME_INTERVAL";

	@NonNull
	public static final String MY_CARD_CODE_LIST = "MY_CARD_CODE_LIST";
	@NonNull
	public static final String HEATH_REPORTS_AUTHORIZE = "HEATH_REPORTS_AUTHORIZE";
	@NonNull
	public static final String HYKY_AUTH_STATE = "HYKY_AUTH_STATE";
	@NonNull
	public static final String IS_WHETHER_REMIND = "IS_WHETHER_REMIND";
	@NonNull
	public static final String NO_LOGIN_USER_INFO = "NO_LOGIN_USER_INFO";
	@NonNull
	public static final String CLASSIC_NOTE_POPUP = "CLASSIC_NOTE_POPUP";

	@NonNull
	public static final String SPORT_PAGE_USER_TYPE = "SPORT_PAGE_USER_TYPE";
	@NonNull
	public static final String IS_SUPPORT_AMAZON_COMMENT_TIME = "IS_SUPPORT_AMAZON_COMMENT_TIME";
	@NonNull
	public static final String RECEIPT_CODE_LIST = "RECEIPT_CODE_LIST";
	@NonNull
	public static final String SHOW_ORIGINAL_TEXT_STATUS = "SHOW_ORIGINAL_TEXT_STATUS";
	@NonNull
	public static final String GOOGLE_FIT_SYNC = "GOOGLE_FIT_SYNC";
	@NonNull
	public static final String USER_MEMBER_DATA_TIME = "USER_MEMBER_DATA_TIME";
	@NonNull
	public static final String WATCHFACE_LIST_V2 = "WATCHFACE_LIST_V2";
	/**
	 * Equals NOTIFICATION_PREFIX + "call".
	 */
	@NonNull
	public static final String NOTIFICATION_CALL = "notification_call";

	@NonNull
	public static final String WEATHER_FORECAST_INTERVAL = "WEATHER_FORECAST_INTERVAL";
	@NonNull
	public static final String LAST_SMS_ID = "last_sms_id";

	@NonNull
	public static final String BIND_DEVICE_LIST = "bind_device_list";
	@NonNull
	public static final String BATTERY_POWER_IS_LESS_100 = "BATTERY_POWER_IS_LESS_100";
	@NonNull
	public static final String AI_COACH_PLAN_MOBILE_PHONE_V2 = "AI_COACH_PLAN_MOBILE_PHONE_V2";

	@NonNull
	public static final String IS_SELECT_LOGIN = "IS_SELECT_LOGIN";
	@NonNull
	public static final String API_BASE_URL = "API_BASE_URL";
	@NonNull
	public static final String SELECTED_COURSES = "SELECTED_COURSES";
	@NonNull
	public static final String SEVER_MUSIC_CHECK_LIST_ID = "SEVER_MUSIC_CHECK_LIST_ID";
	@NonNull
	public static final String IS_FAMILY_HISTORY = "IS_FAMILY_HISTORY";
	@NonNull
	public static final String HEATH_REPORTS_ITEM_AUTHORIZE_NUMBER = "HEATH_REPORTS_ITEM_AUTHORIZE_NUMBER";
	@NonNull
	public static final String IS_LOGIN_QUERY_USER = "IS_LOGIN_QUERY_USER";
	/**
	 * Shares the WX_ start with WX_AUTH_KEY; WA_AUTH_TOKEN and WA_SESSION differ from that start
	 * by one letter.
	 */
	@NonNull
	public static final String WX_DEVICE_ID = "WX_DEVICE_ID";
	@NonNull
	public static final String SPORT_DETAIL_SCROLL_BTN = "SPORT_DETAIL_SCROLL_BTN";
	@NonNull
	public static final String SHOW_LOCATION_POPUP_FLAG = "SHOW_LOCATION_POPUP_FLAG";
	@NonNull
	public static final String IS_SHOW_AD_TEST_MODE = "IS_SHOW_AD_TEST_MODE";
	@NonNull
	public static final String RAW_WEATHER_REALTIME = "RAW_WEATHER_REALTIME";
	@NonNull
	public static final String WINDOW_FLOAT_STATUS = "WINDOW_FLOAT_STATUS";
	@NonNull
	public static final String SWITCH_SPORT_LAST_STYLE = "SWITCH_SPORT_LAST_STYLE";
	@NonNull
	public static final String FIRST_SHOW_NOTIFICATION_BAR_CONTROL = "FIRST_SHOW_NOTIFICATION_BAR_CONTROL";
	@NonNull
	public static final String TRANSLATE_CHECK_STATUS = "TRANSLATE_CHECK_STATUS";
	@NonNull
	public static final String IS_LOGIN_USERINFO_ERROR = "IS_LOGIN_USERINFO_ERROR";
	@NonNull
	public static final String IS_START_SEARCH = "IS_START_SEARCH";
	@NonNull
	public static final String SHOW_PURCHASE_TIP = "SHOW_PURCHASE_TIP";
	@NonNull
	public static final String AI_TRANSLATION_RIGHT_LANGUAGE = "AI_TRANSLATION_RIGHT_LANGUAGE";
	@NonNull
	public static final String HIDE_LIVE_RECORD_TIP_STATUS = "HIDE_LIVE_RECORD_TIP_STATUS";
	@NonNull
	public static final String TEST_MODE_SELECT_PLATFORM = "TEST_MODE_SELECT_PLATFORM";
	@NonNull
	public static final String TERA_BOX_CHECK_LIST_ID = "TERA_BOX_CHECK_LIST_ID";
	@NonNull
	public static final String DEVELOPER_SIGNAL_VALUE = "DEVELOPER_SIGNAL_VALUE";
	@NonNull
	public static final String GUEST_PLAYERS = "GUEST_PLAYERS";
	@NonNull
	public static final String WATCHFACE_TIME = "WATCHFACE_TIME";
	@NonNull
	public static final String TERA_BOX_REFRESH_TOKEN = "TERA_BOX_REFRESH_TOKEN";
	@NonNull
	public static final String ONLINE_DEVICE_WATCH_FACE_LIST = "ONLINE_DEVICE_WATCH_FACE_LIST";
	@NonNull
	public static final String IS_SUPPORT_AMAZON_COMMENT_TIME_OUT = "IS_SUPPORT_AMAZON_COMMENT_TIME_OUT";

	@NonNull
	public static final String WATCH_FACE_PURCHASE_HISTORY = "WATCH_FACE_PURCHASE_HISTORY";
	@NonNull
	public static final String RUGBY_GUEST_PLAYERS = "RUGBY_GUEST_PLAYERS";
	@NonNull
	public static final String LAST_CLICK_DEVICE_DATA = "LAST_CLICK_DEVICE_DATA";
	@NonNull
	public static final String UPLOAD_ZEWA_FIT_FIRST_UPLOAD_DATE = "UPLOAD_ZEWA_FIT_FIRST_UPLOAD_DATE";
	@NonNull
	public static final String HOME_PLAYERS = "HOME_PLAYERS";
	@NonNull
	public static final String LAST_BIND_DEVICE_DATA = "LAST_BIND_DEVICE_DATA";


	@NonNull
	public static final String FIELD_HOCKEY_HOME_PLAYERS = "FIELD_HOCKEY_HOME_PLAYERS";

	@NonNull
	public static final String TIME_CHECK_BLE_DEVICE_VERSION = "TIME_CHECK_BLE_DEVICE_VERSION";

	/**
	 * TEST_MODE_OTA_DEVICE_ADDRESS and TEST_MODE_SELECT_PLATFORM start with TEST_MODE_, while
	 * IS_SHOW_AD_TEST_MODE has those words only at its end.
	 */
	@NonNull
	public static final String TEST_MODE_OTA_DEVICE_ADDRESS = "TEST_MODE_OTA_DEVICE_ADDRESS";
	@NonNull
	public static final String AUDIO_BOOK_ALREADY_HAVE = "AUDIO_BOOK_ALREADY_HAVE";
	@NonNull
	public static final String SWITCH_LANGUAGE_CODE = "SWITCH_LANGUAGE_CODE";
	@NonNull
	public static final String POWER_INTERVAL_TIME = "POWER_INTERVAL_TIME";
	@NonNull
	public static final String BLOOD_PRESSURE_DIASTOLIC = "BLOOD_PRESSURE_DIASTOLIC";

	@NonNull
	public static final String RUGBY_HOME_PLAYERS = "RUGBY_HOME_PLAYERS";
	/**
	 * AI_LANGUAGE_SET and IS_AI_LANGUAGE_FOLLOW_SYSTEM are separate keys, and neither value starts
	 * with the other.
	 */
	@NonNull
	public static final String AI_LANGUAGE_SET = "AI_LANGUAGE_SET";
}
