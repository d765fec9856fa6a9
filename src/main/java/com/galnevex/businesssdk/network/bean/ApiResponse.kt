/*
 * Wraps a generic data payload together with the status fields code, ret, msg and total.
 */
package com.galnevex.businesssdk.network.bean

import com.google.gson.annotations.SerializedName

data class ApiResponse<T>(
        @SerializedName("data") val data: T? = null,
        @SerializedName("code") val code: Int = 0,
        @SerializedName("ret") val ret: Int? = null,
        @SerializedName("msg") val msg: String? = null,
        @SerializedName("total") val total: Int? = null
) {
    /**
     * Only code decides success: 0 passes whatever ret holds, and data may still be null.
     */
    fun isSuccess(): Boolean {
        return code == 0
    }
}
