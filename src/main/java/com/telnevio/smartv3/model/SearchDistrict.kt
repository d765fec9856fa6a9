package com.telnevio.smartv3.model

/** A place found by the offline map search: its name, its district or address, and where it is. */
data class SearchDistrict(
    val name: String = "",
    val district: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0
)
