/*
 * Wraps a single shareUrl string, which stays empty unless one is given.
 */
package com.telnevio.smartv3.model

data class TeraBoxShareLink(
    val shareUrl: String = "",
)
