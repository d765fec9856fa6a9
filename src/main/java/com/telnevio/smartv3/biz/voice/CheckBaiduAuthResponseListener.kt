/*
 * Finishes a token check. Errors go to NetWorkUtils.errorData and responses go to
 * NetWorkUtils.responseWhenCheck, both with the final DcsToken callback.
 */
package com.telnevio.smartv3.biz.voice

import android.app.Activity
import com.android.mltcode.paycertificationapi.LoadingPopup
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.blankj.utilcode.util.LogUtils
import com.telnevio.androidnetworklib.model.Response
import com.telnevio.smartv3.biz.dcs.DcsToken
import com.telnevio.smartv3.network.NetWorkUtils

class CheckBaiduAuthResponseListener(val activity: Activity, val callback: ResponseHandler<DcsToken>, val progressPopup: LoadingPopup?) : ResponseHandler<Response<DcsToken>> {
    override fun handleError(error: String) {
        NetWorkUtils.errorData(error, callback, progressPopup)
    }

    override fun handleResponse(response: Response<DcsToken>?) {
        LogUtils.d("responseData" + response)
        // A null response is replaced by an empty Response with code -1000, so responseWhenCheck
        // always gets an object. The popup is dismissed only after that call returns.
        NetWorkUtils.responseWhenCheck(activity, response ?: Response<DcsToken>().also { it.code = -1000 }, callback)

        progressPopup?.dismiss()
    }
}
