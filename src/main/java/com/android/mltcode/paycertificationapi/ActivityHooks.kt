package com.android.mltcode.paycertificationapi

import androidx.appcompat.app.AppCompatActivity
import com.telnevio.smartv3.util.applyOrientationPreference

/** What every binding screen does once its views are in place: it takes the saved orientation. */
object ActivityHooks {
    fun onActivityCreated(activity: AppCompatActivity) {
        activity.applyOrientationPreference()
    }
}
