package com.telnevio.smartv3.model

/**
 * The third-party account that a user signed in with, as the server returns it with the user:
 * its project, platform, open id and union id, and whether another account has replaced it.
 */
data class ThirdPlatform(
    var projectId: Int = 0,
    var platform: String? = null,
    var openId: String? = null,
    var unionId: String? = null,
    var replaced: Int? = null
)
