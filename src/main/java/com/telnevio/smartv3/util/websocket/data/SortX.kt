/*
 * Describes one sort order for a property; Pageable.sort holds a list of these, and every field
 * defaults to null.
 */
package com.telnevio.smartv3.util.websocket.data

import androidx.annotation.Keep

@Keep
data class SortX(
    val ascending: Boolean? = null,
    val descending: Boolean? = null,
    val direction: String? = null,
    val ignoreCase: Boolean? = null,
    val nullHandling: String? = null,
    val property: String? = null
)
