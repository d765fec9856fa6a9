/*
 * Carries a track-list response with its status code, message and nullable track entries.
 */
package com.galnevex.businesssdk.network.bean.sleep

data class CustomTrack(
    val code: Int = 0,
    val msg: String? = null,
    val data: List<CustomTrackEntity>? = null,
    var categoryId: Int = 0
)
