/*
 * Talks to an offline-map HTTP service in three steps: log in, get an auth code for a device, and
 * request an offline map file for a bounding box. The login session is saved as JSON in user
 * preferences under the OffLineUserSession class name. The auth and file requests read it back for
 * their token and userId headers. The auth step pushes the code to the device over BLE and also
 * saves that BleOptionalMapAuthInfo in device preferences, where the file request reads its mUuid.
 * Each request has a typed handler for the payload, an outer handler for the Response wrapper, and
 * a listener that forwards to the outer handler.
 */
package com.telnevio.smartv3.util

import android.app.Activity
import android.view.View
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.android.mltcode.paycertificationapi.RsaUtils
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telnevio.androidnetworklib.model.Response
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.OffLineAuthInfo
import com.telnevio.smartv3.model.OffLineGenerateFileVo
import com.telnevio.smartv3.model.OffLineUserSession
import com.telnevio.smartv3.network.NetWorkUtils
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.entity.BleOptionalMapAuthInfo

/** The offline map service: the "OFFLINE_MAP_BASE_URL" setting where it is set, the service's own address otherwise. */
fun offLineMapBaseUrl(): String =
    AppPreferences.instance.preferences().getString("OFFLINE_MAP_BASE_URL", "https://geodata.example")

/**
 * These are getters, so they re-read the base URL on every access, and a changed preference takes
 * effect on the next request.
 */
val USER_LOGIN_URL get() = offLineMapBaseUrl() + "/user/login"

val OFFLINE_GENERATE_FILE_URL get() = offLineMapBaseUrl() + "/optionalMap/generateFile"

val AUTH_INFO_URL get() = offLineMapBaseUrl() + "/auth/getAuthInfo"

/**
 * 用于加密登录密码的 RSA 公钥
 */
const val RSA_PUBLIC_KEY =
    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCntVNj2x3Kw/0EndhE8+zOianIG0TdPtMrAwWPRwHLdNsd02lE4KsmkZW/9Ac1uno54vydj7D6/Bb0UAKJ5LaocX6nZ66DtYVKPS2Vr45F0shSnzJTGInk68EwrdWRWmZuNccVkDfntIKCjcbw5ha1lZ9EG66hBrJEJHR0Ru2/kwIDAQAB"

/**
 * requestOffLineAuthInfo receives the login outcome as its success flag. When a token is already
 * cached, userLogin invokes this callback at once, with no network call.
 */
fun ensureLoginThenGetAuthInfo(uuid: String, activity: Activity? = null) {
    userLogin(callback = { result -> requestOffLineAuthInfo(uuid, activity, result) })
}

/**
 * When success is false nothing happens: no popup, no request and no error shown.
 */
fun requestOffLineAuthInfo(uuid: String, activity: Activity?, success: Boolean) {
    if (success) {
        BaseBleLogger.debug("getOffLineAuthInfo ->")
        val param = HashMap<String, String>()
        param["deviceId"] = uuid
        param["type"] = "0001"

        //get token
        val session = Gson().fromJson(
            AppPreferences.userPreferences().getString(OffLineUserSession::class.java.name),
            OffLineUserSession::class.java
        ) ?: OffLineUserSession::class.java.newInstance()
        // If no session JSON is stored, the fallback is created by reflection, so
        // OffLineUserSession needs a no-arg constructor or this throws.
        val header = HashMap<String, String>()
        header["Content-Type"] = "application/json"
        header["token"] = session.token
        header["userId"] = session.userId

        // This handler gets the unwrapped payload. A null result sends nothing, stores nothing and
        // shows no error.
        val handler = object : ResponseHandler<OffLineAuthInfo> {
            override fun handleResponse(result: OffLineAuthInfo?) {
                BaseBleLogger.debug("getOffLineAuthInfo handleResponse")
                result?.let {
                    val bleAuthInfo = BleOptionalMapAuthInfo(uuid, result.authCode)
                    BleConnector.sendObject(
                        BleKey.OPTIONAL_MAP_AUTH_INFO,
                        BleKeyFlag.UPDATE,
                        bleAuthInfo
                    )
                    // The BLE send result is not checked here, so the JSON is stored whatever the
                    // send returned. generateOffLineFile later reads mUuid from this entry.
                    AppPreferences.devicePreferences()
                        .put(BleOptionalMapAuthInfo::class.java.name, Gson().toJson(bleAuthInfo))
                }
            }

            // Errors go through showRequestError, which may delete the cached session so that the
            // next userLogin logs in again.
            override fun handleError(error: String) {
                showError(error)
                BaseBleLogger.debug("getOffLineAuthInfo error = $error")
            }
        }
        // The popup is dismissed after responseWhenCheck on the success path. On the error path it
        // is handed to errorData.
        val pop = NetWorkUtils.loadPopup(activity, null)
        // header and param are merged only for logging. On a key clash, the param value wins in
        // the logged map.
        NetWorkUtils.printParam(
            AUTH_INFO_URL,
            mutableMapOf<String, Any>() + header + param
        )
        val responseHandler = object : ResponseHandler<Response<OffLineAuthInfo>> {
            override fun handleResponse(result: Response<OffLineAuthInfo>?) {
                LogUtils.d("responseData$result")
                // 空响应按错误码 -1000 处理
                val response = result ?: Response<OffLineAuthInfo>().apply { code = -1000 }
                // The wrapper is never null here, so responseWhenCheck always receives a Response
                // together with the payload handler.
                NetWorkUtils.responseWhenCheck(activity, response, handler)
                pop?.dismiss()
            }

            override fun handleError(error: String) {
                NetWorkUtils.errorData(error, handler, pop)
            }
        }
        // Unlike the login and file requests, which send a JSON body, this one sends param through
        // addBodyParameter. The URL tag lets requests be cancelled by tag. getParameterized builds
        // the generic Response<OffLineAuthInfo> type so Gson can parse the nested payload.
        AndroidNetworking.post(AUTH_INFO_URL)
            .addHeaders(header)
            .addBodyParameter(param)
            .setTag(AUTH_INFO_URL)
            .setPriority(Priority.HIGH)
            .build()
            .getAsParsed(
                TypeToken.getParameterized(
                    Response::class.java,
                    OffLineAuthInfo::class.java
                ) as TypeToken<Response<OffLineAuthInfo>>,
                object : ParsedRequestListener<Response<OffLineAuthInfo>> {
                    override fun onResponse(response: Response<OffLineAuthInfo>) {
                        responseHandler.handleResponse(response)
                    }

                    // The error code is taken from the parsed error body first, then from the HTTP
                    // error code. For example, a body whose code is 12002 becomes "12002", and
                    // showRequestError then shows map_request_error. A null anError yields the
                    // string "null".
                    override fun onError(anError: ANError?) {
                        anError?.printStackTrace()
                        LogUtils.d(
                            "errorCode:${anError?.errorCode}, errorBody:${anError?.errorBody}, " +
                                "errorDetail:${anError?.errorDetail}, exception:${anError?.localizedMessage}"
                        )
                        // 优先使用服务端返回的错误码
                        val errorCode = anError?.getErrorAsObject(Response::class.java)?.code
                            ?: anError?.errorCode
                        responseHandler.handleError(errorCode.toString())
                    }
                }
            )
    }
}

/**
 * 获取偏好文件中的登录信息，如果有则调用回调，否则重新请求登录
 */
fun userLogin(
    phone: String = "10000000000",
    pwd: String =
        RsaUtils.encrypt("PASSWORD_PLACEHOLDER", RSA_PUBLIC_KEY),
    callback: ((result: Boolean) -> Unit)? = null
) {
    // Any non-empty cached token counts as logged in and goes straight to callback(true). In this
    // code the token is never refreshed by expiry; only the removal in showRequestError forces a
    // new login. The default pwd expression runs RSA encryption on every call that omits pwd, even
    // when the cached token makes it unused.
    val session: OffLineUserSession = Gson().fromJson(
        AppPreferences.userPreferences().getString(OffLineUserSession::class.java.name),
        OffLineUserSession::class.java
    ) ?: OffLineUserSession::class.java.newInstance()
    if (session.token.isEmpty()) {
        BaseBleLogger.debug("offLineUserLogin ->")
        // Login sends phone and the already-encrypted pwd as a JSON body, with no token headers.
        val param = HashMap<String, Any>()
        param["pwd"] = pwd
        param["phone"] = phone

        val header = HashMap<String, String>()
        header["Content-Type"] = "application/json"

        // On a non-null payload the whole session is saved before callback(true), so code run by
        // the callback can already read the new token. The session is read back afterwards only to
        // log it.
        val handler = object : ResponseHandler<OffLineUserSession> {
            override fun handleResponse(result: OffLineUserSession?) {
                BaseBleLogger.debug("offLineUserLogin handleResponse result: $result")
                result?.let {
                    AppPreferences.userPreferences()
                        .put(OffLineUserSession::class.java.name, Gson().toJson(it))
                    callback?.invoke(true)
                } ?: run {
                    callback?.invoke(false)
                }
                val savedSession = Gson().fromJson(
                    AppPreferences.userPreferences().getString(OffLineUserSession::class.java.name),
                    OffLineUserSession::class.java
                ) ?: OffLineUserSession::class.java.newInstance()
                BaseBleLogger
                    .debug("offLineUserLogin Preference Result:" + savedSession)
            }

            // The raw error is toasted without going through showRequestError, so a failed login
            // does not clear anything. The callback still receives false.
            override fun handleError(error: String) {
                BaseBleLogger.debug("offLineUserLogin error = $error")
                ToastUtils.showLong(error)
                callback?.invoke(false)
            }
        }
        val pop = NetWorkUtils.loadPopup(null, null)
        NetWorkUtils.printParam(USER_LOGIN_URL, mutableMapOf<String, Any>() + header + param)
        val responseHandler = object : ResponseHandler<Response<OffLineUserSession>> {
            override fun handleResponse(result: Response<OffLineUserSession>?) {
                LogUtils.d("responseData$result")
                val response = result ?: Response<OffLineUserSession>().apply { code = -1000 }
                // No activity is passed here, because login can start without a screen, for
                // example from ensureLoginThenGetAuthInfo with its default null activity.
                NetWorkUtils.responseWhenCheck(null, response, handler)
                pop?.dismiss()
            }

            override fun handleError(error: String) {
                NetWorkUtils.errorData(error, handler, pop)
            }
        }
        AndroidNetworking.post(USER_LOGIN_URL)
            .addHeaders(header)
            .addApplicationJsonBody(param)
            .setTag(USER_LOGIN_URL)
            .setPriority(Priority.HIGH)
            .build()
            .getAsParsed(
                TypeToken.getParameterized(
                    Response::class.java,
                    OffLineUserSession::class.java
                ) as TypeToken<Response<OffLineUserSession>>,
                object : ParsedRequestListener<Response<OffLineUserSession>> {
                    override fun onResponse(response: Response<OffLineUserSession>) {
                        responseHandler.handleResponse(response)
                    }

                    override fun onError(anError: ANError?) {
                        // Only anError.toString() is passed on, not the server code that the auth
                        // request parses, so later checks see whatever text that produces.
                        responseHandler.handleError(anError.toString())
                    }
                }
            )
    } else {
        callback?.invoke(true)
    }
}

/**
 * The checks are substring matches, and the first one that matches wins. For example, "非法请求 12002"
 * takes the first branch: it removes the saved session and shows request_error, not
 * map_request_error.
 */
private fun showRequestError(errorMsg: String) {
    if (errorMsg.indexOf("非法请求") > -1) {
        AppPreferences.userPreferences().remove(OffLineUserSession::class.java.name)
        ToastUtils.showLong(R.string.request_error)
    } else if (errorMsg.indexOf("12002") > -1) {
        ToastUtils.showLong(R.string.map_request_error)
    } else {
        ToastUtils.showLong(errorMsg)
    }
}

private fun showError(errorMsg: String) {
   showRequestError(errorMsg)
}

/**
 * The callback receives null both when the payload is null and on any error, so callers cannot
 * tell the two cases apart. Login is not checked first; the headers carry whatever session is
 * cached.
 */
fun generateOffLineFile(
    minLongitude: Double,
    minLatitude: Double,
    maxLongitude: Double,
    maxLatitude: Double,
    longitude: Double, //定位
    latitude: Double,  //定位
    activity: Activity? = null,
    loading: View? = null, //loading 圈 view
    callback: ((result: OffLineGenerateFileVo?) -> Unit)? = null
) {
    BaseBleLogger.debug("offLineGenerateFile ->")
    val param = HashMap<String, Any>()
    param["minLongitude"] = minLongitude
    param["minLatitude"] = minLatitude
    param["maxLongitude"] = maxLongitude
    param["maxLatitude"] = maxLatitude

    // deviceUuid relies on requestOffLineAuthInfo having stored auth info earlier. Without it, the
    // fallback is an empty string.
    val uuid = Gson().fromJson(
        AppPreferences.devicePreferences().getString(BleOptionalMapAuthInfo::class.java.name),
        BleOptionalMapAuthInfo::class.java
    )?.mUuid ?: ""
    param["type"] = 1
    param["deviceUuid"] = uuid
    // manufacturer and model are read from BleCache when the call is made.
    param["manufacturer"] = BleCache.mPlatform
    param["model"] = BleCache.mPrototype
    param["reservedStorage"] = 0
    // The signature takes longitude before latitude; they map to locationLon and locationLat
    // respectively.
    param["locationLat"] = latitude
    param["locationLon"] = longitude

    //get token
    val session: OffLineUserSession = Gson().fromJson(
        AppPreferences.userPreferences().getString(OffLineUserSession::class.java.name),
        OffLineUserSession::class.java
    ) ?: OffLineUserSession::class.java.newInstance()
    val header = HashMap<String, String>()
    header["Content-Type"] = "application/json"
    header["token"] = session.token
    header["userId"] = session.userId

    val handler = object : ResponseHandler<OffLineGenerateFileVo> {
        override fun handleResponse(result: OffLineGenerateFileVo?) {
            BaseBleLogger.debug("offLineGenerateFile handleResponse")
            result?.let {
                callback?.invoke(it)
            } ?: run {
                callback?.invoke(null)
            }
        }

        override fun handleError(error: String) {
            BaseBleLogger.debug("offLineGenerateFile error = $error")
            showError(error)
            callback?.invoke(null)
        }
    }
    // The loading view is handed to loadPopup together with the activity. The popup is dismissed
    // after the check, or passed to errorData on failure.
    val pop = NetWorkUtils.loadPopup(activity, loading)
    NetWorkUtils.printParam(
        OFFLINE_GENERATE_FILE_URL,
        mutableMapOf<String, Any>() + header + param
    )
    // Same wrapper handling as the other requests: a null body becomes code -1000 before
    // responseWhenCheck sees it.
    val responseHandler = object : ResponseHandler<Response<OffLineGenerateFileVo>> {
        override fun handleResponse(result: Response<OffLineGenerateFileVo>?) {
            LogUtils.d("responseData$result")
            val response = result ?: Response<OffLineGenerateFileVo>().apply { code = -1000 }
            NetWorkUtils.responseWhenCheck(activity, response, handler)
            pop?.dismiss()
        }

        override fun handleError(error: String) {
            NetWorkUtils.errorData(error, handler, pop)
        }
    }
    AndroidNetworking.post(OFFLINE_GENERATE_FILE_URL)
        .addHeaders(header)
        .addApplicationJsonBody(param)
        .setTag(OFFLINE_GENERATE_FILE_URL)
        .setPriority(Priority.HIGH)
        .build()
        .getAsParsed(
            TypeToken.getParameterized(
                Response::class.java,
                OffLineGenerateFileVo::class.java
            ) as TypeToken<Response<OffLineGenerateFileVo>>,
            object : ParsedRequestListener<Response<OffLineGenerateFileVo>> {
                override fun onResponse(response: Response<OffLineGenerateFileVo>) {
                    responseHandler.handleResponse(response)
                }

                override fun onError(anError: ANError?) {
                    // As with login, only the error's string form reaches handleError and then
                    // showRequestError, so the 12002 branch matches only if that text contains it.
                    responseHandler.handleError(anError.toString())
                }
            }
        )
}
