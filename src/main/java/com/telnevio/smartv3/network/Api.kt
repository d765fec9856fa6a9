/*
 * Gathers, in one object, the string keys used to name request parameters, along with a few
 * numeric defaults and string-coded data kinds. Every member except BASE_URL is a compile-time
 * constant, so it is inlined wherever it is used. BASE_URL instead goes through AppPreferences
 * each time it is read.
 */
package com.telnevio.smartv3.network

import com.android.mltcode.paycertificationapi.AppPreferences

object Api {
    /**
     * A custom getter rather than a stored value, so the preference is fetched on every read and
     * no copy is kept here; that is also why it cannot be const.
     */
    val BASE_URL: String get() = AppPreferences.preferences().getString("API_BASE_URL")
    const val USER_ID = "uid"
    const val PAGE = "page"
    /**
     * These three are Int values rather than key strings like the lines around them.
     */
    const val DEFAULT_PAGE = 1
    const val DEFAULT_PROJECT_ID = 8
    const val DEFALUT_LIMIT = 200
    const val LIMIT = "limit"
    const val NAME = "name"
    const val PROJECT_ID = "projectId"

    const val Y = "Y"
    const val N = "N"
    const val A = "A"

    /**
     * Paging keys for this group are pageNum and pageSize, which are different strings from PAGE
     * and LIMIT above.
     */
    const val ORDER_PAGE_NUM = "pageNum"
    const val ORDER_PAGE_SIZE = "pageSize"
    const val ORDER_ELE_ID = "eleId"
    const val ORDER_TYPE = "orderType"


    const val ID = "id"
    const val FIRMWARE_ID = "firmwareId"
    const val STATE = "state"
    const val SERVER = "server"
    const val BLE_NAME = "bleName"
    const val VERSION = "version"
    const val PROTOTYPE = "prototype"
    /**
     * PROTOTYPE and PROTOTYPE2 hold different strings, so using one in place of the other changes
     * the key that is sent.
     */
    const val PROTOTYPE2 = "devicePrototype"
    const val LANGUAGE_CODE = "languageCode"
    const val FONT_VERSION = "fontVersion"
    const val LANGUAGE_PACK_VERSION = "languagePackVersion"
    const val NETWORK_PACK_VERSION = "networkPackVersion"
    const val IMAGE_COUNT = "imageCount"
    const val DIAL_TYPE = "dialType"
    const val UI_PACK_VERSION = "uiPackVersion"
    const val EXT_INFO = "extInfo"
    const val VALID = "valid"
    const val UI_VERSION = "uiVersion"

    const val ACCESS_TOKEN = "accessToken"
    const val MAC_ADDRESS = "macAddress"
    const val OSVERSION = "osVersion"
    const val PLATFORM = "platform"
    const val NICK_NAME = "nickname"
    const val USER_NAME = "userName"
    const val PASSWORD = "password"
    const val STYLE = "style"
    const val EMAIL = "email"
    const val API_TOKEN = "token"
    const val CONTACT_WAY = "contactWay"
    const val COUNTRY = "country"
    const val BIRTHDAY = "birthday"
    const val GENDER = "gender"
    const val HEIGHT = "height"
    const val FIRMWARE_VERSION = "firmwareVersion"
    const val WEIGHT = "weight"
    const val ADDRESS = "address"
    const val CITY = "city"
    const val OPEN_ID = "openId"
    /**
     * The DATA_ codes are the strings 1 through 10, one per name, kept as String rather than Int.
     */
    const val DATA_ACTIVITY = "1"
    const val DATA_BLOOD_PRESSURE = "2"
    const val DATA_HEART_RATE = "3"
    const val DATA_LOCATION = "4"
    const val DATA_SLEEP = "5"
    const val DATA_WEIGHT = "6"
    const val DATA_WORKOUT = "7"
    const val DATA_TEMPERATURE = "8"
    const val DATA_BLOOD_OXYGEN = "9"
    const val DATA_HRV = "10"
    const val FILTER = "filter"
    const val JOBID = "jobId"
    const val IDENTITY = "identity"
    /**
     * Holds the same string as PHONE_IDENTITY below, so either constant yields an identical key.
     */
    const val PHONEIDENTITY = "phoneIdentity"
    const val APP_PLATFORM = "appPlatform"
    const val PHONEMODEL = "phoneModel"
    const val GPS_PACK_VERSION = "gpsPackVersion"
    const val PHONEOS = "phoneOs"
    const val AGPS_TYPE = "agpsType"
    const val FIRMWARE_FLAG = "flag"
    const val FIRMWARE_FLAG2 = "firmwareFlag"
    const val APP_NAME = "appName"
    const val APP_VERSION = "androidVersion"
    const val QUERY = "query"
    const val QUERYKEY = "queryKey"
    const val VERIFY_PASSWORD = "verifyPassword"
    const val VERIFICATION_CODE = "verificationCode"
    const val VERIFICATION_TYPE = "verificationType"
    const val AI_MODEL = "model"
    const val AI_QUERY = "text"
    const val UNIT = "unit"
    const val GOALSERVER = "goalServer"
    const val CONTENT = "content"
    const val DICT_TYPE = "dictType"
    const val SETTINGS = "settings"

    /**
     * Differs from NICK_NAME only by the capital N, so the two are not the same key.
     */
    const val NICK_NAME_V2 = "nickName"
    const val LONGITUDE = "longitude"
    const val LATITUDE = "latitude"
    const val LANGUAGE = "language"
    const val OLD_OPEN_ID = "oldOpenId"
    const val OLD_MAC_ADDRESS = "oldMacAddress"
    const val EXTRA_INFO = "extraInfo"
    const val PHONE_IDENTITY = "phoneIdentity"
    const val AVATAR = "avatar"
    const val STOCK_ID = "stockId"
    const val LAT = "lat"
    const val LON = "lon"
}
