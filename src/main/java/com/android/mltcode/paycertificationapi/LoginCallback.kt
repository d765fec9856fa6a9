package com.android.mltcode.paycertificationapi

import com.telnevio.androidthirdpartylogin.model.LoginResponse

/**
 * The answer of a third-party sign-in: the account, or null when the sign-in failed or was
 * cancelled; onMessage carries a text for the user. onResult and onError are the same answers under
 * the names the sign-in listeners use.
 */
interface LoginCallback {
    fun onLoginResponse(loginResponse: LoginResponse?)

    fun onMessage(lb: String)

    fun onResult(loginResponse: LoginResponse?) = onLoginResponse(loginResponse)

    fun onError(message: String) = onMessage(message)
}
