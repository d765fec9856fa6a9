package com.telnevio.smartv3.model

/** The extra part of a V2 image generation request: style code and source. */
data class JobV2Extra(
    var style: String = "",
    var source: String = "",
)
