package com.telnevio.smartv3.model

import com.google.gson.Gson

/** A bound watch's pack versions: the UI pack, and the language pack as "version.code". */
data class DeviceExtra(
    var uiPackVersion: String = "",
    var languagePackVersion: String = ""
) : JsonFieldContainer() {
    fun toJson(): String = Gson().toJson(this)
}
