/*
 * Holds the outcome of an album permission check, and the companion factories set hasPermission to
 * true only in authorized.
 */
package com.galnevex.businesssdk.service

// 返回结果类
data class AuthResult(
    val hasPermission: Boolean,
    val albumId: Long,
    val message: String
) {
    companion object {
        fun authorized(albumId: Long, message: String = "有权限访问"): AuthResult {
            return AuthResult(true, albumId, message)
        }

        fun denied(albumId: Long, message: String = "无权限访问"): AuthResult {
            return AuthResult(false, albumId, message)
        }

        /**
         * Builds the same false result as denied, so only the message tells an error apart from a
         * denial.
         */
        fun error(albumId: Long, message: String): AuthResult {
            return AuthResult(false, albumId, message)
        }
    }
}
