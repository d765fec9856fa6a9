package com.android.mltcode.paycertificationapi

import com.telnevio.smartv3.network.Api
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

/**
 * Builds the translation socket's opening request: the session's languages, user, model, speech
 * output and audio form as query parameters, on the "TRANSLATE_WS_URL" setting (by default the
 * backend's address under /translate/ws).
 */
class RequestBuilder {
    private val params = LinkedHashMap<String, String>()
    private val headers = LinkedHashMap<String, String>()

    fun setFrom(from: String) = apply { params["from"] = from }
    fun setTo(to: String) = apply { params["to"] = to }
    fun setUid(uid: String) = apply { params["uid"] = uid }
    fun setModel(model: String) = apply { params["model"] = model }
    fun setTts(tts: Boolean) = apply { params["tts"] = tts.toString() }
    fun setVoice(voice: String) = apply { params["voice"] = voice }
    fun setStream(stream: Boolean) = apply { params["stream"] = stream.toString() }
    fun setAudioForm(audioForm: String) = apply { params["audioForm"] = audioForm }
    fun setSilenceTimeout(silenceTimeout: Long) = apply { params["silenceTimeout"] = silenceTimeout.toString() }
    fun header(name: String, value: String) = apply { headers[name] = value }

    fun build(): Request {
        val base = AppPreferences.preferences().getString(KEY_URL).ifEmpty {
            Api.BASE_URL.replaceFirst("http", "ws").trimEnd('/') + "/translate/ws"
        }
        // OkHttp takes ws:// addresses in requests but parses them as http(s)
        val url = base.replaceFirst(Regex("^ws"), "http").toHttpUrl().newBuilder()
            .apply { params.forEach { (name, value) -> addQueryParameter(name, value) } }.build()
        return Request.Builder().url(url).apply { headers.forEach { (name, value) -> header(name, value) } }.build()
    }

    companion object {
        const val KEY_URL = "TRANSLATE_WS_URL"
    }
}
