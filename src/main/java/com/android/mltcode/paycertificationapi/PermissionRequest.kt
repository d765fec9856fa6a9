package com.android.mltcode.paycertificationapi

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
