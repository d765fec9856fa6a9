/*
 * Immutable time and versionCode sit beside mutable clickTime and noShowPop, all defaulting to
 * zero or false.
 */
package com.telnevio.smartv3.model

data class EvaluationTimeData(
    val time: Long = 0,
    val versionCode: Int = 0,

    var clickTime: Long = 0,
    var noShowPop: Boolean = false
)
