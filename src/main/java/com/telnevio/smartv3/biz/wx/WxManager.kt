/*
 * Bridges a watch's chat app, reached over BleConnector, to an HTTP gateway and a push socket.
 * Commands from the watch come in through chatCallback and go to onChatApp. A login works in
 * steps: a gateway key is fetched if none is saved, a QR-code URL is requested and sent to the
 * watch, and the status is then polled. A successful profile fetch confirms the login and opens
 * the socket, whose pushed messages go back to the watch. The shared counters loginGeneration and
 * pollGeneration tag each login and each polling run, so late replies from a superseded one are
 * dropped. Voice replies arrive as Opus packets; they are decoded into a PCM file and piped into a
 * speech runner whose final text goes to the contact.
 */
package com.telnevio.smartv3.biz.wx

import android.net.Uri
import android.text.TextUtils
import com.android.mltcode.paycertificationapi.AppPreferences
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.telnevio.smartv3.biz.voice.OpusManager
import com.telnevio.smartv3.biz.wx.data.WxSendTextResult
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleChatApp
import com.valrevia.smable3.entity.BleChatMessage
import com.valrevia.smable3.entity.BleChatVoice
import java.io.File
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
import com.telnevio.smartv3.biz.wx.data.Message
import com.telnevio.smartv3.biz.wx.data.WxLoginQrCode
import com.telnevio.smartv3.biz.wx.data.WxMessage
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

    /**
     * Default gateway root. A value saved under KEY_BASE_URL replaces it, and baseUrl strips
     * trailing slashes so each "$baseUrl/..." path gets exactly one slash.
     */
    private const val BASE_URL = "https://wx-webapi.example/api/1/"

    /**
     * A getter rather than a stored value, so a changed KEY_BASE_URL takes effect on the next
     * request.
     */
    private val url get() = "$baseUrl/a2"

    private val statusUrl get() = "$baseUrl/a3"
    /**
     * {topic} is a path placeholder that getSnsSync fills through addPathParameter.
     */
    private val dataUrl get() = "$baseUrl/a6?topic={topic}"
    /**
     * Fetches a gateway key and saves it. The callback gets true only when the first element of
     * the reply's data array is non-empty. The request is built and queued on the UI thread, and
     * the reply goes to AuthKeyResponseListener. requestQrCode calls this when no key is saved,
     * and initWx calls it when one is.
     */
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

    /**
     * Turns the key reply into a Boolean. On a network error, or when the first element is empty
     * or missing, nothing is saved and savedAuthKey keeps its previous value.
     */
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
            // getOrNull(0) keeps a null or empty array from throwing; both cases end as false.
            val authKey = response.data?.getOrNull(0)
            if (TextUtils.isEmpty(authKey)) {
                callback?.invoke(false)
            } else {
                saveAuthKey(authKey!!)
                callback?.invoke(true)
            }


        }

    }


    /**
     * Passes on the code URL, or "" on any failure. onLoginQrCode treats "" the same as null.
     */
    private class LoginQrCodeResponseListener(val callback: ((dataUrl: String?) -> Unit)?) :
        ParsedRequestListener<WxResponse<WxLoginQrCode>> {


        override fun onError(anError: ANError?) {
            BaseBleLogger.instance.debug(
                "WxManager onError -> errorCode:${anError?.errorCode}," +
                        " errorBody:${anError?.errorBody}," +
                        " errorDetail:${anError?.errorDetail}"
            )
            callback?.invoke("")
        }

        override fun onResponse(response: WxResponse<WxLoginQrCode>) {
            BaseBleLogger.instance.debug("WxManager getLoginQrCode onResponse -> $response")
            val qrCode = response.data
            if (qrCode == null || TextUtils.isEmpty(qrCode.QrCodeUrl)) {
                // On code -3 the account is logged out first, without telling the watch, and the
                // fetch then counts as failed. logout increments loginGeneration, so generation +
                // 1 means no other login started in the meantime. For example, generation 4 is
                // captured, logout makes it 5, and 5 == 4 + 1 sends the failure. If the watch had
                // started a new login (6), nothing is sent and onLoginQrCode drops the "" as
                // stale.
                if (response.code == -3) {
                    BaseBleLogger.instance.debug("WxManager getLoginQrCode Code=-3，先退出再按取码失败处理")
                    val generation = loginGeneration
                    logout({
                        if (loginGeneration == generation + 1) sendChatAppToDevice(BleChatApp.COMMAND_LOGIN_FAILED)
                        callback?.invoke("")
                    }, false)
                } else {
                    BaseBleLogger.instance.debug("WxManager getLoginQrCode 取码失败 code=" + response.code)
                    callback?.invoke("")
                }
            } else {
                // Only the "url" query parameter of the gateway's link goes to the watch. If that
                // parameter is absent, the callback gets "", which counts as a failed fetch.
                val url = Uri.parse(qrCode.QrCodeUrl).getQueryParameter("url") ?: ""
                BaseBleLogger.instance.debug("WxManager getLoginQrCode getLoginQrCode -> $url")
                callback?.invoke(url)
            }
        }

    }


    /**
     * Keeps the cached profile in line with the gateway. Success stores it as JSON; a network
     * error or null data removes it, which also makes isLoggedIn return false.
     */
    private class ProfileResponseListener(val callback: ((ok: Boolean) -> Unit)?) :
        ParsedRequestListener<WxResponse<WxProfile>> {

        override fun onError(anError: ANError?) {
            BaseBleLogger.instance.debug(
                "WxManager getProfile onError -> errorCode:${anError?.errorCode}," +
                        " errorBody:${anError?.errorBody}," +
                        " errorDetail:${anError?.errorDetail}"
            )
            // A network failure removes the cache too, so after it the phone counts as not logged
            // in.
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
     * Runs the status request synchronously inside runBlocking on the IO dispatcher, so the
     * calling thread is blocked for the whole request. A network error gives Error, and a state
     * value that matches no enum entry gives Unknown.
     */
    fun checkLoginQrcodeStatus(key: String): QrCodeLoginStatus {
        var loginStatus = QrCodeLoginStatus(WxLoginQrCodeState.Error)
        runBlocking(Dispatchers.IO) {
            val request = AndroidNetworking.get(statusUrl)
                .addQueryParameter("key", key)
                .setPriority(Priority.HIGH)
                .build()
            // executeForParsed is the synchronous variant; its response carries either a parsed
            // result or an error.
            val response = request.executeForParsed(
                TypeToken.getParameterized(WxResponse::class.java, WxLoginQrCodeStatus::class.java)
            )
            if (response.isSuccess) {
                @Suppress("UNCHECKED_CAST")
                val statusResponse = response.result as WxResponse<WxLoginQrCodeStatus>
                // Only the length of deviceId is logged, not its value.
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


    /**
     * Used when no KEY_WS_URL setting is saved.
     */
    private const val WS_URL =
        "wss://wx-ws.example/ws?user_id={USER_ID}"

    /**
     * The current socket client. connectWebSocket replaces it, and it keeps the snsTopic that the
     * socket reported.
     */
    private var wsClient: NaviPodManager? = null

    /**
     * The coroutine that watches the socket's connection; each connectWebSocket cancels the
     * previous one.
     */
    private var wsCheckJob: Job? = null

    /**
     * The reply body is only logged. The callback only tells whether a reply was parsed.
     */
    fun getSnsSync(callback: ((ok: Boolean) -> Unit)? = null) {

        // The topic the socket told fills {topic}; without a wsClient or a told topic it is "null".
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
     * Refreshes the key at startup only when one was saved before. With no saved key, nothing
     * happens until a login asks for one.
     */
    fun initWx() {
        BleScope.get().launch {
            if (!TextUtils.isEmpty(savedAuthKey)) {
                getAuthKey()
            }
        }
    }


    /**
     * Any parsed reply counts as success; its content is not used.
     */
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


    /**
     * Receives speech-recognition output. A runner failure, or an empty final text, sends an error
     * text to the watch instead of a reply to the contact.
     */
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
                onRecognizeError(getResString(R.string.speech_recognition_error))
            }
        }

    }


    /**
     * Runs on an IO thread and sets up the pipe: onChatVoice writes PCM into the output end, and
     * the Runner reads the input end. isRecognizing is set first, so a start packet arriving
     * meanwhile does not launch a second task. The checker timer is scheduled after run returns.
     */
    private class SpeechRecognizeTask : ThreadUtils.SimpleTask<Void?>() {

        override fun doInBackground(): Void? {
            isRecognizing = true
            pipedInputStream = PipedInputStream()
            // Connecting the output end to the input end is what lets bytes written in onChatVoice
            // reach the Runner. Until this line runs, pipedOutputStream is null and writes are
            // skipped.
            pipedOutputStream = PipedOutputStream(pipedInputStream)
            runner = Runner(pipedInputStream, 2)
            runner?.run(SpeechResultListener())
            onRecognizeStarted()
            return null
        }

        override fun onSuccess(result: Void?) {
        }

    }


    /**
     * Checks once a second. When the runner has closed, it clears isRecognizing, cancels itself
     * and its own timer, and releases the pipes through onRecognizeStopped. Each recognition gets
     * its own Timer.
     */
    private class RecognizeCheckTask(val timer: Timer) : TimerTask() {

        override fun run() {
            // A closed runner means recognition ended, whichever way it finished.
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


    /**
     * Opens, or reopens, the push socket after a confirmed login. Debug builds return at once, so
     * no socket is opened and no pushed messages reach the watch.
     */
    private fun connectWebSocket() {
        if (BuildConfig.DEBUG) return
        val checkJob = wsCheckJob
        if (checkJob != null) {
            if (checkJob.isActive) {
                checkJob.cancel()
            }
        }
        BaseBleLogger.instance.debug("WxManager connectWebSocket ")
        // The socket of an earlier login is closed, or each message would reach the watch twice
        wsClient?.close()
        // The URL is the KEY_WS_URL setting, falling back to WS_URL. The lambda handles each
        // incoming frame and builds a log string for it.
        wsClient = NaviPodManager(AppPreferences.preferences().getString(KEY_WS_URL, WS_URL), BleScope.get(), 1) {
            // A text frame is parsed twice. The first parse, as WsResponse, picks up the topic.
            // The second, as WxMessage, forwards the message to the watch only when its msg_id is
            // zero or more and its key equals savedAuthKey. Text that fails to parse is ignored.
            val msg: String = when (it) {
                is DataMessage -> "data: ${it.data}"
                is TextMessage -> {
                    if (BuildConfig.DEBUG) {
                        LogUtils.d("WxManager onMessage -> text: ${it.text}")
                    }
                    // Text that is not valid JSON becomes null, so no topic is set from it.
                    try {
                        Gson().fromJson(it.text, WsResponse::class.java)
                    } catch (e: Throwable) {
                        null
                    }?.let { wsResponse ->
                        val result = wsResponse.data?.result?.takeIf {
                            !TextUtils.isEmpty(it.snsTopic)
                        }
                        if (result != null) {
                            LogUtils.d("WxManager onMessage ws result -> $result")
                            // Only a non-empty snsTopic replaces the stored one; getSnsSync reads
                            // it from here.
                            wsClient?.snsTopic = result.snsTopic
                        }
                    }
                    // A message pushed for this phone's key goes on to the watch
                    runCatching { Gson().fromJson(it.text, WxMessage::class.java) }.getOrNull()
                        ?.takeIf { m -> m.message.msg_id >= 0 && m.key == savedAuthKey }
                        ?.let { m -> sendMessageToDevice(m.message) }
                    "text: ${it.text}"
                }
                else -> it.toString()
            }
            if (BuildConfig.DEBUG) {
                LogUtils.d("WxManager onMessage -> msg: $msg")
            }
        }
        // connect runs on the IO pool so the caller is not blocked. wsClient is read again there,
        // so the client current at that moment is the one connected.
        ThreadUtils.getIoPool()
            .submit {
                val wsManager = wsClient
                if (wsManager != null) {
                    LogUtils.d("WxManager BleScope clientClient connect")
                    wsManager.connect("")
                }
            }

        // The connection checker starts right after the connect is queued.
        wsCheckJob = BleScope.get().launch {
            checkWsManagerConnected()
        }

    }


    /**
     * Checks once a minute, for at most maxCheckTime rounds. A connected client cancels
     * wsCheckJob, which is this coroutine, so the next delay throws cancellation and the loop
     * ends. A disconnected client triggers getSnsSync instead.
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
        // Tracing the rounds: the first call sets checkTime to 1, and each loop end adds one.
        // After the 30th round checkTime is 30, isNeedCheck returns false and the loop breaks, so
        // there are at most 30 one-minute rounds.
        if (isNeedCheck()) {
            val checkIntervalMs = 60 * 1000L
            delay(checkIntervalMs) //检测间隔1分钟
            while (true) {
                val client = wsClient
                if (client != null) {
                    BaseBleLogger.instance.debug("WxManager checkWsManagerConnected while -> isWsConnected = ${client.isConnected} , retryCount = $checkTime, maxRetries = $maxCheckTime")
                    if (client.isConnected) {
                        wsCheckJob?.cancel()
                    } else {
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



    // ---- The gateway's address, the account's key and the login the watch asks for ----

    /** Setting that points the gateway somewhere else (the stand-in on this machine). */
    const val KEY_BASE_URL = "WX_BASE_URL"
    /**
     * Setting that replaces WS_URL, read each time connectWebSocket runs.
     */
    const val KEY_WS_URL = "WX_WS_URL"
    private const val KEY_AUTH_KEY = "WX_AUTH_KEY"
    private const val NO_LOGIN_TEXT = "not logged in"

    private val baseUrl: String get() = AppPreferences.preferences().getString(KEY_BASE_URL, BASE_URL).trimEnd('/')

    /** The gateway key of this phone, "" until [getAuthKey] got one. */
    val savedAuthKey: String get() = AppPreferences.preferences().getString(KEY_AUTH_KEY, "")

    /**
     * Only AuthKeyResponseListener calls this, with a non-empty key.
     */
    private fun saveAuthKey(key: String) = AppPreferences.preferences().put(KEY_AUTH_KEY, key)

    /** DUAL_CAR: the first code's scan only picks the device, a second code logs in. */
    enum class WxLoginMode { NORMAL, DUAL_CAR }

    /**
     * deviceId stays "" for error results; parseLoginStatus passes on the gateway's value.
     */
    class QrCodeLoginStatus(val state: WxLoginQrCodeState, val deviceId: String = "")

    /**
     * Marked volatile because network callbacks and BLE callbacks read and write it from different
     * threads. Only getDualQrCode sets DUAL_CAR; getQrCode, wakeUpLogin and handleIpadRequiredFor
     * set NORMAL.
     */
    @Volatile
    var loginMode = WxLoginMode.NORMAL

    /** Each login started counts up; a reply of an older login is dropped. */
    @Volatile
    var loginGeneration = 0

    /** Each polling started counts up; an older polling stops. */
    @Volatile
    var pollGeneration = 0

    /**
     * While true, sendVoice ignores further uploads.
     */
    @Volatile
    var voiceUploading = false

    /** The contact the watch's last voice reply is meant for. */
    @Volatile
    private var voiceReplyTo = ""

    /**
     * A fixed cache path, deleted at each voice start, so every reply begins with an empty file.
     */
    val pcmFile: File get() = File(Utils.getApp().cacheDir, "wx_voice.pcm")

    /**
     * Shared by SpeechRecognizeTask, onChatVoice and RecognizeCheckTask; together with the pipes
     * and runner, it stays unset while no recognition is running.
     */
    @Volatile
    private var isRecognizing = false
    private var pipedInputStream: PipedInputStream? = null
    private var pipedOutputStream: PipedOutputStream? = null
    private var runner: Runner? = null

    /** The text the gateway answers for an account that is not logged in. */
    fun noLoginMessage(): String = NO_LOGIN_TEXT

    /**
     * Null, empty or whitespace-only IDs give false.
     */
    fun isValidDeviceIdOf(deviceId: String?): Boolean = !deviceId.isNullOrBlank()

    /**
     * Missing data gives Error; a state value that matches no enum entry gives Unknown.
     */
    private fun parseLoginStatus(response: WxResponse<WxLoginQrCodeStatus>): QrCodeLoginStatus {
        val data = response.data ?: return QrCodeLoginStatus(WxLoginQrCodeState.Error)
        val state = WxLoginQrCodeState.values().firstOrNull { it.value == data.state } ?: WxLoginQrCodeState.Unknown
        return QrCodeLoginStatus(state, data.deviceId)
    }

    /**
     * Uses the saved key, so with no key saved the request sends an empty one.
     */
    fun checkLoginQrcodeStatusOf(): QrCodeLoginStatus = checkLoginQrcodeStatus(savedAuthKey)

    /** A new login: a code from the gateway goes to the watch, whose owner scans it; then the status is polled. */
    fun getQrCode() {
        // Pre-increment, so this login carries the new number and replies from earlier logins
        // compare as stale.
        val generation = ++loginGeneration
        loginMode = WxLoginMode.NORMAL
        requestQrCode(generation, "")
    }

    /** A login whose first code only chooses the device ([WxLoginMode.DUAL_CAR]). */
    fun getDualQrCode() {
        val generation = ++loginGeneration
        loginMode = WxLoginMode.DUAL_CAR
        requestQrCode(generation, "")
    }

    /**
     * The request is wrapped in a lambda so it can run either right away or after getAuthKey has
     * saved a key. Because savedAuthKey is read inside the lambda, the new key is the one sent.
     * deviceId is "" for a first code; handleIpadRequiredFor passes a real one.
     */
    private fun requestQrCode(generation: Int, deviceId: String) {
        val request = {
            AndroidNetworking.get("$baseUrl/login/qrcode")
                .addQueryParameter("key", savedAuthKey)
                .addQueryParameter("deviceId", deviceId)
                .setPriority(Priority.HIGH)
                .build()
                .getAsParsed(
                    (object : TypeToken<WxResponse<WxLoginQrCode>>() {}).type,
                    LoginQrCodeResponseListener { onLoginQrCode(generation, it) }
                )
        }
        if (savedAuthKey.isEmpty()) {
            getAuthKey { ok -> if (ok) request() else onLoginScanFailedFor(generation) }
        } else {
            request()
        }
    }

    /**
     * Replies from superseded logins are dropped. An empty URL tells the watch the login failed;
     * otherwise the URL goes to the watch and polling starts.
     */
    private fun onLoginQrCode(generation: Int, dataUrl: String?) {
        if (generation != loginGeneration) return
        if (dataUrl.isNullOrEmpty()) {
            onLoginScanFailedFor(generation)
            return
        }
        sendChatAppToDevice(BleChatApp.COMMAND_LOGIN_QRCODE, dataUrl)
        startPollingCheckLoginStatus()
    }

    /**
     * Captures the current login's number and a fresh poll number, so the launched poll can tell
     * when either has moved on.
     */
    fun startPollingCheckLoginStatus() {
        val generation = loginGeneration
        val poll = ++pollGeneration
        BleScope.get().launch { pollLoginQrcodeStatus(generation, poll) }
    }

    /** The gateway wants the login on a second device: a code for [deviceId] follows as a normal login. */
    fun handleIpadRequiredFor(generation: Int, deviceId: String) {
        // The same generation is kept, so the running login continues. The mode turns NORMAL, so
        // the next code logs in.
        if (generation != loginGeneration) return
        loginMode = WxLoginMode.NORMAL
        sendChatAppToDevice(BleChatApp.COMMAND_GET_DUAL_CODE)
        requestQrCode(generation, deviceId)
    }

    /**
     * Ignored for superseded logins, so a cancelled login does not report failure.
     */
    fun onLoginScanFailedFor(generation: Int) {
        if (generation != loginGeneration) return
        sendChatAppToDevice(BleChatApp.COMMAND_LOGIN_FAILED)
    }

    fun sendLoggingToDevice() = sendChatAppToDevice(BleChatApp.COMMAND_LOGGING)

    /** After a scan: the login holds once the gateway gives the profile; the watch is told either way. */
    fun checkProfileAndConfirmFor(generation: Int) {
        // The generation is checked inside the callback because the profile can arrive after a
        // cancel or a new login. The listener still updates the profile cache either way.
        getProfile { ok ->
            if (generation != loginGeneration) return@getProfile
            if (ok) {
                sendChatAppToDevice(BleChatApp.COMMAND_LOGIN_SUCCESS, profileNickName())
                connectWebSocket()
            } else {
                sendChatAppToDevice(BleChatApp.COMMAND_LOGIN_FAILED)
            }
        }
    }

    fun getProfile(callback: ((ok: Boolean) -> Unit)? = null) {
        AndroidNetworking.get("$baseUrl/profile")
            .addQueryParameter("key", savedAuthKey)
            .setPriority(Priority.HIGH)
            .build()
            .getAsParsed((object : TypeToken<WxResponse<WxProfile>>() {}).type, ProfileResponseListener(callback))
    }

    /**
     * Reads the nickname from the cached JSON. Missing or malformed JSON, or any null on the path,
     * gives "".
     */
    private fun profileNickName(): String {
        val json = AppPreferences.instance.preferences().getString(WxProfile::class.java.name, "")
        return runCatching { Gson().fromJson(json, WxProfile::class.java)?.userInfo?.nickName?.str }.getOrNull() ?: ""
    }

    /** Logs the account out at the gateway; [notifyDevice] also tells the watch. */
    fun logout(callback: ((Boolean) -> Unit)? = null, notifyDevice: Boolean = true) {
        // Incremented before the request, so replies for a login still in progress are dropped.
        // The watch is told only through the listener's callback.
        loginGeneration++
        AndroidNetworking.post("$baseUrl/logout")
            .addBodyParameter("key", savedAuthKey)
            .setPriority(Priority.HIGH)
            .build()
            .getAsParsed((object : TypeToken<WxResponse<String>>() {}).type, LogoutResponseListener { ok ->
                if (notifyDevice) sendChatAppToDevice(BleChatApp.COMMAND_LOGOUT)
                callback?.invoke(ok)
            })
    }

    /** Asks the gateway to wake the last login; it falls back to a new code when there is none. */
    fun wakeUpLogin() {
        // Any login still waiting for a code or profile is superseded by this.
        loginGeneration++
        loginMode = WxLoginMode.NORMAL
        AndroidNetworking.post("$baseUrl/login/wakeup")
            .addBodyParameter("key", savedAuthKey)
            .setPriority(Priority.HIGH)
            .build()
            .getAsParsed((object : TypeToken<WxResponse<Any>>() {}).type, WakeUpLoginListener())
    }

    /** The code the gateway sent to the owner's phone; on success the login goes on being polled. */
    fun sendCodeVerificationLogin(code: String, callback: ((Boolean) -> Unit)?) {
        // On success, polling starts again with a fresh pollGeneration.
        AndroidNetworking.post("$baseUrl/login/verify")
            .addBodyParameter("key", savedAuthKey)
            .addBodyParameter("code", code)
            .setPriority(Priority.HIGH)
            .build()
            .getAsParsed((object : TypeToken<WxResponse<Any>>() {}).type, SendCodeVerificationLoginListener { ok ->
                if (ok) startPollingCheckLoginStatus()
                callback?.invoke(ok)
            })
    }

    /** Frees the gateway's device slot of this phone's key. */
    fun removeWxDeviceKey(callback: ((Boolean) -> Unit)?) {
        AndroidNetworking.post("$baseUrl/device/remove")
            .addBodyParameter("key", savedAuthKey)
            .setPriority(Priority.HIGH)
            .build()
            .getAsParsed((object : TypeToken<WxResponse<Any>>() {}).type, RemoveWxDeviceKeyListener(callback))
    }

    /** A text reply from the watch to [toUserName]. */
    fun sendTextMessage(toUserName: String, content: String) {
        AndroidNetworking.post("$baseUrl/message/text")
            .addBodyParameter("key", savedAuthKey)
            .addBodyParameter("toUserName", toUserName)
            .addBodyParameter("content", content)
            .setPriority(Priority.HIGH)
            .build()
            .getAsParsed((object : TypeToken<WxResponse<Array<WxSendTextResult>>>() {}).type, SendTextMessageListener())
    }

    /** A voice reply from the watch (its PCM file) to [toUserName]; one upload at a time. */
    fun sendVoice(toUserName: String, file: File) {
        // Returns without a message while an upload is running, so that voice file is not sent.
        if (voiceUploading) return
        voiceUploading = true
        AndroidNetworking.upload("$baseUrl/message/voice")
            .addMultipartFile("voice", file)
            .addBodyParameter("key", savedAuthKey)
            .addBodyParameter("toUserName", toUserName)
            .setPriority(Priority.HIGH)
            .build()
            .getAsParsed((object : TypeToken<WxResponse<Any>>() {}).type, SendVoiceResponseListener(file))
    }

    fun onSendFailed() {
        // The toast is posted to the UI thread, so any thread may call this.
        ThreadUtils.runOnUiThread { ToastUtils.showLong(R.string.request_error) }
    }

    /** A voice reply recognised as [text] goes to its contact as text. */
    fun sendVoiceReplyAsText(text: String) = sendTextMessage(voiceReplyTo, text)

    /** A message for the wearer (e.g. that the voice was not understood) goes to the watch. */
    fun sendTextVoiceOf(text: String) {
        // Shown as a message addressed to voiceReplyTo, the contact of the current voice reply.
        BleConnector.sendObject(
            BleKey.CHAT_MESSAGE, BleKeyFlag.UPDATE,
            BleChatMessage(mType = BleChatMessage.TYPE_WECHAT, mToUserId = voiceReplyTo, mTime = System.currentTimeMillis(), mContent = text)
        )
    }

    /** A message that came in through the gateway, shown on the watch under its sender. */
    private fun sendMessageToDevice(message: Message) {
        // The sender's name is used for both the sender ID and the sender name. create_time is
        // multiplied by 1000, so 12 becomes 12000 in mTime.
        BleConnector.sendObject(
            BleKey.CHAT_MESSAGE, BleKeyFlag.UPDATE,
            BleChatMessage(
                mType = BleChatMessage.TYPE_WECHAT, mFromUserId = message.from_user_name.str,
                mFromUserName = message.from_user_name.str, mToUserId = message.to_user_name.str,
                mTime = message.create_time * 1000, mContent = message.content.str
            )
        )
    }

    /** A voice reply from the watch: its audio is decoded and recognised, the text goes to the contact. */
    fun onChatVoice(voice: BleChatVoice) {
        // Handles a voice reply in three phases. Start resets the target contact, empties the PCM
        // file, starts the decoder writing into it, starts recognition unless it is already
        // running, and writes the first packet. Go-on writes a packet. Any other status ends the
        // reply: it writes the last packet, stops the decoder, sends the whole PCM through the
        // pipe, and uploads the file in normal mode.
        when (voice.mStatus) {
            BleChatVoice.TRANSFER_STATUS_START -> {
                voiceReplyTo = voice.mToUserId
                FileUtils.delete(pcmFile)
                opusManager.startDecodeStream(DecodeStreamFileWriter())
                if (!isRecognizing) ThreadUtils.executeByIo(SpeechRecognizeTask())
                opusManager.writeAudioStream(voice.mPacket)
            }
            BleChatVoice.TRANSFER_STATUS_GO_ON -> opusManager.writeAudioStream(voice.mPacket)
            else -> {
                opusManager.writeAudioStream(voice.mPacket)
                opusManager.stopDecodeStream()
                // The decoded file goes through the pipe in one go. A failed read becomes an empty
                // array, and any write error is swallowed.
                runCatching { pipedOutputStream?.write(FileIOUtils.readFile2BytesByStream(pcmFile) ?: ByteArray(0)) }
                // Closing the output end marks end of input for the Runner reading the other end.
                runCatching { pipedOutputStream?.close() }
                if (voice.mMode == BleChatVoice.MODE_NORMAL && pcmFile.exists()) sendVoice(voiceReplyTo, pcmFile)
            }
        }
    }

    /**
     * Created on first use.
     */
    private val opusManager by lazy { OpusManager() }

    /**
     * First check after 1 s, then every 1 s.
     */
    private fun onRecognizeStarted() {
        val timer = Timer()
        timer.schedule(RecognizeCheckTask(timer), 1000, 1000)
    }

    /**
     * Runs on the timer thread. Clearing the fields lets the next start build fresh pipes and a
     * fresh runner.
     */
    private fun onRecognizeStopped() {
        runCatching { pipedOutputStream?.close() }
        runCatching { pipedInputStream?.close() }
        pipedOutputStream = null
        pipedInputStream = null
        runner = null
    }

    private fun onRecognizeResult(text: String) = sendVoiceReplyAsText(text)

    private fun onRecognizeError(message: String) = sendTextVoiceOf(message)

    /** A command of the watch's chat app: a login asked for or cancelled, a logout, a check. */
    fun onChatApp(app: BleChatApp) {
        // Commands for other chat types are ignored.
        if (app.mType != BleChatApp.TYPE_WECHAT) return
        when (app.mCommand) {
            BleChatApp.COMMAND_LOGIN_QRCODE -> getQrCode()
            BleChatApp.COMMAND_GET_DUAL_CODE -> getDualQrCode()
            BleChatApp.COMMAND_LOGIN_CANCEL -> {
                // Cancelling bumps both counters, so pending code replies, profile checks and
                // polling for the current login are all dropped. Nothing is sent to the watch.
                loginGeneration++
                pollGeneration++
            }
            // The watch asked for the logout, so it is not told again.
            BleChatApp.COMMAND_LOGOUT -> logout(null, false)
            // Answers success with the nickname, or failure with "".
            BleChatApp.COMMAND_LOGIN_CHECK -> sendChatAppToDevice(
                if (isLoggedIn()) BleChatApp.COMMAND_LOGIN_SUCCESS else BleChatApp.COMMAND_LOGIN_FAILED,
                if (isLoggedIn()) profileNickName() else ""
            )
        }
    }

    /**
     * Every login command uses the same BLE object; content carries the code URL or the nickname.
     */
    private fun sendChatAppToDevice(command: Int, content: String = "") {
        BleConnector.sendObject(BleKey.CHAT_APP, BleKeyFlag.UPDATE, BleChatApp(BleChatApp.TYPE_WECHAT, command, mContent = content))
    }

    /** Hears the watch's chat app and voice replies, from the BLE start on. */
    private val chatCallback = object : BleHandleCallback {
        override fun onChatAppUpdate(chatApp: BleChatApp) = onChatApp(chatApp)
        override fun onReadChatApp(chatApp: BleChatApp) = onChatApp(chatApp)
        // Voice of other chat types is ignored.
        override fun onChatVoiceUpdate(voice: BleChatVoice) {
            if (voice.mType == BleChatVoice.TYPE_WECHAT) onChatVoice(voice)
        }
        override fun onChatMessageUpdate(chatMessage: BleChatMessage) {
            // Text typed on the watch goes to its mToUserId through the gateway.
            if (chatMessage.mType == BleChatMessage.TYPE_WECHAT) sendTextMessage(chatMessage.mToUserId, chatMessage.mContent)
        }
    }

    /**
     * Must run before the watch's commands can reach this object: it registers the BLE callback,
     * then refreshes a saved key.
     */
    fun init() {
        BleConnector.addHandleCallback(chatCallback)
        initWx()
    }
}
