package com.galnevex.businesssdk.network.bean

import com.google.gson.annotations.SerializedName

/**
 * API通用响应数据类
 * 
 * @param T 数据类型
 */
data class PagedApiResponse<T>(
    @SerializedName("data")
    val data: List<T>? = null,
    
    @SerializedName("code")
    val code: Int = 0,
    
    @SerializedName("msg")
    val msg: String? = null,
    
    @SerializedName("total")
    val total: Int = 0
) {
    /**
     * 判断请求是否成功
     */
    val isSuccess: Boolean
        get() = code == 0

    /**
     * 获取数据项数量
     */
    val dataSize: Int
        get() = data?.size ?: 0

    /**
     * 判断是否有数据
     */
    val hasData: Boolean
        get() = !data.isNullOrEmpty()
}
