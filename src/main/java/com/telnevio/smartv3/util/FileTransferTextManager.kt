/*
 * Uploads an audio file to a speech-to-text endpoint and passes the returned "data" string to an
 * optional ResponseHandler, and supplies the fixed list of language codes that callers can pass as
 * toLang. An upload picks a model name from AIManager, builds its URL and headers from
 * NetWorkUtils, and sends the file as a high-priority multipart request. The JSON result or the
 * network error then comes back to the handler as a single string. Progress callbacks go to
 * onUploadProgress, which keeps nothing. The object holds no state between calls, so each call
 * starts an independent request.
 */
package com.telnevio.smartv3.util

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.telnevio.smartv3.R
import com.telnevio.smartv3.biz.AIManager
import com.telnevio.smartv3.biz.ai.AIBase
import com.telnevio.smartv3.biz.ai.AIError
import com.telnevio.smartv3.model.LanguageTranslationData
import com.telnevio.smartv3.network.NetWorkUtils
import org.json.JSONObject
import java.io.File

/**
 * Stateless singleton; TAG only prefixes the log lines written by the upload.
 */
object FileTransferTextManager {
    private const val TAG = "FileTransferTextManager"

    /**
     * Returns at once; the outcome arrives later through handleResponse or handleError. With a
     * null handler the request is still sent, but its result is only logged. toLang goes unchanged
     * into the query string, so codes such as "en" from getLanguages are sent exactly as listed.
     */
    fun serviceIdentificationAudio2Text(
        file: File,
        toLang: String,
        handler: ResponseHandler<String>? = null
    ) {
        // The model name travels as the "model" query parameter next to toLang, so a different
        // result from getXModel changes the server-side model without any other change here.
        val modelName = AIManager.getXModel(1)
        val url = NetWorkUtils.getBaseUrl("/ai/v2/audio2Text")
        BaseBleLogger.debug("$TAG serviceIdentificationAudio -> $file  toLang = $toLang , model = $modelName ,url:${url}")
        // The file is sent as the multipart part "audioFile". The tag "serviceIdentificationAudio"
        // is the name AndroidNetworking uses to identify this request, for example when cancelling
        // by tag.
        AndroidNetworking.upload(url).addHeaders(NetWorkUtils.getHeadersMap())
            .addQueryParameter("model", modelName)
            .addQueryParameter("toLang", toLang)
            .addMultipartFile("audioFile", file)
            .setTag("serviceIdentificationAudio")
            .setPriority(Priority.HIGH)
            .build()
            .setUploadProgressListener { uploadedBytes, totalBytes ->
                onUploadProgress(uploadedBytes, totalBytes)
            }
            .getAsJSONObject(object : JSONObjectRequestListener {
                // The handler hears about a success only when "data" can be read as a string. If
                // the response is null, neither handleResponse nor handleError is called, and the
                // caller waits with no answer.
                override fun onResponse(response: JSONObject?) {
                    BaseBleLogger.debug("$TAG serviceIdentificationAudio onResponse -> $response")
                    if (response != null) {
                        try {
                            // A response without a "data" key throws here, which sends control to
                            // the catch block instead of to handleResponse.
                            val text = response.getString("data")
                            if (text != null) {
                                handler?.handleResponse(text)
                                return
                            }
                        } catch (e: Exception) {
                            // Any failure while reading "data" reaches the caller as the localized
                            // generic voice-assistant error text, never as the exception's own
                            // message.
                            handler?.handleError(AIError(getStringRes(R.string.voice_assistant_common_error)).message)
                            return
                        }

                    }
                }

                // First tries to parse the error body as AIBase and use its error field. If that
                // yields null (no body, or a body that does not parse), it wraps ANError's message
                // in a new AIError. Example: a connection failure with no body ends as
                // AIError(error.message). In every case only the message string is passed to the
                // handler.
                override fun onError(error: ANError) {
                    val aiError = (error.getErrorAsObject(AIBase::class.java))?.error
                        ?: AIError(error.message.toString())
                    BaseBleLogger.debug("$TAG  serviceIdentificationAudio onError -> ${error.errorBody}, $aiError")
                    handler?.handleError(aiError.message)
                }
            })
    }
    /**
     * Receives the sent and total byte counts from the upload listener above. Nothing is stored or
     * forwarded, so callers of the upload get no progress.
     */
    fun onUploadProgress(uploadedBytes: Long, totalBytes: Long) {
        // Upload progress is not tracked.
    }

    /**
     * Builds a new list on every call, so the display names follow the string resources active at
     * that moment. The order of the 72 add calls is the order callers receive, and the second
     * constructor argument is null for every entry.
     */
    fun getLanguages(): List<LanguageTranslationData> {
        return arrayListOf<LanguageTranslationData>().apply {
            add(LanguageTranslationData(getStringRes(R.string.language_english),null,"en"))
            add(LanguageTranslationData(getStringRes(R.string.language_chinese),null,"zh"))
            add(LanguageTranslationData(getStringRes(R.string.language_german),null,"de"))
            add(LanguageTranslationData(getStringRes(R.string.language_spanish),null,"es"))
            add(LanguageTranslationData(getStringRes(R.string.language_russian),null,"ru"))
            add(LanguageTranslationData(getStringRes(R.string.language_korean),null,"ko"))
            add(LanguageTranslationData(getStringRes(R.string.language_french),null,"fr"))
            add(LanguageTranslationData(getStringRes(R.string.language_japanese),null,"ja"))
            add(LanguageTranslationData(getStringRes(R.string.language_portuguese),null,"pt"))
            add(LanguageTranslationData(getStringRes(R.string.language_turkish),null,"tr"))
            add(LanguageTranslationData(getStringRes(R.string.language_polish),null,"pl"))
            add(LanguageTranslationData(getStringRes(R.string.language_catalan),null,"ca"))
            add(LanguageTranslationData(getStringRes(R.string.language_dutch),null,"nl"))
            add(LanguageTranslationData(getStringRes(R.string.language_arabic),null,"ar"))
            add(LanguageTranslationData(getStringRes(R.string.language_swedish_language),null,"sv"))
            add(LanguageTranslationData(getStringRes(R.string.language_italian),null,"it"))
            add(LanguageTranslationData(getStringRes(R.string.language_indonesian),null,"id"))
            add(LanguageTranslationData(getStringRes(R.string.language_hindi),null,"hi"))
            add(LanguageTranslationData(getStringRes(R.string.language_finnish),null,"fi"))
            add(LanguageTranslationData(getStringRes(R.string.language_vietnamese),null,"vi"))
            add(LanguageTranslationData(getStringRes(R.string.language_hebrew),null,"he"))
            add(LanguageTranslationData(getStringRes(R.string.language_ukrainian),null,"uk"))
            add(LanguageTranslationData(getStringRes(R.string.language_greek),null,"el"))
            add(LanguageTranslationData(getStringRes(R.string.language_malay),null,"ms"))
            add(LanguageTranslationData(getStringRes(R.string.language_czech),null,"cs"))
            add(LanguageTranslationData(getStringRes(R.string.language_romanian),null,"ro"))
            add(LanguageTranslationData(getStringRes(R.string.language_danish),null,"da"))
            add(LanguageTranslationData(getStringRes(R.string.language_hungarian),null,"hu"))
            add(LanguageTranslationData(getStringRes(R.string.language_tamil),null,"ta"))
            add(LanguageTranslationData(getStringRes(R.string.language_norwegian_language),null,"no"))
            add(LanguageTranslationData(getStringRes(R.string.language_thai),null,"th"))
            add(LanguageTranslationData(getStringRes(R.string.language_urdu),null,"ur"))
            add(LanguageTranslationData(getStringRes(R.string.language_croatian),null,"hr"))
            add(LanguageTranslationData(getStringRes(R.string.language_bulgarian),null,"bg"))
            add(LanguageTranslationData(getStringRes(R.string.language_lithuanian),null,"lt"))
            add(LanguageTranslationData(getStringRes(R.string.language_malayalam),null,"ml"))
            add(LanguageTranslationData(getStringRes(R.string.language_welsh),null,"cy"))
            add(LanguageTranslationData(getStringRes(R.string.language_slovakia),null,"sk"))
            add(LanguageTranslationData(getStringRes(R.string.language_telugu),null,"te"))
            add(LanguageTranslationData(getStringRes(R.string.language_latvian),null,"lv"))
            add(LanguageTranslationData(getStringRes(R.string.language_bengali),null,"bn"))
            add(LanguageTranslationData(getStringRes(R.string.language_serbian),null,"sr"))
            add(LanguageTranslationData(getStringRes(R.string.language_azerbaijani),null,"az"))
            add(LanguageTranslationData(getStringRes(R.string.language_slovenian),null,"sl"))
            add(LanguageTranslationData(getStringRes(R.string.language_kannada),null,"kn"))
            add(LanguageTranslationData(getStringRes(R.string.language_estonian),null,"et"))
            add(LanguageTranslationData(getStringRes(R.string.language_macedonian),null,"mk"))
            add(LanguageTranslationData(getStringRes(R.string.language_basque),null,"eu"))
            add(LanguageTranslationData(getStringRes(R.string.language_armenian),null,"hy"))
            add(LanguageTranslationData(getStringRes(R.string.language_nepali),null,"ne"))
            add(LanguageTranslationData(getStringRes(R.string.language_bosnian),null,"bs"))
            add(LanguageTranslationData(getStringRes(R.string.language_albanian),null,"sq"))
            add(LanguageTranslationData(getStringRes(R.string.language_swahili),null,"sw"))
            add(LanguageTranslationData(getStringRes(R.string.language_galician),null,"gl"))
            add(LanguageTranslationData(getStringRes(R.string.language_marathi),null,"mr"))
            add(LanguageTranslationData(getStringRes(R.string.language_punjabi),null,"pa"))
            add(LanguageTranslationData(getStringRes(R.string.language_sinhala),null,"si"))
            add(LanguageTranslationData(getStringRes(R.string.language_khmer),null,"km"))
            add(LanguageTranslationData(getStringRes(R.string.language_somali),null,"so"))
            add(LanguageTranslationData(getStringRes(R.string.language_afrikaans),null,"af"))
            add(LanguageTranslationData(getStringRes(R.string.language_georgian),null,"ka"))
            add(LanguageTranslationData(getStringRes(R.string.language_tajik),null,"tg"))
            add(LanguageTranslationData(getStringRes(R.string.language_gujarati),null,"gu"))
            add(LanguageTranslationData(getStringRes(R.string.language_amharic),null,"am"))
            add(LanguageTranslationData(getStringRes(R.string.language_lao),null,"lo"))
            add(LanguageTranslationData(getStringRes(R.string.language_uzbek),null,"uz"))
            add(LanguageTranslationData(getStringRes(R.string.language_pashto),null,"ps"))
            add(LanguageTranslationData(getStringRes(R.string.language_turkmen),null,"tk"))
            add(LanguageTranslationData(getStringRes(R.string.language_maltese),null,"mt"))
            add(LanguageTranslationData(getStringRes(R.string.language_assamese),null,"as"))
            add(LanguageTranslationData(getStringRes(R.string.language_hausa),null,"ha"))
            // Each code is passed unchanged as toLang when chosen; this entry uses "jw".
            add(LanguageTranslationData(getStringRes(R.string.language_javanese),null,"jw"))
        }
    }
}
