package com.telnevio.smartv3.biz.voice.v2

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.telnevio.smartv3.R
import com.telnevio.smartv3.biz.AIManager
import com.telnevio.smartv3.biz.voice.RecordingManager
import com.telnevio.smartv3.biz.voice.ai.WebSocketManager
import com.telnevio.smartv3.network.GetAIAudioToTextV3
import com.telnevio.smartv3.network.NetWorkUtils
import com.telnevio.smartv3.util.MicrosoftSDKManage
import com.telnevio.smartv3.util.getStringRes
import org.json.JSONObject
import java.io.File

/**
 * Speech recognition of a watch recording: the audio of one recording is gathered (or, in the
 * watch's chat with the AI socket, streamed to it) and, when the recording ends, recognised by the
 * backend's speech service; the text, or the error, goes to the callback.
 */
object AIIdentificationManager {
    private const val TAG = "AIManagerV2 AIIdentificationManager"
    private val mAudioFile by lazy { File(PathUtils.getExternalAppDataPath() + "/files/identification.audio") }
    private var mCallback: OnIdentificationCallback? = null
    private var mAIMode = -1
    private var isEarPhone = false
    private var isStream = false

    /** Results of the phone's streaming recognition, when that is what recognises the wearer. */
    val microsoftCallBack = object : MicrosoftSDKManage.SpeechCallback {
        override fun onIdentifyResults(status: Int, text: String) {
            if (text.isEmpty()) return
            if (status == 2) mCallback?.onComplete(text) else mCallback?.onProcessComplete(text)
        }

        override fun onStartTransmission() {
            mCallback?.onStartSuccess()
        }

        override fun onStopTransmission() {
            mCallback?.onEndSuccess()
        }
    }

    /** The watch's chat with the phone goes to the AI socket, which recognises and answers itself. */
    private fun isSocketChat(): Boolean =
        DeviceFeatures.isDevicePhoneChatSupported() && DeviceFeatures.isWebSocketAiSupported() &&
            VoiceManagerV2.isSupportDevicePhoneVoiceAIChat()

    /**
     * A recording starts. An earphone recording is made by the phone ([recordCallback] hears it);
     * else the watch's audio follows through [identificationProcess]. With [stream] the phone's
     * streaming recognition gets the audio as it comes.
     */
    fun identificationBegins(
        earPhone: Boolean,
        callback: OnIdentificationCallback,
        stream: Boolean,
        aiMode: Int,
        recordCallback: RecordingManager.OnRecordingCallback
    ) {
        BaseBleLogger.debug("$TAG identificationBegins earPhone=$earPhone stream=$stream aiMode=$aiMode")
        mCallback = callback
        mAIMode = aiMode
        isEarPhone = earPhone
        isStream = stream
        deleteFile()
        if (earPhone) {
            RecordingManager.getInstance().startRecording(recordCallback)
            return
        }
        if (stream) VoiceManagerV2.initMicrosoftSDKManage()
        if (isSocketChat()) WebSocketManager.sendStartListenMessage(false)
        callback.onStartSuccess()
    }

    /** Audio of the running recording. */
    fun identificationProcess(data: ByteArray) {
        when {
            isEarPhone -> return
            isSocketChat() -> WebSocketManager.sendAudioStreamWithBuffer(data)
            isStream -> MicrosoftSDKManage.getInstance().writeAudio(data)
            else -> FileIOUtils.writeFileFromBytesByStream(mAudioFile, data, true)
        }
    }

    /** The recording ended: its audio is recognised. */
    fun identificationCompleted() {
        val callback = mCallback ?: return
        when {
            isEarPhone -> return
            isSocketChat() -> {
                WebSocketManager.sendStopListenMessage()
                callback.onEndSuccess()
            }
            isStream -> return
            else -> recognize(mAudioFile, if (VoiceManagerV2.isVoiceAiChatContext()) "opus" else "pcm", { text ->
                callback.onEndSuccess()
                callback.onComplete(text)
            }, { error ->
                callback.onEndSuccess()
                callback.onIdentificationError(error)
            })
        }
    }

    /** Has the backend recognise the audio [file] (Opus frames or 16 kHz PCM, as [format] says). */
    fun recognize(file: File, format: String, onText: (String) -> Unit, onError: (String) -> Unit) {
        if (!FileUtils.isFileExists(file) || file.length() == 0L) {
            onError(getStringRes(R.string.speech_recognition_error))
            return
        }
        AndroidNetworking.upload(NetWorkUtils.getBaseUrl(GetAIAudioToTextV3.URL)).addHeaders(NetWorkUtils.getHeadersMap())
            .addQueryParameter("model", AIManager.getXModel(mAIMode))
            .addQueryParameter("format", format)
            .addMultipartFile("audioFile", file)
            .setTag(TAG)
            .setPriority(Priority.HIGH)
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject?) {
                    val text = response?.optString("data").orEmpty()
                    BaseBleLogger.debug("$TAG recognize -> $text")
                    if (text.isNotEmpty()) onText(text) else onError(getStringRes(R.string.speech_recognition_error))
                }

                override fun onError(error: ANError) {
                    BaseBleLogger.debug("$TAG recognize error -> ${error.message}")
                    onError(getStringRes(R.string.voice_assistant_network_error))
                }
            })
    }

    /** Forgets the last recording's audio. */
    fun deleteFile() {
        FileUtils.delete(mAudioFile)
    }

    /** What a recognition tells: its start, passing and final text, its end and its error. */
    interface OnIdentificationCallback {
        fun onStartSuccess()
        fun onComplete(text: String)
        fun onProcessComplete(text: String)
        fun onEndSuccess()
        fun onIdentificationError(msg: String)
    }
}
