/*
 * Logs a successful album unsubscription with the server's msg and forwards the result to the
 * optional callback. This is the counterpart of SubscribeAlbumSuccessHandler.
 */
package com.galnevex.businesssdk.service

import com.galnevex.businesssdk.network.bean.BaseRequestInfo
import com.galnevex.businesssdk.utils.Logger

/**
 * 取消订阅专辑成功处理器
 *
 * @param albumId 专辑ID
 * @param callback 回调接口
 */
internal class UnsubscribeAlbumSuccessHandler(
    private val albumId: Long,
    private val callback: Callback<BaseRequestInfo<Any>>?
) : (BaseRequestInfo<Any>) -> Unit {
    
    /**
     * The log and the callback carry the same info object, unmodified. A null msg is written into
     * the log as null, and a null callback means only the log line occurs.
     */
    override fun invoke(info: BaseRequestInfo<Any>) {
        // 记录成功日志
        Logger.d("BusinessServiceImpl", "取消订阅专辑成功: albumId=$albumId, msg=${info.msg}")
        
        // 返回成功回调
        callback?.onSuccess(info)
    }
}
