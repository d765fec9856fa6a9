package com.android.mltcode.paycertificationapi

import android.app.Activity
import androidx.appcompat.app.AlertDialog

import com.blankj.utilcode.util.PermissionUtils
import com.brinomex.androidbase.extension.PermissionStatus

/**
 * Requests the permissions and reports GRANTED only when all of them were granted.
 */
fun PermissionUtils.request(complete: (PermissionStatus) -> Unit) {
    callback { isAllGranted, _, _, _ ->
        complete(if (isAllGranted) PermissionStatus.GRANTED else PermissionStatus.DENIED)
    }.request()
}

/**
 * Tells why the permissions are needed ([title], [message]), then requests them; [complete] hears
 * GRANTED only when all were granted, DENIED also when the explanation is declined.
 */
fun Activity.request(permissions: PermissionUtils, title: String, message: String, complete: (PermissionStatus) -> Unit) {
    AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok) { _, _ -> permissions.request(complete) }
        .setNegativeButton(android.R.string.cancel) { _, _ -> complete(PermissionStatus.DENIED) }
        .show()
}
