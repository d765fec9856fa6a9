/*
 * Holds a template group that Gson parses; JSON key bg_img fills bgImg.
 */
package com.galnevex.businesssdk.network.bean

import com.google.gson.annotations.SerializedName

data class TemplateResult(
    val id: Int,
    val title: String?,
    val img: String?,
    @SerializedName("bg_img")
    val bgImg: String?,
    val tag: String?,
    val cards: List<Template>?
)
