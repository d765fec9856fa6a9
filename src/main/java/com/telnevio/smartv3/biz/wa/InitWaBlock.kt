/*
 * Runs a login status check only when an auth token is already stored.
 */
package com.telnevio.smartv3.biz.wa

import android.text.TextUtils

internal fun initWaBlock() {
    if (!TextUtils.isEmpty(WAManager.authToken)) {
        WAManager.checkLoginStatus()
    }
}
