/*
 * Logs the code and subscribeActivity of a successful device VIP response, then forwards it
 * unchanged to the callback.
 */
package com.galnevex.businesssdk.service

import com.galnevex.businesssdk.network.bean.ApiResponse
import com.galnevex.businesssdk.network.bean.DeviceVipInfo
import com.galnevex.businesssdk.utils.Logger

class FetchDeviceVipInfoOnSuccess internal constructor(private val callback: Callback<ApiResponse<DeviceVipInfo>>?) :
    (ApiResponse<DeviceVipInfo>) -> Unit {
    override fun invoke(response: ApiResponse<DeviceVipInfo>) {
        // When data is null, subscribeActivity is printed as null rather than throwing.
        Logger.d("BusinessServiceImpl", "获取设备VIP信息成功: code=" + response.code + ", subscribeActivity=" + response.data?.subscribeActivity)
        callback?.onSuccess(response)
    }
}
