/*
 * Network outcome: optional data on success, or an error message.
 */
package com.telnevio.smartv3.util.net

import androidx.annotation.Keep

@Keep
sealed class NetResult<out T> {
    data class Success<T>(val data: T?) : NetResult<T>()
    data class Error(val msg: String) : NetResult<Nothing>()
}
