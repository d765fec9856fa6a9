package com.telnevio.smartv3.model

/**
 * One function of the AI tab: its background, icon, title and description, whether it is shown
 * as a hot item, and the screen it opens.
 */
data class AIFunction(
    val bg: Int,
    val icon: Int,
    val title: Int,
    val desc: Int,
    val isHot: Boolean = false,
    val activity: String = ""
)
