package com.telnevio.smartv3.ui.device.model

import androidx.lifecycle.ViewModel
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.google.gson.Gson
import com.telnevio.smartv3.model.DeviceOnlineInfo
import com.telnevio.smartv3.network.Api
import com.telnevio.smartv3.network.GetNewDeviceListObject
import com.telnevio.smartv3.network.NetWorkUtils

/** The scan screen's data: the device models the server lists. */
class AddDeviceViewModel : ViewModel() {

    /**
     * Fetches the device list (the newer list file) into the settings where DeviceFeatures reads
     * it; [onEnd] gets true once the request is over.
     */
    fun getNewDeviceListObject(onEnd: (Boolean) -> Unit) {
        val params = mapOf(GetNewDeviceListObject.PROJECT_ID to Api.DEFAULT_PROJECT_ID.toString())
        NetWorkUtils.post(GetNewDeviceListObject.URL, params, object : ResponseHandler<List<DeviceOnlineInfo>> {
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
