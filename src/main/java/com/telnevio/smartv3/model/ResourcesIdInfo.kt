package com.telnevio.smartv3.model

/**
 * A drawable offered for choice (a dial hand, scale or background) and whether it is chosen.
 */
data class ResourcesIdInfo(
    val resId: Int,
    var isSelect: Boolean = false
)
