/*
 * Result holding a code, body details and message, whose toString labels it BodyFatScale.
 */
package com.android.mltcode.paycertificationapi

data class StatusResult2(
    val code: Int,
    val details: BodyDetails,
    val msg: String
) {
    override fun toString(): String {
        return "BodyFatScale(code=$code, details=$details, msg=$msg)"
    }
}
