/*
 * Holds one listing entry's fields as plain values, each defaulting to zero or empty, and is
 * Serializable so instances can pass through Java serialization.
 */
package com.telnevio.smartv3.model

import java.io.Serializable

data class TeraBoxListItem(
    val fs_id: Long = 0,
    val category: String = "",
    val local_mtime: Long = 0,
    val server_ctime: Long = 0,
    val server_filename: String = "",
    val size: Int = 0,
    val isdir: Int = 0,
    val path: String = ""
) : Serializable
