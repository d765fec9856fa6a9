/*
 * Gson-parsed subscription item: a missing item_id leaves itemId at 0, and missing name or
 * description stays null.
 */
package com.galnevex.businesssdk.network.bean

import com.google.gson.annotations.SerializedName

data class EcoBenefitSubscribe(
    @SerializedName("item_id")
    val itemId: Long = 0,

    @SerializedName("item_name")
    val itemName: String? = null,

    @SerializedName("item_desc")
    val itemDesc: String? = null
)
