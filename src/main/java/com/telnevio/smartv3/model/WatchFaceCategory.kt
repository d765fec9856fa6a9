package com.telnevio.smartv3.model

import java.io.Serializable

/** One category of the server's watch faces: its type and its faces. */
data class WatchFaceCategory(
    val type: Int = 0,
    val list: List<WatchFaceInfo>? = null
) : Serializable
