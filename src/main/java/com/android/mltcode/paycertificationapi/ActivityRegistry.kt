package com.android.mltcode.paycertificationapi

import android.app.Activity
import java.lang.ref.WeakReference

/** The screens that registered themselves, as long as they live. */
object ActivityRegistry {
    private val activities = mutableListOf<WeakReference<Activity>>()

    fun register(activity: Activity) {
        activities.removeAll { it.get() == null || it.get()!!.isDestroyed }
        activities += WeakReference(activity)
    }
}
