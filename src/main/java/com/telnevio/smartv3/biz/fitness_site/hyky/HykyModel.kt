/*
 * Fetches a device's sn and cmei codes and the user's authorization state from the app server at
 * Api.BASE_URL, and sends device bindings and device code reports to the host at
 * HykyAPI.BASE_URL_HYKY. bindDeviceToHyky and uploadDeviceInfoToHyky both call refreshToken before
 * they reach that host. refreshToken keeps a token in HykyManager.instance, reusing it while it is
 * unexpired and fetching and caching a new one otherwise, and the Authorization header is read
 * from that shared token. Callback-based AndroidNetworking requests are turned into suspend
 * functions with suspendCoroutine. Failures come back as false or null rather than as thrown
 * exceptions.
 */
package com.telnevio.smartv3.biz.fitness_site.hyky

import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.android.mltcode.paycertificationapi.coroutineDispatcher
import com.android.mltcode.paycertificationapi.launchCoroutine
import com.android.mltcode.paycertificationapi.newJob
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telnevio.androidnetworklib.model.Response
import com.telnevio.smartv3.network.Api
import com.telnevio.smartv3.network.GetAuthStatusHYKY
import com.telnevio.smartv3.network.GetSNCodeHYKY
import com.telnevio.smartv3.network.NetWorkUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class HykyModel {

    /**
     * Work launched here runs under its own job rather than the caller's, so cancelling the caller
     * does not stop it, and nothing in this class cancels the scope.
     */
    val scope = CoroutineScope(coroutineDispatcher().plus(newJob()))

    val TAG = "HykyModel"

    /**
     * Resumes with the device info as soon as it is fetched; the upload to the server
     * continues in [scope] afterwards.
     */
    suspend fun uploadDeviceInfoToHyky(mac: String): GetSNCodeHYKY.Response? = suspendCoroutine { continuation ->
        scope.launchCoroutine {
            // getSnInfo already returns null unless the device info exists, so the check below
            // only repeats that filter.
            val response = getSnInfo(mac)
            // The caller resumes here with the codes while this coroutine keeps running the token
            // refresh and upload, so the caller never learns whether the upload succeeded.
            continuation.resume(response)
            if (response == null || !response.deviceInfoExists()) return@launchCoroutine
            // A null device ID, or a refresh that does not return true, ends the upload silently;
            // the caller has already been resumed.
            val deviceId = HykyUtils.getDeviceID() ?: return@launchCoroutine
            val refreshToken = refreshToken()
            if (refreshToken == true) {
                val deviceMac = HykyUtils.getDeviceMac(false)
                val bodyData = UploadDeviceHYKY.BodyData(
                    deviceId = deviceId,
                    cmei = response.cmei,
                    sn = response.sn,
                    mac = deviceMac
                )
                // This handler only logs, because the continuation was resumed before the request
                // was sent.
                val responseHandler = object : ResponseHandler<String> {
                    override fun handleResponse(value: String?) {
                        BaseBleLogger.instance.debug("$TAG uploadDeviceInfoToHyky handleResponse: success!" )
                    }

                    override fun handleError(error: String) {
                        BaseBleLogger.instance.debug("$TAG uploadDeviceInfoToHyky handleResponse: error = $error" )
                    }
                }
                val url = HykyAPI.BASE_URL_HYKY + "/ac-health-data/thirdPlatform/userDevice/general/dataReport/deviceSn"
                AndroidNetworking.post(url)
                    .addHeaders("Authorization", "${HykyManager.instance.token.tokenType} ${HykyManager.instance.token.accessToken}")
                    .addApplicationJsonBody(bodyData)
                    .setTag(url)
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsParsed(
                        TypeToken.getParameterized(
                            HykyResponse::class.java,
                            String::class.java
                        ) as TypeToken<HykyResponse<String>>,
                        object : ParsedRequestListener<HykyResponse<String>> {
                            override fun onResponse(response: HykyResponse<String>) {
                                // An HTTP success still counts as an error unless the body's own
                                // code is 200, and then the handler gets the code and message as
                                // one string, e.g. "500 msg".
                                if (response.code == 200) {
                                    responseHandler.handleResponse(response.data)
                                } else {
                                    responseHandler.handleError("${response.code} ${response.message}")
                                }
                            }

                            override fun onError(anError: ANError?) {
                                LogUtils.d("errorCode:${anError?.errorCode}, errorBody:${anError?.errorBody}, ${anError?.errorDetail}")
                                // Tries to parse the error body as the app's Response type. If
                                // that yields nothing, it falls back to the ANError's errorCode,
                                // and if both are null the string "null" is passed on.
                                val errorResponse: com.telnevio.androidnetworklib.model.Response<*>? = anError?.getErrorAsObject<Response<*>>(
                                    com.telnevio.androidnetworklib.model.Response::class.java
                                )
                                val code = errorResponse?.code ?: anError?.errorCode
                                responseHandler.handleError(code.toString())
                            }
                        }
                    )
            }
        }
    }

    // 获取Token
    suspend fun refreshToken(): Boolean {
        // With the feature off, the caller gets false and no request is made; with an unexpired
        // token, it gets true without a network call.
        if (!DeviceFeatures.instance.isHykyEnabled()) {
            BaseBleLogger.instance.debug("$TAG refreshToken : return" )
            return false
        } else if (!HykyManager.instance.token.isExpired()) {
            BaseBleLogger.instance.debug("$TAG refreshToken : token未过期 return" )
            return true
        }
        android.util.Log.d(TAG, "refreshToken")
        val newToken: HykyResponse<GetTokenHYKY.HykyTokenData>? = try {
            // executeForParsed is the synchronous AndroidNetworking call, so it blocks the thread
            // running this coroutine until the token response arrives.
            val response = AndroidNetworking.post(HykyAPI.BASE_URL_HYKY +"/ac-health-user/oauth/token")
                .setTag("HykyManager getToken")
                .setPriority(Priority.HIGH)
                .build().executeForParsed(
                    TypeToken.getParameterized(
                        HykyResponse::class.java,
                        GetTokenHYKY.HykyTokenData::class.java
                    )
                )
            BaseBleLogger.instance.debug("$TAG refreshToken : response = $response" )
            // An unsuccessful result and any thrown exception both become null, so every failure
            // ends in the final return false.
            if (response.isSuccess) {
                response.result as HykyResponse<GetTokenHYKY.HykyTokenData>
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
        BaseBleLogger.instance.debug("$TAG refreshToken : newToken = ${newToken?.code}" )

        // Only a response carrying data replaces the shared token. The new token is also stored as
        // JSON under the token class's name, so a failed refresh leaves the previous token in
        // place.
        newToken?.data?.let {
            HykyManager.instance.token = it
            AppPreferences.instance.prefs.put(GetTokenHYKY.HykyTokenData::class.java.name, Gson().toJson(it))
            return true
        }
        return false
    }

    /**
     * 获取设备的3码
     * */
    suspend fun getSnInfo(dMac: String): GetSNCodeHYKY.Response? {
        val param = hashMapOf<String, String>(
            "mac" to dMac
        )
        // The popup handle is dismissed after a parsed response and is also handed to
        // NetWorkUtils.errorData on the error path.
        val dismiss = NetWorkUtils.loadPopup(null, null)
        val url = NetWorkUtils.convertBaseUrl(Api.BASE_URL, "/kangyang/get/3code")
        NetWorkUtils.printParam("$url/kangyang/get/3code", param)
        // suspendCoroutine allows a single resume, so each path through responseHandler resumes
        // exactly once, and requestHandler reaches the continuation only through it.
        return suspendCoroutine { continuation ->
            val responseHandler = object : ResponseHandler<GetSNCodeHYKY.Response> {
                override fun handleResponse(value: GetSNCodeHYKY.Response?) {
                    BaseBleLogger.instance.debug("$TAG getSnInfo handleResponse ->  $value")
                    // A response without device info resolves to null, just like a failure, so
                    // callers cannot tell "no codes" apart from "request failed".
                    if (value?.deviceInfoExists() == true) {
                        continuation.resume(value)
                    } else {
                        continuation.resume(null)
                    }
                }

                override fun handleError(error: String) {
                    BaseBleLogger.instance.debug("$TAG getSnInfo handleError ->  $error")
                    continuation.resume(null)
                }
            }
            val requestHandler = object : ResponseHandler<Response<GetSNCodeHYKY.Response>> {
                override fun handleError(error: String) {
                    NetWorkUtils.errorData(error, responseHandler, dismiss)
                }

                override fun handleResponse(response: Response<GetSNCodeHYKY.Response>?) {
                    // A null response is swapped for an empty Response with code -1000, so
                    // NetWorkUtils.responseWhenCheck always receives an object.
                    val responseData = response
                        ?: Response<GetSNCodeHYKY.Response>().apply { setCode(-1000) }
                    LogUtils.d("responseData$response")
                    NetWorkUtils.responseWhenCheck(null, responseData, responseHandler)
                    dismiss?.dismiss()
                }
            }
            val requestUrl = "$url/kangyang/get/3code"
            AndroidNetworking.get(requestUrl)
                .addQueryParameter(param)
                .setTag(requestUrl)
                .setPriority(Priority.HIGH)
                .build()
                .getAsParsed(
                    TypeToken.getParameterized(
                        Response::class.java,
                        GetSNCodeHYKY.Response::class.java
                    ) as TypeToken<Response<GetSNCodeHYKY.Response>>,
                    object : ParsedRequestListener<Response<GetSNCodeHYKY.Response>> {
                        override fun onResponse(response: Response<GetSNCodeHYKY.Response>) {
                            requestHandler.handleResponse(response)
                        }

                        override fun onError(anError: ANError?) {
                            LogUtils.d("errorCode:${anError?.errorCode}, errorBody:${anError?.errorBody}")
                            val errorResponse: com.telnevio.androidnetworklib.model.Response<*>? = anError?.getErrorAsObject<Response<*>>(
                                com.telnevio.androidnetworklib.model.Response::class.java
                            )
                            // The error code is chosen as in the other listeners: the parsed error
                            // body's code first, then the ANError's errorCode.
                            val code = errorResponse?.code ?: anError?.errorCode
                            requestHandler.handleError(code.toString())
                        }
                    }
                )
        }

    }

    /**
     * Gives false without any request when the feature is off or when any of phone, deviceId, cmei
     * or sn is empty. Otherwise it binds only after refreshToken returns true, and despite the
     * nullable type each shown path returns true or false.
     */
    suspend fun bindDeviceToHyky(isBind: Boolean, phone: String, deviceId: String, cmei: String, sn: String) : Boolean?{
        BaseBleLogger.instance.debug("$TAG bindDevice : $isBind ${DeviceFeatures.instance.isHykyEnabled()}")
        if (!DeviceFeatures.instance.isHykyEnabled()) return false
        if (deviceId.isEmpty() || phone.isEmpty() || cmei.isEmpty() || sn.isEmpty()) return false
        val refreshToken = refreshToken()
        return if (refreshToken == true) {
            bindDevice(isBind, phone, deviceId, cmei, sn)
        } else {
            false
        }
    }

    /**
     * Public and does no token refresh itself, so calling it directly relies on
     * HykyManager.instance already holding a valid token.
     */
    suspend fun bindDevice(isBind: Boolean, phone: String, deviceId: String, cmei: String, sn: String): Boolean = suspendCoroutine { continuation ->
        val deviceID = HykyUtils.getDeviceID(deviceId) ?: return@suspendCoroutine continuation.resume(false)
        // The raw deviceId argument is sent as mac, while the derived ID goes in deviceId.
        // operateType is 1 when binding and 2 otherwise.
        val bodyData = BindDeviceHYKY.BodyData(
            phone= phone,
            deviceId = deviceID,
            sn= sn,
            cmei= cmei,
            mac= deviceId,
            operateType= if (isBind) 1 else 2,
        )
        val responseHandler = object : ResponseHandler<String> {
            override fun handleResponse(value: String?) {
                BaseBleLogger.instance.debug("$TAG bindDevice handleResponse: success! isBind = $isBind" )
                // Success resolves to true and the response data is ignored; every error path
                // resolves to false.
                continuation.resume(true)
            }

            override fun handleError(error: String) {
                BaseBleLogger.instance.debug("$TAG bindDevice handleResponse: error = $error" )
                continuation.resume(false)
            }
        }
        val url = HykyAPI.BASE_URL_HYKY + "/ac-health-data/thirdPlatform/userDevice/general/bindState"
        AndroidNetworking.post(url)
            .addHeaders("Authorization", "${HykyManager.instance.token.tokenType} ${HykyManager.instance.token.accessToken}")
            .addApplicationJsonBody(bodyData)
            .setTag(url)
            .setPriority(Priority.HIGH)
            .build()
            .getAsParsed(
                TypeToken.getParameterized(
                    HykyResponse::class.java,
                    String::class.java
                ) as TypeToken<HykyResponse<String>>,
                object : ParsedRequestListener<HykyResponse<String>> {
                    override fun onResponse(response: HykyResponse<String>) {
                        // As with the upload, only a body code of 200 counts as success, whatever
                        // the HTTP status.
                        if (response.code == 200) {
                            responseHandler.handleResponse(response.data)
                        } else {
                            responseHandler.handleError("${response.code} ${response.message}")
                        }
                    }

                    override fun onError(anError: ANError?) {
                        LogUtils.d("errorCode:${anError?.errorCode}, errorBody:${anError?.errorBody}, ${anError?.errorDetail}")
                        val errorResponse: com.telnevio.androidnetworklib.model.Response<*>? = anError?.getErrorAsObject<Response<*>>(
                            com.telnevio.androidnetworklib.model.Response::class.java
                        )
                        val code = errorResponse?.code ?: anError?.errorCode
                        responseHandler.handleError(code.toString())
                    }
                }
            )
    }

    suspend fun checkAuthStatus(phone: String): Boolean {
        // The request always carries the fixed projectId value together with the phone number.
        val param = hashMapOf<String, String>(
            "projectId" to "8",
            "phone" to phone
        )
        val dismiss = NetWorkUtils.loadPopup(null, null)
        val url = NetWorkUtils.convertBaseUrl(Api.BASE_URL, "/kangyang/auth/get")
        NetWorkUtils.printParam("$url/kangyang/auth/get", param)
        return suspendCoroutine { continuation ->
            val responseHandler = object : ResponseHandler<GetAuthStatusHYKY.ResStatus> {
                override fun handleResponse(value: GetAuthStatusHYKY.ResStatus?) {
                    BaseBleLogger.instance.debug("$TAG handleResponse ->  $value" )
                    if (value != null) {
                        // A fresh answer is cached under HYKY_AUTH_STATE before the caller
                        // resumes, and later calls fall back to that cache.
                        AppPreferences.instance.prefs.put("HYKY_AUTH_STATE", value.isAuth())
                        continuation.resume(value.isAuth())
                    } else {
                        // A null value, like any error, resumes with the last cached state, or
                        // false if none was ever stored, so the caller always gets a Boolean.
                        continuation.resume(AppPreferences.instance.prefs.getBoolean("HYKY_AUTH_STATE", false))
                    }
                }

                override fun handleError(error: String) {
                    BaseBleLogger.instance.debug("$TAG handleError ->  $error" )
                    continuation.resume(AppPreferences.instance.prefs.getBoolean("HYKY_AUTH_STATE", false))
                }
            }
            val requestHandler = object : ResponseHandler<Response<GetAuthStatusHYKY.ResStatus>> {
                override fun handleError(error: String) {
                    NetWorkUtils.errorData(error, responseHandler, dismiss)
                }

                override fun handleResponse(response: Response<GetAuthStatusHYKY.ResStatus>?) {
                    val responseData = response
                        ?: Response<GetAuthStatusHYKY.ResStatus>().apply { setCode(-1000) }
                    LogUtils.d("responseData$response")
                    NetWorkUtils.responseWhenCheck(null, responseData, responseHandler)
                    dismiss?.dismiss()
                }
            }
            val requestUrl = "$url/kangyang/auth/get"
            // Unlike getSnInfo, this sends its parameters as form body fields in a POST rather
            // than as query parameters.
            AndroidNetworking.post(requestUrl)
                .addBodyParameter(param)
                .setTag(requestUrl)
                .setPriority(Priority.HIGH)
                .build()
                .getAsParsed(
                    TypeToken.getParameterized(
                        Response::class.java,
                        GetAuthStatusHYKY.ResStatus::class.java
                    ) as TypeToken<Response<GetAuthStatusHYKY.ResStatus>>,
                    object : ParsedRequestListener<Response<GetAuthStatusHYKY.ResStatus>> {
                        override fun onResponse(response: Response<GetAuthStatusHYKY.ResStatus>) {
                            requestHandler.handleResponse(response)
                        }

                        override fun onError(anError: ANError?) {
                            LogUtils.d("errorCode:${anError?.errorCode}, errorBody:${anError?.errorBody}, ${anError?.errorDetail}")
                            val errorResponse: com.telnevio.androidnetworklib.model.Response<*>? = anError?.getErrorAsObject<Response<*>>(
                                com.telnevio.androidnetworklib.model.Response::class.java
                            )
                            // The code is chosen as in getSnInfo, and it ends in
                            // responseHandler.handleError, which resumes with the cached state.
                            val code = errorResponse?.code ?: anError?.errorCode
                            requestHandler.handleError(code.toString())
                        }
                    }
                )
        }
    }

}
