package com.telnevio.smartv3.biz.wx

import android.net.Uri
import android.text.TextUtils
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.NaviPodManager
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.baidu.ai.speech.realtime.full.connection.Runner
import com.baidu.ai.speech.realtime.full.download.Result
import com.baidu.ai.speech.realtime.full.download.SimpleDownloader
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telnevio.smartv3.BuildConfig
import com.telnevio.smartv3.R
import com.telnevio.smartv3.biz.wx.data.WxLoginQrCode
import com.telnevio.smartv3.biz.wx.data.WxLoginQrCodeState
import com.telnevio.smartv3.biz.wx.data.WxLoginQrCodeStatus
import com.telnevio.smartv3.biz.wx.data.WxProfile
import com.telnevio.smartv3.biz.wx.data.WxResponse
import com.telnevio.smartv3.biz.wx.data.WxSnsSync
import com.telnevio.smartv3.util.getResString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.io.PipedInputStream
import java.io.PipedOutputStream
import java.util.Timer
import java.util.TimerTask

object WxManager {

    private const val BASE_URL = "https://wx-webapi.example/api/1/"

    private val url = "$BASE_URL/a2"

    private val statusUrl = "$BASE_URL/a3"
    private val dataUrl = "$BASE_URL/a6"
    fun getAuthKey(callback: ((ok: Boolean) -> Unit)? = null) {
        ThreadUtils.runOnUiThread {
            LogUtils.d("WxManager getAuthKey -> GET $url")
            AndroidNetworking.get(url)
                .setPriority(Priority.HIGH)
                .build()
                .getAsParsed(
                    (object : TypeToken<WxResponse<Array<String>>>() {}).type,
                    AuthKeyResponseListener(callback)
                )
        }
    }

    private class AuthKeyResponseListener(val callback: ((ok: Boolean) -> Unit)?) :
        ParsedRequestListener<WxResponse<Array<String>>> {
        override fun onError(anError: ANError?) {
            BaseBleLogger.instance.debug(
                "WxManager onError -> errorCode:${anError?.errorCode}," +
                        " errorBody:${anError?.errorBody}," +
                        " errorDetail:${anError?.errorDetail}"
            )
            callback?.invoke(false)
        }

        override fun onResponse(response: WxResponse<Array<String>>) {
            BaseBleLogger.instance.debug("WxManager onResponse -> $response")
            // The key is the first array element. A null or empty array gives null, which fails
            // the check below.
            val authKey = response.data?.getOrNull(0)
            if (TextUtils.isEmpty(authKey)) {
                callback?.invoke(false)
            } else {
                // The isEmpty check above rules out null, so the assertion cannot throw here.
                saveAuthKey(authKey!!)
                callback?.invoke(true)
            }


        }

    }


    private class LoginQrCodeResponseListener(val callback: ((dataUrl: String?) -> Unit)?) :
        ParsedRequestListener<WxResponse<WxLoginQrCode>> {


        override fun onError(anError: ANError?) {
            BaseBleLogger.instance.debug(
                "WxManager onError -> errorCode:${anError?.errorCode}," +
                        " errorBody:${anError?.errorBody}," +
                        " errorDetail:${anError?.errorDetail}"
            )
            // Failure is reported as "" rather than null, matching every failure branch of
            // onResponse.
            callback?.invoke("")
        }

        override fun onResponse(response: WxResponse<WxLoginQrCode>) {
            BaseBleLogger.instance.debug("WxManager getLoginQrCode onResponse -> $response")
            val qrCode = response.data
            if (qrCode == null || TextUtils.isEmpty(qrCode.qrCodeUrl)) {
                // For code -3 the logout must complete before failure is reported, so the caller
                // only sees "" after logging out.
                if (response.code == -3) {
                    BaseBleLogger.instance.debug("WxManager getLoginQrCode Code=-3，先退出再按取码失败处理")
                    logout({
                        callback?.invoke("")
                    }, false)
                } else {
                    BaseBleLogger.instance.debug("WxManager getLoginQrCode 取码失败 code=" + response.code)
                    callback?.invoke("")
                }
            } else {
                val url = Uri.parse(qrCode.qrCodeUrl).getQueryParameter("url") ?: ""
                BaseBleLogger.instance.debug("WxManager getLoginQrCode getLoginQrCode -> $url")
                callback?.invoke(url)
            }
        }

    }


    private class ProfileResponseListener(val callback: ((ok: Boolean) -> Unit)?) :
        ParsedRequestListener<WxResponse<WxProfile>> {

        override fun onError(anError: ANError?) {
            BaseBleLogger.instance.debug(
                "WxManager getProfile onError -> errorCode:${anError?.errorCode}," +
                        " errorBody:${anError?.errorBody}," +
                        " errorDetail:${anError?.errorDetail}"
            )
            // A failed fetch also drops the cached profile, so no stale profile survives an error.
            AppPreferences.instance.preferences().remove(WxProfile::class.java.name)
            callback?.invoke(false)
        }

        override fun onResponse(response: WxResponse<WxProfile>) {
            LogUtils.d("WxManager getProfile onResponse -> $response")
            val profile = response.data
            if (profile != null) {
                // The profile is cached as JSON under its class name
                AppPreferences.instance.preferences().put(WxProfile::class.java.name, Gson().toJson(profile))
                callback?.invoke(true)
            } else {
                AppPreferences.instance.preferences().remove(WxProfile::class.java.name)
                callback?.invoke(false)
            }
        }

    }


    /** Logged in once the gateway gave the profile, which stays cached until logout or a failed fetch. */
    fun isLoggedIn(): Boolean = AppPreferences.instance.preferences().contains(WxProfile::class.java.name)

    /**
     * Blocks the calling thread until the status request finishes. Any failure, including a
     * network error, yields the Error state, so callers never get null.
     */
    fun checkLoginQrcodeStatus(key: String): QrCodeLoginStatus {
        var loginStatus = QrCodeLoginStatus(WxLoginQrCodeState.Error)
        runBlocking(Dispatchers.IO) {
            val request = AndroidNetworking.get(statusUrl)
                .addQueryParameter("key", key)
                .setPriority(Priority.HIGH)
                .build()
            val response = request.executeForParsed(
                TypeToken.getParameterized(WxResponse::class.java, WxLoginQrCodeStatus::class.java)
            )
            if (response.isSuccess) {
                // The cast matches the parameterized type token passed to executeForParsed.
                @Suppress("UNCHECKED_CAST")
                val statusResponse = response.result as WxResponse<WxLoginQrCodeStatus>
                BaseBleLogger.instance.debug(
                    "WxManager checkLoginQrcodeStatus onResponse -> code=${statusResponse.code}" +
                            ", text=${statusResponse.text}" +
                            ", state=${statusResponse.data?.state}" +
                            ", loginState=${statusResponse.data?.loginState}" +
                            ", deviceIdLen=${statusResponse.data?.deviceId?.length ?: 0}"
                )
                loginStatus = parseLoginStatus(statusResponse)
            } else {
                BaseBleLogger.instance.warn("WxManager checkLoginQrcodeStatus -> network error: ${response.error?.errorDetail}")
                loginStatus = QrCodeLoginStatus(WxLoginQrCodeState.Error)
            }
        }
        return loginStatus
    }


    private const val WS_URL =
        "wss://wx-ws.example/ws?user_id={USER_ID}"

    private var wsClient: NaviPodManager? = null

    /**
     * Holds only the checker from the latest connectWebSocket call.
     */
    private var wsCheckJob: Job? = null

    fun getSnsSync(callback: ((ok: Boolean) -> Unit)? = null) {

        // If wsClient is null, the topic parameter is null.
        BaseBleLogger.instance.debug("WxManager getSnsSync  -> $dataUrl ${wsClient?.snsTopic}")
        AndroidNetworking
            .get(dataUrl)
            .addPathParameter("topic", wsClient?.snsTopic)
            .setPriority(Priority.HIGH)
            .build()
            .getAsParsed(
                (object : TypeToken<WxResponse<WxSnsSync>>() {}).type,
                SnsSyncResponseListener(callback)
            )
    }


    /**
     * The auth key is refreshed only when one has already been saved.
     */
    fun initWx() {
        BleScope.get().launch {
            if (!TextUtils.isEmpty(savedAuthKey)) {
                getAuthKey()
            }
        }
    }


    private class SnsSyncResponseListener(val callback: ((ok: Boolean) -> Unit)?) :
        ParsedRequestListener<WxResponse<WxSnsSync>> {

        override fun onError(anError: ANError?) {
            BaseBleLogger.instance.debug(
                "WxManager getSnsSync onError -> errorCode:${anError?.errorCode}," +
                        " errorBody:${anError?.errorBody}," +
                        " errorDetail:${anError?.errorDetail}"
            )
            callback?.invoke(false)
        }

        override fun onResponse(response: WxResponse<WxSnsSync>) {
            LogUtils.d("WxManager getSnsSync onResponse -> $response")
            callback?.invoke(true)
        }

    }


    private class SpeechResultListener : SimpleDownloader() {

        override fun onFailure(reason: String) {
            BaseBleLogger.instance.debug("WxManager onFailure -> $reason")
            onRecognizeError(getResString(R.string.speech_recognition_error))
        }

        override fun onMessage(result: Result) {
            BaseBleLogger.instance.debug("WxManager onMessage -> ${result.orignalJsonStr}")
            // Only the final, error-free result is handled
            if (!result.isError && result.isFin) {
                val text = result.result
                if (!TextUtils.isEmpty(text)) {
                    onRecognizeResult(text!!)
                    return
                }
                // A final result with empty text is reported as the same error as a transport
                // failure.
                onRecognizeError(getResString(R.string.speech_recognition_error))
            }
        }

    }


    private class SpeechRecognizeTask : ThreadUtils.SimpleTask<Void?>() {

        override fun doInBackground(): Void? {
            isRecognizing = true
            pipedInputStream = PipedInputStream()
            // The output end must be built from the input stream, so audio written to
            // pipedOutputStream reaches the runner.
            pipedOutputStream = PipedOutputStream(pipedInputStream)
            runner = Runner(pipedInputStream, 2)
            runner?.run(SpeechResultListener())
            onRecognizeStarted()
            return null
        }

        override fun onSuccess(result: Void?) {
        }

    }


    private class RecognizeCheckTask(val timer: Timer) : TimerTask() {

        /**
         * Timer runs its tasks on one thread. Cancelling both the task and its timer stops all
         * further runs, so onRecognizeStopped fires once per timer.
         */
        override fun run() {
            if (runner != null && runner!!.isClosed) {
                isRecognizing = false
            }
            if (!isRecognizing) {
                cancel()
                timer.cancel()
                onRecognizeStopped()
            }
        }

    }


    private fun connectWebSocket() {
        // Debug builds never open the socket.
        if (BuildConfig.DEBUG) return
        // Any running check job is cancelled before wsClient is replaced, so only one checker
        // polls at a time.
        val checkJob = wsCheckJob
        if (checkJob != null) {
            if (checkJob.isActive) {
                checkJob.cancel()
            }
        }
        BaseBleLogger.instance.debug("WxManager connectWebSocket ")
        wsClient = NaviPodManager(WS_URL, BleScope.get(), 1) {
            val msg: String = when (it) {
                is DataMessage -> "data: ${it.data}"
                is TextMessage -> {
                    if (BuildConfig.DEBUG) {
                        LogUtils.d("WxManager onMessage -> text: ${it.text}")
                    }
                    try {
                        // A malformed text frame becomes null and is skipped instead of throwing
                        // out of the message callback.
                        Gson().fromJson(it.text, WsResponse::class.java)
                    } catch (e: Throwable) {
                        null
                    }?.let { wsResponse ->
                        val result = wsResponse.data?.result?.takeIf {
                            !TextUtils.isEmpty(it.snsTopic)
                        }
                        if (result != null) {
                            LogUtils.d("WxManager onMessage ws result -> $result")
                        }
                    }
                }
                else -> it.toString()
            }
            if (BuildConfig.DEBUG) {
                LogUtils.d("WxManager onMessage -> msg: $msg")
            }
        }
        ThreadUtils.getIoPool()
            .submit {
                // wsClient is read when the task runs, so if it was replaced meanwhile, the newer
                // client is the one connected.
                val wsManager = wsClient
                if (wsManager != null) {
                    LogUtils.d("WxManager BleScope clientClient connect")
                    wsManager.connect("")
                }
            }

        wsCheckJob = BleScope.get().launch {
            checkWsManagerConnected()
        }

    }


    /**
     * The first check is one minute after launch, then one each minute, 30 at most. checkTime goes
     * 1..30, and the loop breaks once it reaches 30.
     */
    private suspend fun checkWsManagerConnected() {
        var checkTime = 0
        val maxCheckTime = 30 //最多检查半小时
        fun isNeedCheck(): Boolean {
            if (checkTime >= maxCheckTime) {
                return false
            }
            checkTime++
            return true;
        }
        if (isNeedCheck()) {
            val checkIntervalMs = 60 * 1000L
            delay(checkIntervalMs) //检测间隔1分钟
            while (true) {
                val client = wsClient
                if (client != null) {
                    BaseBleLogger.instance.debug("WxManager checkWsManagerConnected while -> isWsConnected = ${client.isConnected} , retryCount = $checkTime, maxRetries = $maxCheckTime")
                    if (client.isConnected) {
                        // This cancels the coroutine running this loop. The stop takes effect at
                        // the next delay, which throws CancellationException.
                        wsCheckJob?.cancel()
                    } else {
                        // While disconnected, each check falls back to an HTTP sync; no reconnect
                        // is attempted here.
                        getSnsSync {
                            BaseBleLogger.instance.debug("WxManager getSnsSync = $it")
                        }
                    }
                }
                if (!isNeedCheck()) {
                    break
                }
                delay(checkIntervalMs) //检测间隔1分钟
            }
        }

    }


}
