package com.android.mltcode.paycertificationapi

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Reads a QR code through the phone's scanner app (the common SCAN intent); the result is the
 * code's text, or null when it could not be read or no scanner is there.
 */
object QrScanner {
    private const val ACTION_SCAN = "com.google.zxing.client.android.SCAN"

    /** [fromGallery] is the caller's choice of source; the scanner app offers its own. */
    @JvmStatic
    fun scan(activity: ComponentActivity, @Suppress("UNUSED_PARAMETER") fromGallery: Boolean, onResult: (String?) -> Unit) {
        val intent = Intent(ACTION_SCAN).putExtra("SCAN_MODE", "QR_CODE_MODE")
        if (intent.resolveActivity(activity.packageManager) == null) {
            onResult(null)
            return
        }
        var launcher: ActivityResultLauncher<Intent>? = null
        launcher = activity.activityResultRegistry.register("qr_scan", ActivityResultContracts.StartActivityForResult()) { result ->
            launcher?.unregister()
            onResult(if (result.resultCode == Activity.RESULT_OK) result.data?.getStringExtra("SCAN_RESULT") else null)
        }
        launcher.launch(intent)
    }
}
