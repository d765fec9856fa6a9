package com.android.mltcode.paycertificationapi

import com.blankj.utilcode.util.ActivityUtils

/**
 * Opens a [LocationDialog] over the top activity; null when no activity is showing.
 */
object LocationDialogFactory {
    @JvmStatic
    fun show(listener: LocationDialog.LocationDialogListener): LocationDialog? {
        val activity = ActivityUtils.getTopActivity() ?: return null
        if (activity.isFinishing) return null
        return LocationDialog(activity, listener).apply { show() }
    }
}
