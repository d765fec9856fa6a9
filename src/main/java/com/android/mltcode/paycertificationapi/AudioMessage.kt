/*
 * Describes one translation session request: language pair, model, user id, streaming and audio
 * settings. The companion fills in defaults and reads the user identity from stored preferences.
 * Each instance serializes device details from the Bluetooth cache into bleInfo when it is
 * constructed. toRequest hands the fields to RequestBuilder and attaches bleInfo as a header.
 */
package com.android.mltcode.paycertificationapi

import com.blankj.utilcode.util.AppUtils
import com.google.gson.Gson
import com.telnevio.smartv3.model.AppUser
import com.telnevio.smartv3.network.BleInfo
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.component.BleCache
import okhttp3.Request

/** A translation session's request: the same thing as [AudioMessage]. */
typealias TranslationJob = AudioMessage

data class AudioMessage(
    var from: String,
    var to: String,
    var tts: Boolean = false,
    var ttsLang: String = "",
    var model: String = "openai",  // 使用哪个模型
    var uid: String = "", //用户ID
    val sessionId: String = "", //会话id
    var stream: Boolean = false, //是否流式传输数据
    var audioForm: String = "pcm", //音频编码
    var silenceTimeout: Long = 1200,
    var deviceType: Int = 0,
) {
    companion object {
        /**
         * The target language also serves as ttsLang; if the stored user JSON parses to null, a
         * blank AppUser supplies the identity.
         */
        fun create(from: String = "zh-CN", to: String = "en-Us", tts: Boolean = true) = AudioMessage(
            from,
            to,
            tts,
            to,
            "openai",
            uid = (Gson().fromJson(AppPreferences.getInstance().getString(AppUser::class.java.name), AppUser::class.java)
                ?: AppUser()).identity,
            stream = true
        )
    }

    /**
     * Declared in the body, so it is left out of equals, hashCode and toString, and copy
     * recomputes it from the current cache.
     */
    val bleInfo = Gson().toJson(
        BleInfo(
            (Gson().fromJson(AppPreferences.getInstance().getString(AppUser::class.java.name), AppUser::class.java)
                ?: AppUser()).identity,
            BleCache.mBleName,
            BleCache.mFirmwareFlag,
            handlerName = "8",
            firmwareVersion = BleCache.getString(BleKey.FIRMWARE_VERSION),
            appVersion = AppUtils.getAppVersionName(),
            bleAddress = BleCache.mBleAddress.replace(":",""),
            isLogging = 0 //默认不抓取蓝牙等日志
        ))

    /** Where the session stands (set to 1 once its time has run out). */
    var state: Int = 0
        private set

    fun updateState(state: Int) {
        this.state = state
    }

    /**
     * The voice comes from to, not ttsLang; sessionId and deviceType are not sent.
     */
    fun toRequest(): Request = RequestBuilder()
        .setFrom(from)
        .setTo(to)
        .setUid(uid)
        .setModel(model)
        .setTts(tts)
        .setVoice(to)
        .setStream(stream)
        .setAudioForm(audioForm)
        .setSilenceTimeout(silenceTimeout)
        .header("BleInfo", bleInfo)
        .build()
}
