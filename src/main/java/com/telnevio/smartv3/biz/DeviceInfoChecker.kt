package com.telnevio.smartv3.biz

import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.google.gson.Gson
import com.telnevio.smartv3.model.DeviceOnlineInfo
import com.telnevio.smartv3.network.Api
import com.telnevio.smartv3.network.GetDeviceListObject
import com.telnevio.smartv3.network.NetWorkUtils

/** Keeps the server's device information in the settings. */
object DeviceInfoChecker {

    /**
     * Fetches the device models the server lists into the settings, where DeviceFeatures reads
     * them; [onEnd] gets true once the request is over (a failed one keeps the last list).
     */
    fun check(onEnd: (Boolean) -> Unit) {
        val params = mapOf(GetDeviceListObject.PROJECT_ID to Api.DEFAULT_PROJECT_ID.toString())
        NetWorkUtils.post(GetDeviceListObject.URL, params, object : ResponseHandler<List<DeviceOnlineInfo>> {
            override fun handleResponse(data: List<DeviceOnlineInfo>?) {
                AppPreferences.getSpUtils().put("ONLINE_DEVICE_LIST_OBJECT", Gson().toJson(data ?: emptyList<DeviceOnlineInfo>()))
                onEnd(true)
            }

            override fun handleError(error: String) {
                onEnd(true)
            }
        })
    }
}
