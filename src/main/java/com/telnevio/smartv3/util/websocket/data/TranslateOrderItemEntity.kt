/*
 * Holds one order record as an immutable value; every property has a default, so an instance can
 * be built from any subset of fields. Most defaults are null, a few strings default to empty, and
 * payStatusName alone cannot be null.
 */
package com.telnevio.smartv3.util.websocket.data

import androidx.annotation.Keep

/**
 * Keep stops the code shrinker from removing or renaming this class and its members, so lookups by
 * name at runtime still work in release builds.
 */
@Keep
data class TranslateOrderItemEntity(
    val amount: Double? = null,
    val buyerId: String? = null,
    val createdAt: String? = "",
    val createdBy: String? = null,
    val eleExtraId: Any? = null,
    val eleId: Long? = null,
    val elePath: Any? = null,
    val id: Int? = null,
    val orderNum: String? = "",
    val orderType: String? = null,
    val orderTypeName: String? = null,
    val payStatus: String? = null,
    val payStatusName: String = "",
    val payTime: String? = null,
    val payType: String? = null,
    val payTypeName: String? = null,
    val priceUnit: String? = "",
    val projectId: Int? = null,
    val projectName: String? = null,
    val refundedTime: Any? = null,
    val remark: String? = null,
    val sandboxFlag: Boolean? = null,
    val sendProductFlag: Boolean? = null,
    val subject: String? = "",
    val thirdUserId: String? = null,
    val tradeNo: String? = null,
    val transAmount: Double? = null,
    val updateAt: String? = null,
    val updateBy: Any? = null,
    val userId: Int? = null,
    val userNickName: String? = null,
    val valid: Int? = null,
    val version: Int? = null
)
