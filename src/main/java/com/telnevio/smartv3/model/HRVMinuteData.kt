/*
 * Per-minute running sum and count; filterMinuteData divides them for the average.
 */
package com.telnevio.smartv3.model

data class HRVMinuteData(
    var total: Int,
    var num: Int,
)
