package com.telnevio.smartv3.biz

import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.StorageKeys
import com.android.mltcode.paycertificationapi.AppConfigHelper
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.blankj.utilcode.util.ToastUtils
import com.telnevio.smartv3.biz.ai.AIError
import com.telnevio.smartv3.model.AIAnswer
import com.telnevio.smartv3.model.AITranslationUrl
import com.telnevio.smartv3.network.GetCallTranslationUrl
import com.telnevio.smartv3.network.NetWorkUtils
import com.valrevia.smable3.component.BleCache

/** The AI settings the AI jobs share. */
object AIManager {

    /** The AI model of a job: the mode given when it is one of 0..3, else the one chosen in the settings (AI_MODEL). */
    fun getAIType(mode: Int): Int =
        if (mode in 0..3) mode else AppPreferences.getPreferences().getInt(StorageKeys.AI_MODEL, 0)

    /** The AI model of a job as the AI requests name it (their "model" parameter). */
    fun getXModel(mode: Int): String = getAIType(mode).toString()

    /**
     * Opens a translated call between [language] (this side) and [targetLanguage] as a "video" or
     * "audio" [mode]; [callback] gets the room's links, or null when none came.
     */
    fun getTranslationUrl(language: String?, targetLanguage: String?, mode: String, callback: ((AITranslationUrl?) -> Unit)?) {
        NetWorkUtils.post(
            GetCallTranslationUrl.URL,
            mapOf(
                GetCallTranslationUrl.TYPE to mode,
                GetCallTranslationUrl.USER_ID to AppConfigHelper.userIdentity,
                GetCallTranslationUrl.BLEINFO to (BleCache.mDeviceInfo?.mBleName ?: ""),
                GetCallTranslationUrl.LANGUAGE to (language ?: ""),
                GetCallTranslationUrl.TARGET_LANGUAGE to (targetLanguage ?: "")
            ),
            CallTranslationUrlCallback(callback)
        )
    }

    /** The manager as its Java-style callers name it. */
    val instance: AIManager get() = this

    /** Tells the user an error that the AI service answered with. */
    fun reportError(error: AIError) {
        ToastUtils.showLong(error.message)
    }

    /** Receives the old AI chat's answers and errors (OldAIChatCallback, RefreshTokenCallback) when set. */
    var responseHandler: ResponseHandler<AIAnswer>? = null

    /** Whether the old AI chat's answers are spoken. */
    var isTtsEnabled = false

    /** Tells the user [message]. */
    fun showMessage(message: String) {
        ToastUtils.showLong(message)
    }
}
