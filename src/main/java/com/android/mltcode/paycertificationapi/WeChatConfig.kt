package com.android.mltcode.paycertificationapi

import android.content.Context

/** The app's WeChat registration: its app id comes from the "WECHAT_APP_ID" setting ("" when none is set). */
object WeChatConfig {
    const val KEY_APP_ID = "WECHAT_APP_ID"

    fun getAppId(context: Context): String = AppPreferences.preferences().getString(KEY_APP_ID, "")
}
