/*
 * Holds an expires_in number alongside refresh_token and access_token strings, all zero or empty
 * by default.
 */
package com.telnevio.smartv3.model

data class TeraBoxToken(
    val expires_in: Long = 0,
    val refresh_token: String = "",
    val access_token: String = ""
)
