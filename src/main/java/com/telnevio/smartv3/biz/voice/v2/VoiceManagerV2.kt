/*
 * Runs the phone side of watch voice sessions. A BLE handler reads each record packet's status to
 * start, feed, end, cancel or replay a session. Audio goes either to AIIdentificationManager in
 * 40-byte slices or into an OpusManager decode stream, and every data packet is also appended to a
 * local record.opus file. Three callback objects return recognition, AI model and recording
 * results: they send text to the watch as BleVoice objects and pass events to registered
 * VoiceHandleCallback listeners on the main thread. init must run before packets arrive; each
 * start packet rewrites mVoiceMode, mAIMode and isSpeechRecRunning, which the mode predicates then
 * read.
 */
package com.telnevio.smartv3.biz.voice.v2

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.android.mltcode.paycertificationapi.AppConfigHelper
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.EventKeys
import com.android.mltcode.paycertificationapi.EventSubscribe
import com.androidnetworking.AndroidNetworking
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.telnevio.smartv3.R
import com.telnevio.smartv3.biz.AISparkChainManager
import com.telnevio.smartv3.biz.AIWatchFaceManager
import com.telnevio.smartv3.biz.voice.DcsTtsPlayer
import com.telnevio.smartv3.biz.voice.OpusManager
import com.telnevio.smartv3.biz.voice.RecordingManager
import com.telnevio.smartv3.biz.voice.VoiceMessage
import com.telnevio.smartv3.biz.voice.VoicePlayer
import com.telnevio.smartv3.biz.voice.WebSocketRecordCallback
import com.telnevio.smartv3.biz.voice.ai.WebSocketManager
import com.telnevio.smartv3.model.AIAnswer
import com.telnevio.smartv3.model.AIFunctionType
import com.telnevio.smartv3.model.AITranslation
import com.telnevio.smartv3.ui.ai_note.AiNoteUtil
import com.telnevio.smartv3.util.MicrosoftSDKManage
import com.telnevio.smartv3.util.getConfigValue
import com.telnevio.smartv3.util.getStringRes
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleRecordPacket
import com.valrevia.smable3.entity.BleVoice
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref

/**
 * The BLE callback, the identification and model callbacks and public callers all share this state
 * without locking; only the listener list is a concurrent collection.
 */
object VoiceManagerV2 {
    private const val TAG = "AIManagerV2 VoiceManagerV2"
    /**
     * deleteFiles removes it at each session start and every data packet appends to it, so it
     * holds only the current session's raw bytes.
     */
    private val mOpusFile = File(PathUtils.getExternalAppDataPath() + "/files/record.opus")
    private var mOpusManager: OpusManager? = null
    /**
     * A CopyOnWriteArrayList lets listeners be added or removed while a posted notification is
     * iterating, without a ConcurrentModificationException.
     */
    private val mVoiceHandleCallbacks by lazy { CopyOnWriteArrayList<VoiceHandleCallback>() }
    /**
     * When true, notifyCallback reaches only the most recently added listener instead of all of
     * them.
     */
    private var isAloneCallback = false
    /**
     * deleteFiles sets this from the clock at each session start; it stays empty until the first
     * session.
     */
    var mSavePcmTime = ""//保存数据文件名的时间
    //正在进行语音识别
    var isSpeechRecRunning = false
    //语音对话模式
    private var mVoiceMode = 0
    private lateinit var mApp: Application
    /**
     * -1 means no AI mode. A start packet sets 0 to 3 only when the config allows AI mode
     * switching and the packet carries one of those values. The value is passed to identification
     * and to AIModelManagerV2.textAIFunction.
     */
    var mAIMode = -1
        private set
    /**
     * Every listener notification is posted here, so listeners run on the main thread even when
     * BLE, SDK or socket callbacks fire on other threads.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    private const val FIRST_IDENTIFY_TIME = 2000L
    /**
     * initMicrosoftSDKManage resets this to FIRST_IDENTIFY_TIME each time it runs.
     */
    private var microsoftTime: Long = FIRST_IDENTIFY_TIME

    /**
     * init registers this with BleConnector and destroy removes it.
     */
    private val mBleHandleCallback = object : BleHandleCallback {
        override fun onSessionStateChange(flag: Boolean) {
            // When the session turns false, any note recording in progress in AiNoteUtil is
            // stopped.
            if (!flag) {
                AiNoteUtil.stop()
            }
        }

        override fun onReceiveRecordPacket(recordPacket: BleRecordPacket) {
            // Packets in modes 6 and 7 skip the status handling below; their mode is stored and
            // they are handed to AiNoteUtil.
            if (recordPacket.mMode != 6 && recordPacket.mMode != 7) {
                // Handled status values are 0 start, 1 data, 2 end, 3 cancel and 5 replay; any
                // other value does nothing.
                when (recordPacket.mStatus) {
                    // TRANSFER_STATUS_START
                    0 -> {
                        // A second start while a session is running is logged and dropped, so the
                        // running session's state and files are left untouched.
                        if (isSpeechRecRunning) {
                            BaseBleLogger.error("$TAG BleRecordPacket TRANSFER_STATUS_START isInputAudioSteam = $isSpeechRecRunning")
                            return
                        }
                        // Old files are removed before the new mode is stored, so each session
                        // gets a fresh record.opus and timestamp.
                        deleteFiles()
                        mAIMode = -1
                        // For example, a packet with mAIMode 2 sets mAIMode to 2. A packet with 5,
                        // or any value when switching is unsupported, leaves it at -1.
                        if (AppConfigHelper.isAiModeSwitchSupported()) {
                            when (recordPacket.mAIMode) {
                                0 -> {
                                    mAIMode = 0
                                }

                                1 -> {
                                    mAIMode = 1
                                }

                                2 -> {
                                    mAIMode = 2
                                }

                                3 -> {
                                    mAIMode = 3
                                }
                            }
                        }
                        // The flag and mode are set before the checks below because isTranslation,
                        // isConductEarPhone and the chat checks all read mVoiceMode.
                        isSpeechRecRunning = true
                        mVoiceMode = recordPacket.mMode
                        BaseBleLogger.error("$TAG BleRecordPacket TRANSFER_STATUS_START mAIMode = $mAIMode , mVoiceMode =  $mVoiceMode")
                        if (isTranslation()) {
                            AITranslationManager.setTranslationLanguage(recordPacket)
                        }

                        // Both branches pass isConductEarPhone(), so the flag is true here and
                        // false below. Only the other branch also uses the start packet's own
                        // audio.
                        if (isConductEarPhone()) {
                            AIIdentificationManager.identificationBegins(isConductEarPhone(), identificationCallback, false, mAIMode, recordCallBack)
                        } else {
                            AIIdentificationManager.identificationBegins(isConductEarPhone(), identificationCallback, false, mAIMode, recordCallBack)
                            if (DeviceFeatures.isDevicePhoneChatSupported() && DeviceFeatures.isWebSocketAiSupported() && isSupportDevicePhoneVoiceAIChat() && !isVoiceAIIdentify()) {
                                // The packet is split into 40-byte slices and fed in order; for
                                // example, a 100-byte packet gives slices of 40, 40 and 20 bytes.
                                val chunkedList = recordPacket.mPacket.toList().chunked(40)
                                for (bytes in chunkedList) {
                                    AIIdentificationManager.identificationProcess(bytes.toByteArray())
                                }
                            } else if (isVoiceAiChatContext()) { // 语音识别业务
                                val chunkedList = recordPacket.mPacket.toList().chunked(40)
                                for (bytes in chunkedList) {
                                    AIIdentificationManager.identificationProcess(bytes.toByteArray())
                                }
                            } else {
                                // Any decode stream left from an earlier session is stopped before
                                // a new one starts with a fresh DecodeStreamCallback, and the
                                // start packet becomes its first input.
                                mOpusManager?.stopDecodeStream()
                                mOpusManager?.startDecodeStream(DecodeStreamCallback())
                                mOpusManager?.writeAudioStream(recordPacket.mPacket)
                            }
                        }
                    }

                    // 录音数据
                    1 -> {
                        // Every data packet is appended, whatever routing follows; the file was
                        // removed at session start.
                        FileIOUtils.writeFileFromBytesByStream(mOpusFile, recordPacket.mPacket, true)
                        // Uses the same routing as the start packet, but checks the current
                        // mVoiceMode, which onAIResultConsumption may have changed since the
                        // start.
                        if (DeviceFeatures.isDevicePhoneChatSupported() && DeviceFeatures.isWebSocketAiSupported() && isSupportDevicePhoneVoiceAIChat() && !isVoiceAIIdentify()) {
                            val chunkedList = recordPacket.mPacket.toList().chunked(40)
                            for (bytes in chunkedList) {
                                AIIdentificationManager.identificationProcess(bytes.toByteArray())
                            }
                        } else if (isVoiceAiChatContext()) { // 语音识别业务
                            val chunkedList = recordPacket.mPacket.toList().chunked(40)
                            for (bytes in chunkedList) {
                                AIIdentificationManager.identificationProcess(bytes.toByteArray())
                            }
                        } else {
                            // On the Opus path, data arriving after an end or cancel is still
                            // saved to the file but is not decoded.
                            if (isSpeechRecRunning) {
                                mOpusManager?.writeAudioStream(recordPacket.mPacket)
                            }
                        }
                    }

                    // TRANSFER_STATUS_END
                    2 -> {
                        BaseBleLogger.error("$TAG BleRecordPacket TRANSFER_STATUS_END mAIMode = $mAIMode , mVoiceMode =  $mVoiceMode")
                        // The OpusManager is replaced before the running check, so even an end
                        // packet with no running session resets the decoder.
                        changeOpusManager()
                        // Only a running session is stopped and completed. identificationCompleted
                        // runs after stop, so recording and SDK streams are already halted.
                        if (isSpeechRecRunning) {
                            stop()
                            AIIdentificationManager.identificationCompleted()
                            isSpeechRecRunning = false
                        } else {
                            BaseBleLogger.error("$TAG BleRecordPacket TRANSFER_STATUS_END isSpeechRecRunning = $isSpeechRecRunning")
                        }
                    }

                    // 取消录音
                    3 -> {
                        // Cancel stops everything and replaces the decoder without calling
                        // identificationCompleted. When WebSocket AI is supported, the socket is
                        // also told to abort.
                        stop()
                        changeOpusManager()
                        isSpeechRecRunning = false
                        if (DeviceFeatures.isWebSocketAiSupported()) {
                            WebSocketManager.sendAbortMessage()
                        }
                    }

                    // 重播
                    5 -> {
                        // Replays the last TTS audio; deleteFiles clears it at each new session
                        // start.
                        DcsTtsPlayer.replayMusic()
                    }
                }
            } else {
                // The mode is stored so getVoiceMode reports the note mode while the packet is
                // saved.
                mVoiceMode = recordPacket.mMode
                AiNoteUtil.saveAiNote(recordPacket)
            }
        }
    }

    /**
     * Passes speech recognition events to listeners; onComplete also pushes the text to the watch
     * and into the AI model.
     */
    private val identificationCallback = object : AIIdentificationManager.OnIdentificationCallback {
        override fun onStartSuccess() {
            BaseBleLogger.debug("$TAG identification -> onStartSuccess")
            notifyCallback {
                it.onIdentificationStartSuccess()
            }
        }

        // The text goes to the watch as input first, then to the AI model through
        // onAIResultConsumption, and only then are listeners notified.
        override fun onComplete(text: String) {
            BaseBleLogger.debug("$TAG identification -> onComplete: $text")
            sendTranslationResult(text)
            onAIResultConsumption(text)
            notifyCallback {
                it.onIdentificationComplete(text)
            }
        }

        override fun onProcessComplete(text: String) {
            notifyCallback {
                it.onIdentificationProcessComplete(text)
            }
        }

        override fun onEndSuccess() {
            BaseBleLogger.debug("$TAG identification -> onEndSuccess: ")
            notifyCallback {
                it.onIdentificationEndSuccess()
            }
        }

        override fun onIdentificationError(msg: String) {
            BaseBleLogger.debug("$TAG identification -> onError: $msg")
            notifyCallback {
                it.onIdentificationError(msg)
            }
        }

    }
    /**
     * getAIModelCallback returns this object. Each event is only passed to listeners; nothing is
     * sent to the watch here.
     */
    private val mAIModelCallback = object : AIModelManagerV2.OnAIModelCallback {
        override fun onComplete(text: String) {
            BaseBleLogger.debug("$TAG mAIModelCallback -> onComplete: $text")
            notifyCallback {
                it.onAIModelComplete(text)
            }
        }

        override fun onAIModelError(msg: String) {
            BaseBleLogger.debug("$TAG onAIModelError -> onComplete: $msg")
            notifyCallback {
                it.onAIModelAIModelError(msg)
            }
        }

        override fun onProcessComplete(text: String) {
            BaseBleLogger.debug("$TAG mAIModelCallback -> onProcessComplete: $text")
            notifyCallback {
                it.onAIModelProcessComplete(text)
            }
        }

    }
    /**
     * Passes recording events to listeners; final results are also sent to the watch and the AI
     * model.
     */
    private val recordCallBack = object : RecordingManager.OnRecordingCallback {
        override fun onBeforeRecording() {
            BaseBleLogger.debug("$TAG onRecordResult -> onBeforeRecording")
            notifyCallback {
                it.onRecordingBeforeRecording()
            }
        }

        override fun onStartRecording() {
            BaseBleLogger.debug("$TAG onRecordResult ->onStartRecording")
            notifyCallback {
                it.onRecordingStartRecording()
            }
        }

        override fun onStopRecording() {
            BaseBleLogger.debug("$TAG onRecordResult -> onStopRecording")
            notifyCallback {
                it.onRecordingStop()
            }
        }

        override fun onRecordResult(result: AITranslation?) {
            // Only a result with status 2 is treated as final. Other results, including null, are
            // only logged and passed to listeners.
            if (result != null && result.status == 2) {
                sendTranslationResult(result.text)
                onAIResultConsumption(result.text)
            }
            BaseBleLogger.debug("$TAG onRecordResult -> result: $result")
            notifyCallback {
                it.onRecordingResult(result)
            }
        }

        override fun onRecordResultError(error: String) {
            BaseBleLogger.debug("$TAG onRecordResultError -> error: $error")
            notifyCallback {
                it.onRecordingResultError(error)
            }
        }

    }

    fun getAIModelCallback(): AIModelManagerV2.OnAIModelCallback {
        return mAIModelCallback
    }

    fun getVoiceMode(): Int {
        return mVoiceMode
    }

    /**
     * mApp must be set here before initMicrosoftSDKManage is called, since that reads the lateinit
     * field.
     */
    fun init(app: Application) {
        mApp = app
        AITranslationManager.init(mApp)
        addHandleCallback()
        // The OpusManager is built only once. If its constructor throws, mOpusManager stays null,
        // and every later ?. call on it does nothing until changeOpusManager succeeds.
        if (null == mOpusManager) {
            try {
                mOpusManager = OpusManager()
            } catch (e: Exception) {
                e.printStackTrace()
                BaseBleLogger.debug("$TAG -> opus init error！！！")
            }
        }
        RecordingManager.getInstance().init(app)
        RecordingManager.getInstance().registerSCOReceiver(app)
        // The speech key is passed to MicrosoftSDKManage only when the config value is non-empty.
        val configValue = getConfigValue("sma-speech-key")
        if (configValue.isNotEmpty()) {
            MicrosoftSDKManage.getInstance().setKey(configValue)
        }
        if (DeviceFeatures.isWebSocketAiSupported()) {
            WebSocketManager.init(app, false)
            // The AI socket's recognised question and streamed answer go to the watch and the chat history
            WebSocketManager.mOnCallback = WebSocketRecordCallback(StringBuilder(), Ref.ObjectRef<AIAnswer>().apply { element = AIAnswer(AIFunctionType.AI) })
        }
        // Listeners added before init are dropped. The default listener keeps the chat history and
        // tells the watch of errors. In alone mode it only gets events while no other listener has
        // been added after it.
        removeVoiceHandleCallbackAll()
        addVoiceHandleCallback(VoiceManagerV2InitCallback())
    }

    private fun addHandleCallback() {
        BleConnector.addHandleCallback(mBleHandleCallback)
    }

    //更换opus
    private fun changeOpusManager() {
        // Releases the current decoder and builds a new one. The field is nulled first, so a
        // failing constructor leaves null instead of a released instance.
        try {
            mOpusManager?.stopDecodeStream()
            mOpusManager?.release()
            mOpusManager = null
            mOpusManager = OpusManager()
        } catch (e: Exception) {
            e.printStackTrace()
            BaseBleLogger.debug("$TAG -> opus init error！！！")
        }
    }

    // 删除上次的录音文件
    private fun deleteFiles() {
        // Also clears the identification file and the TTS replay file. mSavePcmTime gets an
        // underscore-separated time from year to second, formatted with an English locale.
        FileUtils.delete(mOpusFile)
        AIIdentificationManager.deleteFile()
        DcsTtsPlayer.deleteReplayMusic()
        mSavePcmTime = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.ENGLISH).format(System.currentTimeMillis())
    }

    /**
     * Resets the Microsoft SDK, initialises it again with mApp and registers
     * AIIdentificationManager's callback under TAG. init must have run first, or reading mApp
     * throws.
     */
    fun initMicrosoftSDKManage() {
        MicrosoftSDKManage.getInstance().reset()
        MicrosoftSDKManage.getInstance().init(mApp)
        MicrosoftSDKManage.getInstance().addCallback(AIIdentificationManager.microsoftCallBack, TAG)
        microsoftTime = FIRST_IDENTIFY_TIME
    }

    /**
     * Chooses single or broadcast delivery when called; the listener call itself happens later on
     * the main thread.
     */
    private fun notifyCallback(function: (VoiceHandleCallback) -> Unit) {
        if (isAloneCallback) {
            onAloneNotifyVoiceHandlers(function)
        } else {
            onAllNotifyVoiceHandlers(function)
        }
    }

    /**
     * The empty check and last() run when the posted block runs, so the target is the last
     * listener at that moment, not when the event fired.
     */
    private fun onAloneNotifyVoiceHandlers(function: (VoiceHandleCallback) -> Unit) {
        mHandler.post {
            if (mVoiceHandleCallbacks.isNotEmpty()) {
                function(mVoiceHandleCallbacks.last())
            }
        }
    }

    private fun onAllNotifyVoiceHandlers(function: (VoiceHandleCallback) -> Unit) {
        mHandler.post {
            if (mVoiceHandleCallbacks.isNotEmpty()) {
                mVoiceHandleCallbacks.forEach {
                    function(it)
                }
            }
        }
    }

    private fun removeHandleCallback() {
        BleConnector.removeHandleCallback(mBleHandleCallback)
    }

    /**
     * All text sent to the watch from this object passes through here; nothing is sent when the
     * device feature blocks audio text.
     */
    fun senAudioTextToDevice(voice: BleVoice) {
        if (!DeviceFeatures.isAudioTextBlocked()) {
            BleConnector.sendObject(BleKey.AUDIO_TEXT, BleKeyFlag.UPDATE, voice)
        }
    }

    /**
     * 发送错误信息
     */
    fun sendError(text: String = Utils.getApp().getString(R.string.request_error)) {
        // Clears the running flag without stopping recording or identification. The text is sent
        // untrimmed, with the same leading 0 as sendTranslationResultInput.
        isSpeechRecRunning = false
        val voice = BleVoice(0, 0, mVoiceMode, null, System.currentTimeMillis(), text)
        senAudioTextToDevice(voice)
    }


    /**
     * 语音翻译-发送文本
     *
     * @param inputText  输入文字
     * @param outputText 输出文字
     */
    fun sendTranslationResult(inputText: String? = null, outputText: String? = null) {
        // Each side is sent only when it is non-null, and an empty string still counts. For
        // example, (errorText, "") sends two messages, the second one empty.
        inputText?.let {
            sendTranslationResultInput(it)
        }
        outputText?.let {
            sendTranslationResultOutput(it)
        }
    }

    fun sendTranslationResultInput(inputText: String) {
        val voice = BleVoice(
            0, 0, mVoiceMode, null, System.currentTimeMillis(), inputText.trim()
        )
        senAudioTextToDevice(voice)
    }

    /**
     * Differs from the input variant only in the leading 1 instead of 0; both trim the text.
     */
    fun sendTranslationResultOutput(outputText: String) {
        val voice = BleVoice(
            1, 0, mVoiceMode, null, System.currentTimeMillis(), outputText.trim()
        )
        senAudioTextToDevice(voice)
    }

    /**
     * AI结果处理--语音识别 AI结果
     *
     * @param resultMsg  返回信息
     * @param mVoiceMode 语音模式
     */
    fun onAIResultConsumption(resultMsg: String? = null, mVoiceMode: Int = -1) {
        // For example, "hello" with mVoiceMode 10 sets the mode to 10, then runs the model with
        // the current mAIMode. A null or "" message instead sends the recognition error text
        // followed by an empty output message.
        if (resultMsg?.isNotEmpty() == true) {
            if (mVoiceMode != -1) {
                VoiceManagerV2.mVoiceMode = mVoiceMode
            }
            AIModelManagerV2.textAIFunction(resultMsg, mAIModelCallback, mAIMode)
        } else {
            sendTranslationResult(getStringRes(R.string.speech_recognition_error), "")
        }
    }

    /**
     * AI识别模型处理失败--语音识别错误
     *
     * @param input  手机端识别文本
     * @param output 未使用
     */
    internal fun onAIModelIdentificationError(input: String? = null, output: String? = null) {
        // The common error text goes to the watch as output, after the phone-recognised input if
        // one is given.
        sendTranslationResult(input, getStringRes(R.string.voice_assistant_common_error))
        if (isSupportDevicePhoneVoiceAIChat()) {
            val sp = AppPreferences.getSPUtils()
            // The stored history is a JSON array kept under the class name plus "_list". Any read
            // or parse failure, including a missing value, gives an empty list, and nothing is
            // changed.
            val messages: List<VoiceMessage> = try {
                JsonParser.parseString(sp.getString(VoiceMessage::class.java.name + "_list"))
                    .asJsonArray
                    .map { Gson().fromJson(it, VoiceMessage::class.java) }
            } catch (e: Exception) {
                emptyList()
            }
            val list = messages.toMutableList()
            if (list.isNotEmpty()) {
                val lastMsg = list.last()
                // Only a last message with status 1 is rewritten, to status 0 with the error text;
                // it is then saved and announced through the SEND_VOICE event.
                if (lastMsg.mStatus == 1) {
                    lastMsg.mStatus = 0
                    lastMsg.mContent = getStringRes(R.string.voice_assistant_common_error)
                    AppPreferences.getSPUtils().put(VoiceMessage::class.java.name + "_list", Gson().toJson(list))
                    EventKeys.postEvent("SEND_VOICE")
                }
            }
        }
    }

    /**
     * The mode predicates all read the shared mVoiceMode. Mode 4 counts both as translation and as
     * conduct earphone, so both paths apply to it.
     */
    fun isTranslation(): Boolean {
        return mVoiceMode == 2 || mVoiceMode == 4
    }

    /**
     * Needs both mode 10 and device support; otherwise, mode-10 audio takes the Opus path.
     */
    fun isVoiceAiChatContext(): Boolean {
        return mVoiceMode == 10 && DeviceFeatures.isVoiceAiChatSupported()
    }

    fun isSupportAIWatchface(): Boolean {
        return mVoiceMode == 1 && DeviceFeatures.isAiWatchfaceSupported()
    }

    /**
     * 是否支持设备和手机聊天
     *
     * @return boolean
     */
    fun isSupportDevicePhoneVoiceAIChat(): Boolean {
        return mVoiceMode == 0
    }

    /**
     * The BLE handler sends mode-6 packets to AiNoteUtil, so this is true only after mVoiceMode is
     * set to 6 elsewhere, for example through onAIResultConsumption.
     */
    fun isVoiceAIIdentify(): Boolean {
        return mVoiceMode == 6
    }

    fun isConductEarPhone(): Boolean {
        return mVoiceMode == 3 || mVoiceMode == 4
    }

    /**
     * Duplicates are ignored, so a listener is notified at most once per event. Insertion order
     * decides which listener alone mode picks.
     */
    fun addVoiceHandleCallback(mVoiceHandleCallback: VoiceHandleCallback) {
        if (!isVoiceHandlerCallbackExist(mVoiceHandleCallback)) {
            mVoiceHandleCallbacks.add(mVoiceHandleCallback)
        }
    }

    fun isVoiceHandlerCallbackExist(mVoiceHandleCallback: VoiceHandleCallback): Boolean {
        return mVoiceHandleCallbacks.contains(mVoiceHandleCallback)
    }

    /**
     * Does nothing for a listener that is not in the list.
     */
    fun removeVoiceHandleCallback(mVoiceHandleCallback: VoiceHandleCallback) {
        if (isVoiceHandlerCallbackExist(mVoiceHandleCallback)) {
            mVoiceHandleCallbacks.remove(mVoiceHandleCallback)
        }
    }

    fun removeVoiceHandleCallbackAll() {
        mVoiceHandleCallbacks.clear()
    }

    fun setAloneCallBack(isAloneCallback: Boolean) {
        VoiceManagerV2.isAloneCallback = isAloneCallback
    }

    /**
     * Halts recording, the Microsoft SDK, SparkChain, TTS, the watch face stream and voice
     * playback. It does not clear isSpeechRecRunning; callers reset that themselves.
     */
    fun stop() {
        RecordingManager.getInstance().stopRecording()
        MicrosoftSDKManage.getInstance().stop()
        AISparkChainManager.release()
        DcsTtsPlayer.stop()
        AIWatchFaceManager.stopStream()
        BaseBleLogger.debug("$TAG -> AndroidNetworking.cancelAll stop ")
        // Cancels every pending AndroidNetworking request in the app, not only voice requests.
        AndroidNetworking.cancelAll()
        VoicePlayer.stop()
    }

    /**
     * Unregisters the BLE handler after stopping, so no more packets arrive until init registers
     * it again.
     */
    fun destroy() {
        stop()
        removeHandleCallback()
        mOpusManager?.release()
        mOpusManager = null
    }

    /**
     * 开始无设备的语音识别
     *
     * @param type    录音模式
     */
    private fun startPhoneRecordingIdentification(type: Int) {
        // The mode is set before starting so that the callbacks read it. Identification then
        // starts with the earphone flag true and AI mode -1, with no start packet involved.
        mVoiceMode = type
        AIIdentificationManager.identificationBegins(true, identificationCallback, false, -1, recordCallBack)
    }

    /**
     * Runs stop when a STOP_VOICE event is posted; isSpeechRecRunning is left unchanged.
     */
    @EventSubscribe(tag = "STOP_VOICE")
    fun onStopVoice(data: Any) {
        BaseBleLogger.debug("$TAG onStopVoice")
        stop()
    }
}
