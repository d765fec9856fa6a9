/*
 * Maps a JSON card inside a template and reads album details from its optional metadata, falling
 * back to zero when the metadata is absent.
 */
package com.galnevex.businesssdk.network.bean

import com.google.gson.annotations.SerializedName

data class TemplateCard(
    val id: Int,
    val title: String?,
    val subtitle: String?,
    @SerializedName("ok_img") val okImg: String?,
    val img: String?,
    @SerializedName("jump_type") val jumpType: String?,
    @SerializedName("jump_value") val jumpValue: String?,
    val description: String?,
    val metadata: AlbumMetaData?)
{
    /**
     * The safe call with the elvis operator means a null metadata yields 0 instead of throwing;
     * playCount and sourceId follow the same pattern with 0L.
     */
    fun albumType(): Int {
        return metadata?.albumType() ?: 0
    }

    fun isAlbum(): Boolean {
        return jumpType == "album"
    }

    fun playCount(): Long {
        return metadata?.getPlayCount() ?: 0L
    }

    fun sourceId(): Long {
        return metadata?.getSourceId() ?: 0L
    }

    override fun toString(): String {
        return (
            "TemplateCard(id=" + this.id + ", title=" + this.title + ", img=" + this.img +
                ", jumpType=" + this.jumpType + ", jumpValue=" + this.jumpValue +
                ", description=" + this.description + ", metadata=" + this.metadata + ')'
            )
    }
}
