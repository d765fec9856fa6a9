package com.telnevio.smartv3.model

/** One order of the user's order list: amount in cents, payStatus 1 when paid. */
data class OrderContentData(
    val orderNum: String = "",
    val orderType: String = "",
    val subject: String = "",
    val amount: Int = 0,
    val payStatus: Int = 0,
    val createdAt: String = "",
    val elePath: String = "",
)

/** One page of the order list. */
data class OrderListData(
    val content: List<OrderContentData> = emptyList(),
    val pageNum: Int = 1,
    val total: Int = 0,
)
