/*
 * Holds a user's session id, access and refresh tokens and timestamps kept as strings; every field
 * defaults to zero or empty.
 */
package com.telnevio.smartv3.model

data class OffLineUserSession(
    val id: Int =0,
    val userId: String ="",
    val token: String ="",
    val ctime: String = "",
    val updateTime: String = "",
    val accessTokenExpireTime: String ="",
    val refreshToken: String ="")
