/*
 * Report item holding a time, data type, number and extra info text.
 */
package com.telnevio.smartv3.model

data class HeathItemReports (
    var time: Long = 0L,
    val dataType: String = "",
    var number: Int = 0,
    var aiExtraInfo: String = "",
) {
}
