/*
 * Reports a failed device VIP lookup: logs the throwable, then gives the callback code -1 and the
 * message, or a default text when it is null.
 */
package com.galnevex.businesssdk.service

import com.galnevex.businesssdk.network.bean.ApiResponse
import com.galnevex.businesssdk.network.bean.DeviceVipInfo
import com.galnevex.businesssdk.utils.Logger

class FetchDeviceVipInfoOnError internal constructor(private val callback: Callback<ApiResponse<DeviceVipInfo>>?) :
    (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Logger.e("BusinessServiceImpl", "获取设备VIP信息失败", e)
        callback?.onError(-1, e.message ?: "网络请求失败")
    }
}
