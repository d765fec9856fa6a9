package com.android.mltcode.paycertificationapi

import android.app.AlertDialog
import com.blankj.utilcode.util.PermissionUtils
import com.brinomex.androidbase.extension.PermissionStatus

/**
 * Runtime permission requests: doOnFinish hears GRANTED when every permission asked for is held
 * (at once when they already are), else DENIED. With an explanation, the system prompt follows a
 * dialog that tells the user why; turning it down counts as a denial.
 */
enum class PermissionRequester {
    DEFAULT;

    companion object {
        fun request(
            permission: PermissionUtils,
            explainTitle: String? = null,
            explainContent: String? = null,
            doOnFinish: (PermissionStatus) -> Unit
        ) {
            if (explainTitle != null || explainContent != null) {
                permission.explain { activity, _, shouldRequest ->
                    AlertDialog.Builder(activity)
                        .setTitle(explainTitle)
                        .setMessage(explainContent)
                        .setPositiveButton(android.R.string.ok) { _, _ -> shouldRequest.start(true) }
                        .setNegativeButton(android.R.string.cancel) { _, _ -> shouldRequest.start(false) }
                        .setCancelable(false)
                        .show()
                }
            }
            permission.callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() = doOnFinish(PermissionStatus.GRANTED)

                override fun onDenied() = doOnFinish(PermissionStatus.DENIED)
            }).request()
        }

        fun requestPermission(
            permission: PermissionUtils,
            explainTitle: String,
            explainContent: String,
            doOnFinish: (PermissionStatus) -> Unit
        ) = request(permission, explainTitle, explainContent, doOnFinish)
    }
}
