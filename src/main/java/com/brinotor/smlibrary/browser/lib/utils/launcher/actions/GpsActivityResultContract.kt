/*
 * Builds the launch of the system location settings screen and turns that screen's result code
 * into a yes/no flag.
 */
package com.brinotor.smlibrary.browser.lib.utils.launcher.actions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContract
import com.android.mltcode.paycertificationapi.NonNull2
import com.android.mltcode.paycertificationapi.Nullable2

/**
 *@description: 启动gps设置界面
 */
class GpsActivityResultContract : ActivityResultContract<Unit?, Boolean>() {
    @NonNull2
    override fun createIntent(@NonNull2 context: Context, @Nullable2 input: Unit?): Intent {
        return Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
    }

    @NonNull2
    override fun parseResult(resultCode: Int, @Nullable2 intent: Intent?): Boolean {
        // Only RESULT_OK maps to true. Any other code, including a cancel, yields false, and the
        // returned intent is never read.
        return resultCode == Activity.RESULT_OK
    }
}
