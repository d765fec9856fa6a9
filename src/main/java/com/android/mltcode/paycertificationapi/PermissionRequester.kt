package com.android.mltcode.paycertificationapi

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import com.blankj.utilcode.util.PermissionUtils
import com.brinomex.androidbase.extension.PermissionStatus

/**
 * Runtime permission requests: doOnFinish hears GRANTED when every permission asked for is held
 * (at once when they already are), else DENIED. With an explanation, the system prompt follows a
 * dialog that tells the user why; turning it down counts as a denial.
 */
enum class PermissionRequester {
    DEFAULT;

    /** Asks for the camera; result gets whether it may be used. */
    fun requestCamera(context: Context, result: (Boolean) -> Unit) =
        request(PermissionUtils.permission(Manifest.permission.CAMERA)) { result(it == PermissionStatus.GRANTED) }

    /** Asks for reading the shared storage where the system still needs it; result gets whether the app may. */
    fun requestStorage(context: Context, result: (Boolean) -> Unit) {
        (context as? Activity)?.let { PermissionHelper.requestStoragePermission(it, result) } ?: result(false)
    }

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
