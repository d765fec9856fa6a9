package com.android.mltcode.paycertificationapi

import android.app.Activity
import android.app.Application
import android.content.Intent

/**
 * Facebook sign-in. The Facebook login service is not part of this build: a login answers that no
 * account came back.
 */
object FacebookLoginHelper {

    fun init(application: Application) {
    }

    fun login(activity: Activity, callback: LoginCallback) {
        callback.onLoginResponse(null)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }
}
