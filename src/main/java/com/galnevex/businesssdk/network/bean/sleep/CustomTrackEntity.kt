/*
 * Holds one playable track read by Gson, with the snake_case keys category_id and play_url
 * renamed.
 */
package com.galnevex.businesssdk.network.bean.sleep

import com.google.gson.annotations.SerializedName

/**
 * isSelected is mutable and starts false.
 */
data class CustomTrackEntity(
    @SerializedName("category_id")
    val categoryId: Int = 0,
    val trackId: String? = null,
    val title: String? = null,
    val icon: String? = null,
    @SerializedName("play_url")
    val playUrl: String? = null,
    var isSelected: Boolean = false
)
