/*
 * Groups point and minute counters with a freeList of TranslationFreeTimeEntity; the first five
 * fields are nullable, yet four of them default to zero rather than null.
 */
package com.telnevio.smartv3.util.websocket.data

import androidx.annotation.Keep

@Keep
data class TranslationTime(
    val getPointFlag: Int?=0,
    val points: Int? = 0,
    val translatedMin: Double?=0.0,
    val translatedFree: Int?=0,
    val macAdd: String?=null,
    val userId: Int = 0,
    val freeMin: Float = 0f,
    val totalBuyMin: Float = 0f,
    val buyMin: Float= 0f,
    val freeList: List<TranslationFreeTimeEntity>?=null
)
