package com.android.mltcode.paycertificationapi

import android.app.Activity
import android.app.Application
import android.content.Intent

/**
 * Weibo sign-in. The Weibo login service is not part of this build: a login answers that no account
 * came back.
 */
object WeiboLoginHelper {

    fun init(application: Application) {
    }

    fun login(activity: Activity, callback: LoginCallback) {
        callback.onLoginResponse(null)
    }

    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
    }
}
