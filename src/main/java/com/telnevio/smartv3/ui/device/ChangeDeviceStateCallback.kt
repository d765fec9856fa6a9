/*
 * Sits between a device-state request and its final handler: responses pass through
 * NetWorkUtils.responseWhenCheck, errors through NetWorkUtils.errorData, and the loading popup is
 * dismissed after a response.
 */
package com.telnevio.smartv3.ui.device

import android.app.Activity
import com.android.mltcode.paycertificationapi.LoadingPopup
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.blankj.utilcode.util.LogUtils
import com.telnevio.androidnetworklib.model.Response
import com.telnevio.smartv3.model.DeviceState
import com.telnevio.smartv3.network.NetWorkUtils

/**修改设备状态请求的结果回调，处理完成后关闭加载弹窗*/
class ChangeDeviceStateCallback(
    val activity: Activity,
    private val responseHandler: ResponseHandler<Response<DeviceState>>,
    private val loadingPopup: LoadingPopup?,
) :
    ResponseHandler<Response<DeviceState>> {
    override fun handleResponse(response: Response<DeviceState>?) {

        LogUtils.d("responseData" + response)
        // A null response becomes an empty Response with code -1000, so the check always receives
        // an object.
        NetWorkUtils.responseWhenCheck(activity, response ?: Response<DeviceState>().apply {
            code = -1000
        }, responseHandler)


        // Dismissed only after the check; on errors the popup is handed to errorData instead.
        if (loadingPopup != null)
            loadingPopup.dismiss()
    }


    override fun handleError(error: String) {
        NetWorkUtils.errorData(error, responseHandler, loadingPopup)
    }

}
