/*
 * Holds a total and a count, plus an optional extra value.
 */
package com.android.mltcode.paycertificationapi

data class MinuteData(
    var totalValue: Int,
    var num: Int,
    var other: Any? = null
)
