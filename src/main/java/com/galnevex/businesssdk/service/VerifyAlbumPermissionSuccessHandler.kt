/*
 * Logs a finished album permission check and passes the AuthResult unchanged to the callback, if
 * one was given.
 */
package com.galnevex.businesssdk.service

import com.galnevex.businesssdk.utils.Logger

/**
 * 验证Album权限success处理器
 */
internal class VerifyAlbumPermissionSuccessHandler(
    
    private val callback: Callback<AuthResult>?
) : (AuthResult) -> Unit {
    override fun invoke(result: AuthResult) {
        Logger.d("BusinessServiceImpl", "专辑权限验证完成: $result")
        callback?.onSuccess(result)
    }
}
