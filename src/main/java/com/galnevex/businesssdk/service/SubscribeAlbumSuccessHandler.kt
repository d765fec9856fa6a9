/*
 * Logs a successful album subscription with the server's msg, then forwards the BaseRequestInfo to
 * the optional callback unchanged.
 */
package com.galnevex.businesssdk.service

import com.galnevex.businesssdk.network.bean.BaseRequestInfo
import com.galnevex.businesssdk.utils.Logger

/**
 * 订阅专辑成功处理器
 *
 * @param albumId 专辑ID
 * @param callback 回调接口
 */
internal class SubscribeAlbumSuccessHandler(
    private val albumId: Long,
    private val callback: Callback<BaseRequestInfo<Any>>?
) : (BaseRequestInfo<Any>) -> Unit {
    
    /**
     * info.msg is placed into the log by string templating, so a null msg shows up as the text
     * null. Success here means only that this function was invoked.
     */
    override fun invoke(info: BaseRequestInfo<Any>) {
        // 记录成功日志
        Logger.d("BusinessServiceImpl", "订阅专辑成功: albumId=$albumId, msg=${info.msg}")
        
        // 返回成功回调
        callback?.onSuccess(info)
    }
}
