/*
 * Asks the backend whether this device is authorized for SparkChain and, if it is, initializes the
 * SDK, publishing each outcome as a Boolean on resultFlow. currentDeviceHasLicense posts the
 * authorization body on the IO dispatcher. The network listener feeds a response handler that
 * checks the server envelope and forwards to an inner handler, which calls initSdk on a true
 * answer and otherwise shows a toast and emits false. reset clears the replayed results for a new
 * session, and initSdk reports whether SparkChain's init returned 0.
 */
package com.telnevio.smartv3.ui.translate.sparkchain

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.DefaultSettings2
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PathUtils2
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.reflect.TypeToken
import com.iflytek.sparkchain.core.SparkChain
import com.iflytek.sparkchain.core.SparkChainConfig
import com.telnevio.androidnetworklib.model.Response
import com.telnevio.smartv3.R
import com.telnevio.smartv3.network.Api
import com.telnevio.smartv3.network.NetWorkUtils
import com.telnevio.smartv3.network.sparkAuthorizeBody
import com.valrevia.smable3.component.BleCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

class SparkLicenseManager(private val scope: CoroutineScope) {
    private val tag = "SparkChainLicenseManager"
    private val appId = "YOUR_APP_ID"
    private val apiKey = "YOUR_API_KEY"
    private val apiSecret = "YOUR_API_SECRET"

    /**
     * Replays up to the last three outcomes, so a screen that starts collecting after a check has
     * finished still receives it.
     */
    private val mutableResult = MutableSharedFlow<Boolean>(replay = 3)
    val resultFlow = mutableResult.asSharedFlow()

    private var authorizing = java.util.concurrent.atomic.AtomicBoolean(false)

    /** A new session: the last results are forgotten and a check may start again. */
    fun reset() {
        authorizing.set(false)
        mutableResult.resetReplayCache()
    }

    fun currentDeviceHasLicense() = scope.launch(Dispatchers.IO) {
        // 如果已经在授权中，直接返回
        if (authorizing.get()) {
            return@launch
        }
        authorizing.set(false)

        val body = sparkAuthorizeBody
        val handler = object : ResponseHandler<Boolean> {
            override fun handleResponse(resp: Boolean?) {
                // A null answer counts as not authorized, the same as false.
                val success = resp == true
                BaseBleLogger.instance.debug("$tag getSparkAuthorize result -> ${success}")
                if (success) {
                    // The emitted value is initSdk's result, so an authorized device whose SDK
                    // init fails still yields false.
                    val initResult = initSdk()
                    mutableResult.tryEmit(initResult)
                    BaseBleLogger.instance.debug("$tag InitResult  -> $initResult")
                } else {
                    ToastUtils.showLong("设备未授权")
                    mutableResult.tryEmit(false)
                }
                authorizing.set(false)
            }

            override fun handleError(error: String) {
                BaseBleLogger.instance.debug("$tag getSparkAuthorize error -> ${error}")
                mutableResult.tryEmit(false)
                authorizing.set(false)
                ToastUtils.showLong("设备未授权")
            }
        }
        val headersMap = NetWorkUtils.getHeadersMap()
        val popup = NetWorkUtils.loadPopup(null, null)
        // convertBaseUrl receives the endpoint path and the same path is then appended to its
        // result, so the final URL is the converted base followed by /ble_device_mac/spark/exist.
        val baseUrl = NetWorkUtils.convertBaseUrl(Api.BASE_URL, "/ble_device_mac/spark/exist")
        val url = baseUrl + "/ble_device_mac/spark/exist"
        // Logs body and headers merged into one map; the request itself sends them separately.
        NetWorkUtils.printParam(url, body.toMutableMap().apply { putAll(headersMap) })

        // 校验服务端响应后转交给授权结果回调
        val responseHandler = object : ResponseHandler<Response<Boolean>> {
            override fun handleResponse(response: Response<Boolean>?) {
                LogUtils.d("responseData$response")
                // A missing response is replaced by a Response with code -1000, so
                // responseWhenCheck always receives a non-null response to check.
                val checkedResponse = response ?: Response<Boolean>().apply { setCode(-1000) }
                NetWorkUtils.responseWhenCheck(null, checkedResponse, handler)
                // The popup is dismissed only after the check has been handed off; on the error
                // path errorData receives the popup instead.
                popup?.dismiss()
            }

            override fun handleError(error: String) {
                NetWorkUtils.errorData(error, handler, popup)
            }
        }

        // Posts headers and body at high priority, tagged with the URL; Gson erases generics, so
        // the type token is built explicitly to parse the reply as Response<Boolean>.
        AndroidNetworking.post(url)
            .addHeaders(headersMap)
            .addBodyParameter(body)
            .setTag(url)
            .setPriority(Priority.HIGH)
            .build()
            .getAsParsed(
                TypeToken.getParameterized(Response::class.java, Boolean::class.javaObjectType) as TypeToken<Response<Boolean>>,
                object : ParsedRequestListener<Response<Boolean>> {
                    override fun onResponse(response: Response<Boolean>) {
                        responseHandler.handleResponse(response)
                    }

                    override fun onError(anError: ANError?) {
                        anError?.printStackTrace()
                        LogUtils.d(
                            "errorCode:${anError?.errorCode}, errorBody:${anError?.errorBody}, " +
                                "errorDetail:${anError?.errorDetail}, exception:${anError?.localizedMessage}"
                        )
                        // Prefers a code parsed from the error body and falls back to the HTTP
                        // error code; when both are missing, the string passed on is "null".
                        val errorAsObject = anError?.getErrorAsObject(Response::class.java)
                        val code: Int? = if (errorAsObject != null) errorAsObject.code else anError?.errorCode
                        responseHandler.handleError(code.toString())
                    }
                })
    }

    fun initSdk(): Boolean {
        // 获取设备标识
        val deviceId: String? = if (DeviceFeatures.useConfigMac()) {
            DeviceFeatures.getDeviceConfigInfo()?.macConfig?.mac
        } else {
            BleCache.mBleAddress.replace(":", "")
        }
        BaseBleLogger.instance.debug("$tag DeviceId:$deviceId")
        // 配置初始化参数
        val sparkChainConfig = SparkChainConfig.builder().apply {
            appID(appId)
            apiKey(apiKey)
            apiSecret(apiSecret)
            // 用户唯一标识
            uid(deviceId)
            // 日志等级
            logLevel(0)
            // 日志存储路径
            logPath(
                PathUtils2.getFile(
                    PathType.AI,
                    "AI_SPARK_CHAIN_" + DefaultSettings2.getDateFormat().format(Date()) + ".txt"
                ).absolutePath
            )
        }

        val chain = SparkChain.getInst()
        val initStatus = chain.init(Utils.getApp(), sparkChainConfig)
        // Any nonzero status is treated as failure: the user sees a toast and false is returned.
        if (initStatus != 0) {
            ToastUtils.showLong(R.string.spark_exist_fail)
        }
        BaseBleLogger.instance.debug("$tag InitStatus:$initStatus")
        return initStatus == 0
    }

}
