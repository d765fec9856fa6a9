/*
 * Immutable record of eight user string fields, each defaulting to empty, usable with Java
 * serialization.
 */
package com.telnevio.smartv3.biz.wa.data

import com.telnevio.smartv3.model.JsonFieldContainer

import java.io.Serializable

/**
 * All-default parameters give a no-argument constructor; equality and copy cover all eight fields.
 */
data class WAUserInfo(

    val id: String = "",

    val ref: String = "",

    val refTTL: String = "",

    val platform: String = "",

    val smbTos: String = "",

    val pushname: String = "",

    val stale: String = "",

    val phoneNumber: String = ""
) : JsonFieldContainer(), Serializable
