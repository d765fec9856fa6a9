/*
 * Holds a page of TranslateOrderItemEntity content with paging fields; every field defaults to
 * null except totalPages, which is non-null and defaults to 1.
 */
package com.telnevio.smartv3.util.websocket.data

import androidx.annotation.Keep

@Keep
data class TranslateOrderEntity(
    val content: List<TranslateOrderItemEntity>?=null,
    val empty: Boolean?=null,
    val first: Boolean?=null,
    val last: Boolean?=null,
    val number: Int?=null,
    val numberOfElements: Int?=null,
    val pageable: Pageable?=null,
    val size: Int?=null,
    val sort: List<SortX>?=null,
    val totalElements: Int?=null,
    val totalPages: Int=1
)
