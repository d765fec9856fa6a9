package com.android.mltcode.paycertificationapi

import androidx.fragment.app.FragmentActivity

/**
 * One dialog of the dialog-handler chain: the chain asks each handler whether its dialog should
 * show, then shows those that should, lower [priority] values first, one after another.
 */
abstract class DialogHandler(private val priority: Int) {

    fun priority(): Int = priority

    /** Whether the dialog has something to show now; may load what it shows. */
    abstract suspend fun shouldShow(): Boolean

    /** Shows the dialog and returns once it is dismissed. */
    abstract suspend fun showDialog(activity: FragmentActivity)

    suspend fun show(activity: FragmentActivity) = showDialog(activity)
}
