package com.telnevio.smartv3.biz.wa

import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.baidu.ai.speech.realtime.full.connection.Runner
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telnevio.smartv3.biz.voice.OpusManager
import com.android.mltcode.paycertificationapi.NaviPodManager
import com.telnevio.smartv3.biz.wa.data.WAMessage
import com.telnevio.smartv3.biz.wa.data.WAProfile
import com.telnevio.smartv3.biz.wx.TextMessage
import com.telnevio.smartv3.biz.wa.data.WAResponse
import com.telnevio.smartv3.biz.wa.data.WAToken
import com.telnevio.smartv3.biz.wa.data.WAUserInfo
import com.telnevio.smartv3.biz.wx.BleScope
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleChatApp
import com.valrevia.smable3.entity.BleChatMessage
import com.valrevia.smable3.entity.BleChatVoice
import kotlinx.coroutines.launch
import java.io.File
import java.io.PipedInputStream
import java.io.PipedOutputStream
import java.util.Timer
import java.util.UUID
import kotlin.jvm.internal.Ref

/**
 * The WhatsApp gateway session of the watch's chat app: the watch asks for a login, the gateway's
 * QR code goes to the watch, and once it is scanned the watch's replies go out through the
 * gateway. While a session is open the phone's WhatsApp notifications are not forwarded by the
 * notification listener.
 */
object WAManager {

    /** Setting that points the gateway somewhere else (the stand-in on this machine). */
    const val KEY_BASE_URL = "WA_BASE_URL"
    private const val BASE_URL = "https://wa-gateway.example/api"
    private const val KEY_SESSION = "WA_SESSION"
    private const val KEY_TOKEN = "WA_AUTH_TOKEN"

    @Volatile
    private var connected = false

    /** Whether a gateway session is open, which then carries WhatsApp messages itself. */
    fun isConnected(): Boolean = connected

    /** This phone's session name at the gateway, made once. */
    private val session: String
        get() = AppPreferences.preferences().getString(KEY_SESSION, "").ifEmpty {
            UUID.randomUUID().toString().replace("-", "").also { AppPreferences.preferences().put(KEY_SESSION, it) }
        }

    private val baseUrl: String get() = AppPreferences.preferences().getString(KEY_BASE_URL, BASE_URL).trimEnd('/') + "/" + session

    val profileUrl: String get() = "$baseUrl/profile"
    val startSessionUrl: String get() = "$baseUrl/start-session"

    val authToken: String get() = AppPreferences.preferences().getString(KEY_TOKEN, "")

    fun saveAuthToken(token: String) = AppPreferences.preferences().put(KEY_TOKEN, token)

    fun getAuthToken(callback: ((Boolean) -> Unit)?) {
        AndroidNetworking.post("$baseUrl/generate-token")
            .setPriority(Priority.HIGH)
            .build()
            .getAsParsed(TypeToken.get(WAToken::class.java), AuthTokenListener(callback))
    }

    /** Blocks until the gateway says whether the session is logged in. */
    fun isLoggedIn(): Boolean {
        val isLogin = Ref.BooleanRef()
        checkLoginStatusBlock(authToken, isLogin)
        return isLogin.element
    }

    /** Blocks until the gateway gives the login code (the text of its QR picture), or "". */
    fun getLoginQrCode(): String {
        val result = Ref.ObjectRef<String>()
        result.element = ""
        getLoginQrCodeBlock(result)
        return result.element
    }

    /** Asks the gateway for the session's profile; the watch hears that the login holds, or that it ended. */
    fun checkLoginStatus() {
        AndroidNetworking.get(profileUrl)
            .addHeaders("Authorization", "Bearer $authToken")
            .setPriority(Priority.HIGH)
            .build()
            .getAsParsed(TypeToken.get(WAProfile::class.java), ProfileListener { ok ->
                val was = connected
                connected = ok
                if (ok && !was) connectSocket()
                if (!ok) closeSocket()
                if (ok) sendChatAppToDevice(BleChatApp.COMMAND_LOGIN_SUCCESS, userName())
                else if (was) sendChatAppToDevice(BleChatApp.COMMAND_LOGOUT)
            })
    }

    private fun userName(): String {
        val json = AppPreferences.preferences().getString(WAUserInfo::class.java.name, "")
        return runCatching { Gson().fromJson(json, WAUserInfo::class.java)?.pushname }.getOrNull() ?: ""
    }

    /** A login the watch asked for: a token if there is none, the code to the watch, then its scan is awaited. */
    fun login() {
        if (authToken.isEmpty()) {
            getAuthToken { ok -> if (ok) startLogin() else sendLoginFailedToDevice() }
        } else {
            startLogin()
        }
    }

    private fun startLogin() {
        BleScope.get().launch {
            var code = ""
            startPollingGetLoginQrCode { code = it }
            if (code.isEmpty()) {
                sendLoginFailedToDevice()
            } else {
                sendChatAppToDevice(BleChatApp.COMMAND_LOGIN_QRCODE, code)
                startPollingCheckLoginStatus()
            }
        }
    }

    fun logout(callback: ((Boolean) -> Unit)? = null) {
        connected = false
        closeSocket()
        AndroidNetworking.post("$baseUrl/logout-session")
            .addHeaders("Authorization", "Bearer $authToken")
            .setPriority(Priority.HIGH)
            .build()
            .getAsParsed(TypeToken.get(WAResponse::class.java), LogoutListener(callback))
    }

    fun sendLoggingToDevice() = sendChatAppToDevice(BleChatApp.COMMAND_LOGGING)

    fun sendLoginFailedToDevice() = sendChatAppToDevice(BleChatApp.COMMAND_LOGIN_FAILED)

    private fun sendChatAppToDevice(command: Int, content: String = "") {
        BleConnector.sendObject(BleKey.CHAT_APP, BleKeyFlag.UPDATE, BleChatApp(BleChatApp.TYPE_WHATSAPP, command, mContent = content))
    }

    /** A text reply from the watch to [phone]. */
    fun sendTextMessage(phone: String, message: String) {
        AndroidNetworking.post("$baseUrl/send-message")
            .addHeaders("Authorization", "Bearer $authToken")
            .addApplicationJsonBody(mapOf("phone" to phone, "message" to message))
            .setPriority(Priority.HIGH)
            .build()
            .getAsParsed(TypeToken.get(WAResponse::class.java), SendTextListener())
    }

    @Volatile
    private var voiceSending = false

    fun setVoiceSending(sending: Boolean) {
        voiceSending = sending
    }

    /** A voice reply from the watch (its PCM file) to [phone]; one upload at a time. */
    fun sendVoice(phone: String, file: File) {
        if (voiceSending) return
        voiceSending = true
        AndroidNetworking.upload("$baseUrl/send-voice")
            .addHeaders("Authorization", "Bearer $authToken")
            .addMultipartFile("file", file)
            .addBodyParameter("phone", phone)
            .setPriority(Priority.HIGH)
            .build()
            .getAsParsed(TypeToken.get(WAResponse::class.java), SendVoiceListener())
    }

    /** The contact the watch's last voice reply is meant for. */
    @Volatile
    private var voiceReplyTo = ""

    /** A voice reply recognised as [text] goes to its contact as text. */
    fun sendAudioText(text: String) = sendTextMessage(voiceReplyTo, text)

    /** A message for the wearer (e.g. that the voice was not understood) goes to the watch. */
    fun sendErrorMessage(message: String) {
        BleConnector.sendObject(
            BleKey.CHAT_MESSAGE, BleKeyFlag.UPDATE,
            BleChatMessage(mType = BleChatMessage.TYPE_WHATSAPP, mToUserId = voiceReplyTo, mTime = System.currentTimeMillis(), mContent = message)
        )
    }

    val pcmFile: File get() = File(Utils.getApp().cacheDir, "wa_voice.pcm")

    @Volatile
    var isRealTimeRunning = false
    var speechRunner: Runner? = null
    lateinit var pipeInput: PipedInputStream
    lateinit var pipeOutput: PipedOutputStream

    private val opusManager by lazy { OpusManager() }

    /** Watches the recognition session until it ends. */
    fun startStatusTimer() {
        val timer = Timer()
        timer.schedule(RunnerWatchdogTask(timer), 1000, 1000)
    }

    fun closePipes() {
        if (::pipeOutput.isInitialized) runCatching { pipeOutput.close() }
        if (::pipeInput.isInitialized) runCatching { pipeInput.close() }
        speechRunner = null
    }

    /** A voice reply from the watch: its audio is decoded and recognised, the text goes to the contact. */
    fun onChatVoice(voice: BleChatVoice) {
        when (voice.mStatus) {
            BleChatVoice.TRANSFER_STATUS_START -> {
                voiceReplyTo = voice.mToUserId
                FileUtils.delete(pcmFile)
                opusManager.startDecodeStream(DecodeStreamWriter())
                if (!isRealTimeRunning) ThreadUtils.executeByIo(StartRecognitionTask())
                opusManager.writeAudioStream(voice.mPacket)
            }
            BleChatVoice.TRANSFER_STATUS_GO_ON -> opusManager.writeAudioStream(voice.mPacket)
            else -> {
                opusManager.writeAudioStream(voice.mPacket)
                opusManager.stopDecodeStream()
                if (::pipeOutput.isInitialized) {
                    runCatching { pipeOutput.write(FileIOUtils.readFile2BytesByStream(pcmFile) ?: ByteArray(0)) }
                    runCatching { pipeOutput.close() }
                }
                if (voice.mMode == BleChatVoice.MODE_NORMAL && pcmFile.exists()) sendVoice(voiceReplyTo, pcmFile)
            }
        }
    }

    /** A command of the watch's chat app: a login asked for or cancelled, a logout, a check. */
    fun onChatApp(app: BleChatApp) {
        if (app.mType != BleChatApp.TYPE_WHATSAPP) return
        when (app.mCommand) {
            BleChatApp.COMMAND_LOGIN_QRCODE -> login()
            BleChatApp.COMMAND_LOGOUT -> logout()
            BleChatApp.COMMAND_LOGIN_CHECK -> checkLoginStatus()
        }
    }

    private val chatCallback = object : BleHandleCallback {
        override fun onChatAppUpdate(chatApp: BleChatApp) = onChatApp(chatApp)
        override fun onReadChatApp(chatApp: BleChatApp) = onChatApp(chatApp)
        override fun onChatVoiceUpdate(voice: BleChatVoice) {
            if (voice.mType == BleChatVoice.TYPE_WHATSAPP) onChatVoice(voice)
        }
        override fun onChatMessageUpdate(chatMessage: BleChatMessage) {
            if (chatMessage.mType == BleChatMessage.TYPE_WHATSAPP) sendTextMessage(chatMessage.mToUserId, chatMessage.mContent)
        }
    }

    /** Setting that points the gateway's socket somewhere else; "{USER_ID}" is the session. */
    const val KEY_WS_URL = "WA_WS_URL"
    private const val WS_URL = "wss://wa-gateway.example/ws/{USER_ID}"

    private var wsClient: NaviPodManager? = null

    /** The session's socket: each message that comes in for it (not one sent from it) goes on to the watch. */
    private fun connectSocket() {
        closeSocket()
        val client = NaviPodManager(AppPreferences.preferences().getString(KEY_WS_URL, WS_URL), BleScope.get(), 1) {
            if (it is TextMessage) {
                runCatching { Gson().fromJson(it.text, WAMessage::class.java) }.getOrNull()
                    ?.takeIf { m -> m.session == session && !m.fromMe && m.content.isNotEmpty() }
                    ?.let { m -> sendMessageToDevice(m) }
            }
        }
        wsClient = client
        ThreadUtils.getIoPool().submit { client.connect(session) }
    }

    private fun closeSocket() {
        wsClient?.close()
        wsClient = null
    }

    private fun sendMessageToDevice(message: WAMessage) {
        BleConnector.sendObject(
            BleKey.CHAT_MESSAGE, BleKeyFlag.UPDATE,
            BleChatMessage(
                mType = BleChatMessage.TYPE_WHATSAPP, mFromUserId = message.from.substringBefore('@'),
                mFromUserName = message.sender.pushname.ifEmpty { message.notifyName }, mTime = message.t * 1000,
                mContent = message.content
            )
        )
    }

    /** Hears the watch's chat app from the BLE start on; a saved session is checked. */
    fun init() {
        BleConnector.addHandleCallback(chatCallback)
        BleScope.get().launch { initWaBlock() }
    }
}
