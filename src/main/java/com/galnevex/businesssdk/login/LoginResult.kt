/*
 * Holds one login outcome. The factories fill message only on success and error only on failure,
 * leave the other field empty, and set no tokenInfo on failure.
 */
package com.galnevex.businesssdk.login

import com.galnevex.businesssdk.network.bean.TokenInfo

data class LoginResult(
    val isSuccess: Boolean,
    val loginType: LoginType,
    val tokenInfo: TokenInfo? = null,
    val message: String = "",
    val error: String = ""
) {

    companion object {
        

        fun success(loginType: LoginType, tokenInfo: TokenInfo? = null, message: String = "登录成功") =
            LoginResult(true, loginType, tokenInfo, message)
        

        fun failure(loginType: LoginType, error: String) =
            LoginResult(false, loginType, error = error)
    }
}
