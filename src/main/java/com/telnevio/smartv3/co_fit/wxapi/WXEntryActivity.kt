/*
 * Receives WeChat login results through the base activity's hooks: a successful LoginResponse is
 * posted as a sticky event under the key third_party_login_response, while toStartActivity logs
 * and long-toasts any non-null message, then finishes the activity.
 */
package com.telnevio.smartv3.co_fit.wxapi

import com.android.mltcode.paycertificationapi.EventKeys
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.telnevio.androidthirdpartylogin.model.LoginResponse
import com.telnevio.androidthirdpartylogin.wechat.WeChatBaseActivity

/**
 * 微信登录入口
 */
class WXEntryActivity : WeChatBaseActivity() {
    override fun loginSuccess(loginResponse: LoginResponse) {
        EventKeys.postStickyEvent("third_party_login_response", loginResponse)
    }

    override fun toStartActivity(message: String?) {
        if (message != null) {
            LogUtils.d(message)
            ToastUtils.showLong(message)
        }
        finish()
    }
}
