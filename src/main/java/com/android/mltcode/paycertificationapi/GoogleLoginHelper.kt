package com.android.mltcode.paycertificationapi

import android.app.Activity
import android.content.Intent

/**
 * Google sign-in. The Google sign-in service is not part of this build: a request answers that no
 * account came back.
 */
object GoogleLoginHelper {

    /** Starts the sign-in and returns the client id it uses (none here). */
    fun requestClientId(activity: Activity, callback: LoginCallback): String {
        callback.onLoginResponse(null)
        return ""
    }

    fun onActivityResult(requestCode: Int, data: Intent?) {
    }
}
