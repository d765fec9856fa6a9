package com.telnevio.smartv3.model

/**
 * A drawable offered for choice (a dial hand, scale or background) and whether it is chosen; a colour
 * offered for a face's text also holds the colour itself ([secondaryId]).
 */
data class ResourcesIdInfo(
    val resId: Int,
    var isSelect: Boolean = false,
    val secondaryId: Int = 0
)
