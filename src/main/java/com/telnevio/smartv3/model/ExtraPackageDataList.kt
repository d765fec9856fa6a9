package com.telnevio.smartv3.model

/** The extra packages that the developer OTA screens offer to choose from, saved in the settings. */
data class ExtraPackageDataList(var data: ArrayList<ExtraPackageData> = ArrayList()) : JsonFieldContainer()
