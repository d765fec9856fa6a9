/*
 * On each broadcast it calls WXAPIFactory.createWXAPI with the app id from WeChatConfig and false
 * as the third argument, and does not keep the returned object.
 */
package com.telnevio.androidthirdpartylogin.wechat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.android.mltcode.paycertificationapi.WeChatConfig
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WeChatRegister : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        // 创建微信 API 实例
        WXAPIFactory.createWXAPI(context, WeChatConfig.getAppId(context), false)
    }
}
