/*
 * Maps a JSON sample-rate entry whose is_22kbps key fills a private field, read through
 * is22kbps(); toString prints all three fields.
 */
package com.galnevex.businesssdk.network.bean

import com.google.gson.annotations.SerializedName

data class SampleRate(
    @SerializedName(value = "is_22kbps")
    private val is22kbps: Boolean,
    val kind: String? = null,
    val id: Long
) {
    fun is22kbps(): Boolean {
        return is22kbps
    }

    override fun toString(): String {
        return "SampleRate(is22kbps=" + is22kbps + ", kind=" + this.kind +
            ", id=" + this.id +
            ')'
    }
}
