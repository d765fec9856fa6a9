/*
 * Checks whether a token still belongs to a logged-in account by fetching the profile with it as a
 * bearer token. The answer is written into the shared boolean reference. The request is
 * synchronous and blocks the calling thread, so the caller reads the reference only after this
 * returns.
 */
package com.telnevio.smartv3.biz.wa

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.google.gson.reflect.TypeToken
import com.telnevio.smartv3.biz.wa.data.WAProfile
import kotlin.jvm.internal.Ref

internal fun checkLoginStatusBlock(token: String, isLogin: Ref.BooleanRef) {
    val response = AndroidNetworking.get(WAManager.profileUrl)
        .addHeaders("Authorization", "Bearer $token")
        .setTag(WAManager.profileUrl)
        .setPriority(Priority.HIGH)
        .build()
        .executeForParsed(TypeToken.get(WAProfile::class.java))
    if (response.isSuccess) {
        val profile = response.result as WAProfile
        BaseBleLogger.instance.debug("WAManager checkLoginStatusBlock onResponse -> $profile")
        // A parsed profile whose response field is null counts as logged out, the same as a
        // network error.
        isLogin.element = profile.response != null
    } else {
        val error = response.error
        BaseBleLogger.instance.error("WAManager checkLoginStatusBlock -> network error: ${error?.errorDetail}")
        isLogin.element = false
    }
}
