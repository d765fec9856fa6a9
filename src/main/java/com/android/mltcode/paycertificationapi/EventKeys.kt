/*
 * Gathers the string tags the app posts and subscribes to on a tagged EventBus, along with helpers
 * that post under a tag with an optional payload. postEvent only posts. postStickyEvent first
 * drops any kept event with the same payload class and tag, then keeps and posts the new one, so a
 * subscriber that registers later gets the latest one. removeStickyEvent drops every kept event
 * under a tag, whatever its class. When a caller has nothing to send, data defaults to the single
 * shared EMPTY_EVENT_DATA object.
 */
package com.android.mltcode.paycertificationapi

object EventKeys {
    /**
     * Each const is a compile-time string inlined where it is used. The value, not the constant's
     * name, is the tag, and values keep the case they are written in, so subscribers should use
     * the same constant rather than retyping the string.
     */
    const val AVATAR_CHANGE_OVER = "avatar_change_over"
    const val GAME_SET_CHANGE = "game_set_change"
    const val STANDBY_WATCHFACE_CHANGE = "standby_watchface_change"
    const val ACTIVITY_CHANGE = "activity_change"
    const val DAILY_POWER_CHANGE = "DAILY_POWER_CHANGE"
    const val HEALTH_CONNECT = "health_connect"
    const val SLEEP_CHANGE = "sleep_change"
    const val WATCH_PASSWORD_CHANGE = "watch_password_change"
    const val GENDER_CHANGE = "gender_change"
    const val SCHEDULE_LIST_CHANGE = "SCHEDULE_LIST_CHANGE"
    const val WEATHER_REALTIME_CHANGE = "weather_realtime_change"
    const val BIND_STAGE_CHANGE = "bind_stage_change"
    const val LOCATION_CHANGE = "location_change"
    const val DEVICE_BIND_SUCCESS = "DEVICE_BIND_SUCCESS"
    const val THIRD_PARTY_DEVICE_STATE_CHANGE = "THIRD_PARTY_DEVICE_STATE_CHANGE"
    const val SYNC_DIAL = "sync_dial"
    const val NOTIFY_USER_PRESENT = "notify_user_present"
    const val DATETIME_FORMAT_CHANGE = "datetime_format_change"
    const val CHECK_DEBUG_VERSION = "check_debug_version"
    const val ALIPAY_BIND_INFO_CHANGE = "alipaybindinfo_change"
    const val READ_ECG_REALTIME_CHANGE = "READ_ECG_REALTIME_CHANGE"
    const val FIRMWARE_VERSION_CHANGED = "firmware_version_changed"
    const val SEDENTARINESS_CHANGE = "sedentariness_change"
    const val NO_DISTURB_CHANGE = "no_disturb_change"
    const val SLEEP_QUALITY_SCORE_CHANGE = "SLEEP_QUALITY_SCORE_CHANGE"
    const val AI_ANSWER_STOP_PLAYER = "AI_Answer_stop_player"
    const val MESSAGE_CHANNEL_ID = "MESSAGE_CHANNEL_ID"
    const val MESSAGE_CHANNEL_NAME = "MESSAGE_CHANNEL_NAME"
    const val DRINK_WATER_CHANGE = "drink_water_change"
    const val FIND_PHONE = "find_Phone"
    const val PAIR_IMAGE_CHANGE = "pair_image_change"
    const val PAIR_IMAGE_CHANGE_ATTACHMENT = "pair_image_change_attachment"
    const val BLOOD_PRESSURE_CHANGE = "blood_pressure_change"
    const val HR_MONITORING_SETTING = "hr_monitoring_setting"
    const val HR_MONITORING_CHANGE = "hr_monitoring_change"
    const val TEMP_MONITORING_CHANGE = "temp_monitoring_change"
    const val GIRL_CARE_CHANGE = "girl_care_change"
    const val WASH_SET_CHANGE = "wash_set_change"
    const val QIBLA_SET_CHANGE = "qibla_set_change"
    const val BLOOD_OXYGEN_SET_CHANGE = "blood_oxygen_set_change"
    const val PRESSURE_SET_CHANGE = "pressure_set_change"
    const val RELAX_REMINDER_SET_CHANGE = "relax_reminder_set_change"
    const val BLOODGLUCOSE_CHANGE = "bloodglucose_change"
    const val HEART_RATE_CHANGE = "heart_rate_change"
    const val TEMPERATURE_CHANGE = "temperature_change"
    const val BLOOD_OXYGEN_CHANGE = "blood_oxygen_change"
    const val PRESSURE_CHANGE = "pressure_change"
    const val ECG_MONITORING_CHANGE = "ecg_monitoring_change"
    const val BLOOD_PRESSURE_SET_CHANGE = "blood_pressure_set_change"
    const val WEIGHT_CHANGE = "weight_change"
    const val WORKOUT_CHANGE = "workout_change"
    const val HRV_CHANGE = "hrv_change"
    const val HRV_SET_CHANGE = "HRV_SET_CHANGE"
    const val VITALITY_DATA_CHANGE = "VITALITY_DATA_CHANGE"
    const val MEASURE_WEIGHT_CHANGE = "measure_weight_change"
    const val ACTIVITY_RECOGNITION_CHANGE = "activity_recognition_change"
    /**
     * Holds the same string as SEDENTARINESS_CHANGE, so the two constants are the same tag and are
     * interchangeable in every call.
     */
    const val SEDENTARINESS_CHANGE_2 = "sedentariness_change"
    const val GOAL_CHANGE = "goal_change"
    const val TO_NAV = "TO_NAV"
    const val NAV_GEOGRAPHIC_DETAIL = "NAV_GEOGRAPHIC_DETAIL"
    const val NAV_ROUTE_PLANNING = "NAV_ROUTE_PLANNING"
    const val NAVIGATION_START = "NAVIGATION_START"
    const val NAVIGATION_END = "NAVIGATION_END"
    const val NAV_AUTOMATIC_RETRIEVAL = "NAV_AUTOMATIC_RETRIEVAL"
    const val RESPIRATORY_RATE_CHANGE = "RESPIRATORY_RATE_CHANGE"
    const val DOUBLE_CLICK_SCREEN = "double_click_screen"
    const val FACE_DIAL_INDEX = "FACE_DIAL_INDEX"
    const val SCREEN_RESULT = "SCREEN_RESULT"
    const val SCREEN_TO_CAMERA = "SCREEN_TO_CAMERA"
    /**
     * The value is spelled differently from the constant's name, as with FIRMWARE_UPGRADE_DONE
     * below. Matching goes by the value, so post and subscribe through the constant.
     */
    const val FIRMWARE_UPGRADE_GPS_DONE = "FRIMWARE_UPGRADE_GPS_DONE"
    const val FIRMWARE_REPAIR = "firmware_repair"
    const val FIRMWARE_UPGRADE_DONE = "FRIMWARE_UPGRADE_DONE"
    const val BLOODGLUCOSE_RECORD_SET = "BLOODGLUCOSE_RECORD_SET"
    const val NICKNAME_CHANGE = "nickname_change"
    const val AVATAR_CHANGE = "avatar_change"
    const val DAILY_ENERGY_RATING_CHANGE = "DAILY_ENERGY_RATING_CHANGE"
    const val SYNC_AGPS = "sync_agps"
    const val AI_SUPPORT_COMMENT = "AI_SUPPORT_COMMENT"
    const val DELETE_AI_COACH_PLAN = "DELETE_AI_COACH_PLAN"
    const val CREATE_AI_COACH_PLAN = "CREATE_AI_COACH_PLAN"
    const val SHOW_LOCATION_POPUP = "show_location_popup"
    const val SHOW_SPORT_DETAIL = "show_sport_detail"
    const val SYNC_SPORT_DETAIL_EXPERIENCE = "SYNC_SPORT_DETAIL_Experience"
    const val SEND_VOICE_START_AUTO_REFRESH = "SEND_VOICE_START_AUTO_REFRESH"
    const val SYNC_DELETE_SPORT = "sync_delete_sport"
    const val BROADCAST_CHECK_CHANGE = "BROADCAST_CHECK_CHANGE"
    const val TRANSLATE_CHECK_CHANGE = "TRANSLATE_CHECK_CHANGE"
    const val ONLY_SHOW_TRANSLATION_CHANGE = "ONLY_SHOW_TRANSLATION_CHANGE"
    const val TRANSLATE_SUCCESS = "TRANSLATE_SUCCESS"
    const val PACKAGE_STATUS = "package_status"
    const val UNIT_CHANGE = "UNIT_CHANGE"
    const val STOP_VOICE = "STOP_VOICE"
    const val SEARCH_CLEAR_RECORDS = "search_clear_records"
    const val SEARCH_BD_GEOGRAPHY_RESULT = "SEARCH_BD_GEOGRAPHY_RESULT"
    const val ORDER_PAY_SUCCESS = "ORDER_PAY_SUCCESS"
    const val WINDOW_FLOAT_CHANGE = "WINDOW_FLOAT_CHANGE"
    const val WATCH_FACE_PAY_LIST_CHANGE = "WATCH_FACE_PAY_LIST_CHANGE"
    /**
     * This is an Int rather than a String, so it cannot serve as the tag argument of the functions
     * below.
     */
    const val DEFAULT_EVENT_CODE = 2001

    /** Shared payload used when an event is posted without data. */
    @JvmField
    val EMPTY_EVENT_DATA = Any()

    @JvmStatic
    fun postEvent(tag: String, data: Any = EMPTY_EVENT_DATA) {
        // The bus takes data first and the tag second. With no data given, subscribers receive the
        // shared EMPTY_EVENT_DATA instance, which they can recognise by identity.
        EventBus.getDefault().postEventWithTag(data, tag)
    }

    /**
     * Same rules as postEvent. The event is also kept, in place of the one of its type kept under
     * tag, for subscribers that register later.
     */
    @JvmStatic
    fun postStickyEvent(tag: String, data: Any = EMPTY_EVENT_DATA) {
        // Kept events are keyed here by payload class and tag. For example, a String kept under
        // one tag is replaced by the next String posted sticky under that tag, while an Int kept
        // under the same tag stays alongside it.
        val bus = EventBus.getDefault()
        // Removal runs before registerSticky so the new event is not dropped with the old one.
        // With the default data the class is java.lang.Object, so each payload-less sticky post
        // under a tag replaces the previous one.
        bus.removeStickyEvent(data.javaClass, tag)
        bus.registerSticky(data, tag)
        bus.postEventWithTag(data, tag)
    }

    /** Drops the sticky events kept under tag, whatever their type. */
    @JvmStatic
    fun removeStickyEvent(tag: String) {
        val bus = EventBus.getDefault()
        // filterIsInstance skips kept entries that are not EventKey and builds a new list, so the
        // removals in forEach do not change the collection being walked. distinct makes each
        // payload class get removed once, and a tag with no kept events removes nothing.
        EventBus.getStickyEvents(bus).filterIsInstance<EventKey>().filter { it.tag == tag }.map { it.eventType }.distinct()
            .forEach { bus.removeStickyEvent(it, tag) }
    }
    /**
     * These are more tags of the same kind as those above the functions, meant for the tag
     * argument of postEvent and postStickyEvent.
     */
    const val DEFAULT_SESSION_COMMANDS = "QCY_DEFAULT_SESSION_COMMANDS"
    const val VOICE_QUERY = "VOICE_QUERY"
    const val SEND_VOICE = "SEND_VOICE"
    const val SEARCH_BD_GEOGRAPHY = "SEARCH_BD_GEOGRAPHY"
    const val ALREADY_LOGIN = "ALREADY_LOGIN"
    const val NO_LOGIN = "NO_LOGIN"
    const val UNBIND = "unbind"
    const val REBIND = "REBIND"
    const val SHOW_SYNC_AGPS_POPUP = "show_sync_agps_popup"
    const val CHANGE_AI_MODEL = "CHANGE_AI_MODEL"
    const val SHOW_SYNC_AGPS_POPUP_TIME = "SHOW_SYNC_AGPS_POPUP_TIME"
    const val SCREEN_TO_PICK_PHOTO = "SCREEN_TO_PICK_PHOTO"
    const val SHOW_DEVICE_UNBIND_POPUP = "show_device_unbind_popup"
    const val PLAN_CHOOSE_DAY = "PLAN_CHOOSE_DAY"
    const val USER_FREE_POINTS = "USER_FREE_POINTS"
    const val UPDATE_PHONE_NUMBER = "UPDATE_PHONE_NUMBER"
    const val UPDATE_RECEIVE_PHONE_NUMBER = "UPDATE_RECEIVE_PHONE_NUMBER"
    const val UPDATE_EMAIL_ADDRESS = "UPDATE_EMAIL_ADDRESS"
    const val CONTACT_US_OPEN = "CONTACT_US_OPEN"
    const val CONTACT_US_CLOSE = "CONTACT_US_CLOSE"
    const val THIRD_PARTY_LOGIN_RESPONSE = "third_party_login_response"
    const val MATCH_RECORD_CHANGE = "match_record_change"
    const val THIRD_PARTY_DEVICE_ACTIVATE = "THIRD_PARTY_DEVICE_ACTIVATE"
    const val THEME_CHANGE = "THEME_CHANGE"
    const val AD_STATE_CHANGE = "AD_STATE_CHANGE"
    const val AD_STATE_CHANGE_ME = "AD_STATE_CHANGE_ME"
    const val AD_STATE_CHANGE_AI = "AD_STATE_CHANGE_AI"
    const val NEW_VERSION = "new_version"
    const val UPDATE_CHECK = "UPDATE_CHECK"
    const val USER_MESSAGES = "USER_MESSAGES"
    const val REFRESH_MAIN = "refresh_main"
    const val QCY_CONFIG_UPDATE = "QCY_CONFIG_UPDATE"
    const val SEARCH_TOP_CHANGE = "search_top_change"
    const val USER_POINTS = "USER_POINTS"
    const val USER_MEMBER = "USER_MEMBER"
    const val USER_GAME_DETAIL = "USER_GAME_DETAIL"
    const val CODE_PAIR_CHANGE = "code_pair_change"
    const val QCY_FRAGMENT_REFRESH = "QCY_FRAGMENT_REFRESH"
    const val LANGUAGE_CHANGE = "LANGUAGE_CHANGE"
    const val SOS_SCREEN = "sos_screen"
    const val CLASSIC_CONNECT_FLAG = "CLASSIC_CONNECT_FLAG"
    const val REFRESH_INTERPRETATION_RECORDS = "REFRESH_INTERPRETATION_RECORDS"
    const val STAT_NAV = "STAT_NAV"
}
