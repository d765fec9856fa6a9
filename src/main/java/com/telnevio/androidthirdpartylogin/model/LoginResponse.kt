package com.telnevio.androidthirdpartylogin.model

/** The account that a third-party sign-in answered with. */
data class LoginResponse(
    val platform: String,
    val openId: String,
    val accessToken: String = "",
    var unionId: String = "",
    var nickName: String = "",
    var avatar: String = "",
    var gender: String = ""
)
