/*
 * Carries a category-list response with its status code, message and nullable category entries.
 */
package com.galnevex.businesssdk.network.bean.sleep

data class CustomTrackCategory(
    val code: Int = 0,
    val msg: String? = null,
    val data: List<CustomTrackCategoryEntity>? = null
)
