/*
 * Carries a watch face total, a time string and a nullable category array, and is Serializable
 * through JsonFieldContainer.
 */
package com.telnevio.smartv3.model

import java.io.Serializable

data class OnlineWatchFace(
    val total: Int,
    val time: String,
    val categorys: Array<WatchFaceCategory>?
) : JsonFieldContainer(),
    Serializable
