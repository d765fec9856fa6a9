/*
 * Generic response wrapper that reads its payload from either a data or a result JSON key.
 */
package com.galnevex.businesssdk.network.bean

import com.google.gson.annotations.SerializedName

data class BaseRequestInfo<T>(
    val code: Int,
    val msg: String? = null,
    @SerializedName(value = "data", alternate = ["result"])
    val data: T? = null
) {
    /**
     * Four codes count as success, so code 1 passes here but fails ApiResponse.isSuccess.
     */
    fun isSuccess(): Boolean {
        return code == 0 || code == 1 || code == 1000 || code == 10000
    }
}
