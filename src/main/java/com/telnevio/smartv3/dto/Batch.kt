/*
 * Data class for a batch record. @Keep preserves it under code shrinking, and the fields typed Any
 * accept values of any shape.
 */
package com.telnevio.smartv3.dto

import androidx.annotation.Keep

@Keep
data class Batch(
    val authCodeDo: Any,
    val batchNum: String,
    val createdAt: Any,
    val createdBy: String,
    val duration: Int,
    val expirationTime: Any,
    val generateCount: Int,
    val id: Int,
    val modelId: Int,
    val status: Int,
    val thirdParty: Int,
    val updateAt: Any,
    val updateBy: String,
    val userId: Any,
    val version: Int
)
