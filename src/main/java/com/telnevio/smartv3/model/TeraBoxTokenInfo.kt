/*
 * Carries client_id and user_id strings, both empty unless supplied.
 */
package com.telnevio.smartv3.model

data class TeraBoxTokenInfo(
    val client_id: String = "",
    val user_id: String = ""
)
