package com.android.mltcode.paycertificationapi

import com.blankj.utilcode.util.PermissionUtils
import com.brinomex.androidbase.extension.PermissionStatus

/** Asks for a set of permissions and tells whether all were granted. */
object PermissionRequester {
    /**
     * Requests [permission]; [title] and [content] explain why, and [doOnFinish] gets the outcome
     * (at once when all are held already).
     */
    @JvmStatic
    @JvmOverloads
    fun request(permission: PermissionUtils, title: String? = null, content: String? = null, doOnFinish: (PermissionStatus) -> Unit) {
        if (title != null) BaseBleLogger.debug("PermissionRequester $title: $content")
        permission.callback(object : PermissionUtils.SimpleCallback {
            override fun onGranted() = doOnFinish(PermissionStatus.GRANTED)
            override fun onDenied() = doOnFinish(PermissionStatus.DENIED)
        }).request()
    }
}
