/*
 * Endpoint path, request keys and response model for the auth-status query.
 */
package com.telnevio.smartv3.network

/**
 * 根据条件，查询认证状态
 *
 */
internal object GetAuthStatusHYKY {

    internal const val URL = "/kangyang/auth/get"

    const val PROJECTID = "projectId"

    const val PHONE = "phone"

    data class ResStatus(
        var authType: String = "0" // 认证状态（1=已认证）
    ) {
        /**
         * Exact match on "1"; the default "0" reads as not authorized.
         */
        fun isAuth(): Boolean = "1" == authType
    }
}
