/*
 * Login-state snapshot from checkLoginStatus; accessToken may be null.
 */
package com.galnevex.businesssdk.login

data class LoginStatus(
    val isLogin: Boolean,
    val loginType: LoginType,
    val hasValidToken: Boolean,
    val hasUserProfile: Boolean,
    val accessToken: String?
)
