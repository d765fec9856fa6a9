/*
 * Token payload whose absent strings default to null and numbers to zero.
 */
package com.galnevex.businesssdk.network.bean

data class OAuth2RefreshToken(
    val access_token: String? = null,
    val refresh_token: String? = null,
    val uid: Long = 0L,
    val device_id: String? = null,
    val expires_in: Long = 0L,
)
