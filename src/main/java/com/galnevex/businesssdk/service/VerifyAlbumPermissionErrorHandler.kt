/*
 * Turns a failed album permission check into an AuthResult error and delivers it through
 * onSuccess, so callers receive a result object instead of onError.
 */
package com.galnevex.businesssdk.service

import com.galnevex.businesssdk.MessageBuilder
import com.galnevex.businesssdk.utils.Logger

/**
 * 验证Album权限error处理器
 */
internal class VerifyAlbumPermissionErrorHandler(
    private val albumId: Long,
    
    private val callback: Callback<AuthResult>?
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Logger.e("BusinessServiceImpl", MessageBuilder.start("验证专辑权限失败: albumId=").append(albumId).toString(), e)
        // The result carries the album ID and the throwable's message after a fixed prefix.
        val result = AuthResult.error(albumId, MessageBuilder.start("验证失败: ").append(e.message).toString())
        callback?.onSuccess(result)
    }
}
