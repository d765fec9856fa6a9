package com.telnevio.androidthirdpartylogin.wechat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.android.mltcode.paycertificationapi.WeChatConfig
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.telnevio.androidthirdpartylogin.model.LoginResponse
import com.telnevio.smartv3.R

/**
 * The screen WeChat answers to (the SDK hands its answer in the intent). Stand-in for the sign-in:
 * a granted sign-in would be traded for the account at WeChat's server, which can't be had here, so
 * it answers "not available" through [toStartActivity] and [loginSuccess] is never reached.
 */
abstract class WeChatBaseActivity : Activity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI

    abstract fun loginSuccess(loginResponse: LoginResponse)

    abstract fun toStartActivity(s: String?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, WeChatConfig.getAppId(this), false)
        if (!api.handleIntent(intent, this)) toStartActivity(null)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (!api.handleIntent(intent, this)) toStartActivity(null)
    }

    override fun onReq(req: BaseReq?) = toStartActivity(null)

    override fun onResp(resp: BaseResp?) {
        when {
            resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK ->
                toStartActivity(getString(R.string.wechat_login_not_available))
            else -> toStartActivity(resp?.errStr)
        }
    }
}
