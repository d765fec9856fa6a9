package com.galnevex.businesssdk.network.bean

import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps snake_case JSON keys, and card_blocks becomes cards. Every field except id
 * is nullable, so absent keys stay null.
 */
data class Template(
    val id: Int,
    val title: String?,
    val style: String?,
    val img: String?,
    @SerializedName("ok_img") val okImg: String?,
    @SerializedName("jump_type") val jumpType: String?,
    @SerializedName("jump_value") val jumpValue: String?,
    val description: String?,
    @SerializedName("card_blocks") val cards: List<TemplateCard>?) {
    override fun toString(): String {
        return ("Template(id=" + this.id + ", title=" + this.title + ", style=" + this.style +
            ", img=" + this.img + ", okImg=" + this.okImg + ", jumpType=" + this.jumpType +
            ", jumpValue=" + this.jumpValue + ", description=" + this.description +
            ", cards=" + this.cards + ')')
    }
}
