/*
 * Unwraps a network Response<AppUser> for the user-info post. Results and errors go through
 * NetWorkUtils with an optional AppUser handler, and the loading popup is closed after a response.
 */
package com.telnevio.smartv3.ui.main

import android.app.Activity
import com.android.mltcode.paycertificationapi.LoadingPopup
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.blankj.utilcode.util.LogUtils
import com.telnevio.androidnetworklib.model.Response
import com.telnevio.smartv3.model.AppUser
import com.telnevio.smartv3.network.NetWorkUtils

class UpdateUserInfoPostHandler(private val activity: Activity, private val handler: ResponseHandler<AppUser>?, private val popup: LoadingPopup?) : ResponseHandler<Response<AppUser>> {
    override fun handleResponse(response: Response<AppUser>?) {
        LogUtils.d("responseData$response")
        // A null response becomes an empty Response with code -1000, so responseWhenCheck never
        // receives null.
        NetWorkUtils.responseWhenCheck(activity, response ?: Response<AppUser>().apply { code = -1000 }, handler)
        popup?.dismiss()
    }

    override fun handleError(error: String) {
        NetWorkUtils.errorData(error, handler, popup)
    }
}
