/*
 * Pairs an fs_id with a dlink string; both default to zero or empty.
 */
package com.telnevio.smartv3.model

data class TeraBoxItemDLink(
    val fs_id: Long = 0,
    val dlink: String = ""
)
