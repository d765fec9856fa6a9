package com.android.mltcode.paycertificationapi

import android.app.Activity
import android.content.Intent
import com.blankj.utilcode.util.PermissionUtils
import com.brinomex.androidbase.extension.PermissionStatus

/** Starts the system screen of [action] for a result under [requestCode]. */
fun Activity.launchForResult(action: String, requestCode: Int) {
    @Suppress("DEPRECATION")
    startActivityForResult(Intent(action), requestCode)
}

/** Asks for these permissions; doOnFinish hears whether all are held. */
fun PermissionUtils.requestPermission(doOnFinish: (PermissionStatus) -> Unit) =
    PermissionRequester.request(this, doOnFinish = doOnFinish)
