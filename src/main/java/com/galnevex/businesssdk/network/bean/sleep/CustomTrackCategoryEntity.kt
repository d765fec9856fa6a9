/*
 * Holds one track category read by Gson, where the JSON key category_name fills trackName.
 */
package com.galnevex.businesssdk.network.bean.sleep

import com.google.gson.annotations.SerializedName

data class CustomTrackCategoryEntity(
    @SerializedName("category_id")
    val categoryId: Int = 0,
    @SerializedName("category_name")
    val trackName: String? = null
)
