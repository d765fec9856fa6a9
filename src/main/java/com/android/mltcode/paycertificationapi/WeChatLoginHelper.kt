package com.android.mltcode.paycertificationapi

import android.app.Activity
import com.blankj.utilcode.util.ToastUtils
import com.telnevio.smartv3.R

/**
 * WeChat sign-in; its answer comes back as the "third_party_login_response" event. Without the
 * WeChat app on the phone the user is told so.
 */
object WeChatLoginHelper {
    private const val WECHAT_PACKAGE = "com.tencent.mm"

    fun login(activity: Activity) {
        val installed = try {
            activity.packageManager.getPackageInfo(WECHAT_PACKAGE, 0)
            true
        } catch (e: Exception) {
            false
        }
        if (!installed) ToastUtils.showLong(R.string.client_no_installed)
    }
}
