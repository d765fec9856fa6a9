/*
 * JSON-style response wrapper: success needs both non-null data and code 0.
 */
package com.telnevio.smartv3.util.net

import androidx.annotation.Keep

@Keep
data class ApiResponse<T> constructor(
    var code: Int = 0,
    val mesg: String = "",
    val requestID: String = "",
    val data: T? = null
) {
    val isSuccess: Boolean get() = data != null && code == 0
}
