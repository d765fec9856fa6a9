/*
 * Builds translation jobs, taking the user identity from a stored AppUser JSON. It also holds one
 * mutable pending request, which onElapsed moves to state 1.
 */
package com.android.mltcode.paycertificationapi

import com.google.gson.Gson
import com.telnevio.smartv3.model.AppUser

object TranslationRequestFactory {
    @JvmField
    var pendingRequest: TranslationJob? = null

    fun onElapsed(elapsedMillis: Long){
        // Does nothing while no request is pending.
        pendingRequest?.let {
            it.updateState(1)
        }
    }

    fun buildRequest(
        sourceCode: String = "zh-CN",
        targetCode: String = "en-Us",
        isSpeaker: Boolean = true
    ): TranslationJob {
        val sharedPreferences = AppPreferences.spUtils
        val gson: Gson = Gson()
        // The stored JSON is looked up under AppUser's fully qualified class name, and Gson
        // returns null when given null input.
        val appUser: AppUser? = gson.fromJson(
            sharedPreferences.getString(AppUser::class.java.name), AppUser::class.java
        )
        // A missing user falls back to a default AppUser's identity.
        val userIdentity = (appUser ?: AppUser()).identity
        // targetCode fills both the second and the fourth argument, and stream is always true.
        val translationJob =  TranslationJob(
            sourceCode,
            targetCode,
            isSpeaker,
            targetCode,
            "openai",
            userIdentity,
            stream = true
        )
        return  translationJob
    }
}
