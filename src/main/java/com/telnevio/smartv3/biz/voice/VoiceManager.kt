package com.telnevio.smartv3.biz.voice

import android.app.Activity
import android.view.View
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.LoadingPopup
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.androidnetworking.AndroidNetworking

/**
 * The first voice manager. Only its key check is here: the AI key screen is its one caller that
 * the program holds (its recording path is VoiceManagerV2's).
 */
object VoiceManager {

    /** The AI service the key is checked at (the "OPENAI_BASE_URL" setting). */
    private fun openAiBaseUrl(): String =
        AppPreferences.preferences().getString("OPENAI_BASE_URL", "https://api.openai.com")

    /**
     * Checks [key] at the AI service while a loading popup shows over [rootView]'s screen; [callback]
     * gets the service's answer, or its error after the error is reported.
     */
    fun openAiCheck(key: String, callback: ResponseHandler<String>?, activity: Activity, rootView: View) {
        val progressPopup = LoadingPopup(activity)
        progressPopup.show(rootView)
        AndroidNetworking.get(openAiBaseUrl() + "/v1/models")
            .addHeaders("Authorization", "Bearer $key")
            .setTag("openAiCheck")
            .build()
            .getAsJSONObject(OpenAiCheckListener(progressPopup, callback))
    }
}
