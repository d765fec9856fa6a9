package com.android.mltcode.paycertificationapi

/** What the WeChat answer is for: 0 is a login. */
object WeChatPrefs {
    private const val KEY_LOGIN_TYPE = "WE_CHAT_LOGIN_TYPE"

    fun setLoginType(type: Int) {
        AppPreferences.getPrefs().put(KEY_LOGIN_TYPE, type)
    }
}
