package com.android.mltcode.paycertificationapi

import android.app.Activity

/** One choice of a string array, shown over the whole screen; confirm hands the chosen index on. */
class SingleChoicePopup(activity: Activity, arrayRes: Int) : IntervalPopup(activity, arrayRes) {

    fun setOnChoiceListener(listener: (Int) -> Unit) = setConfirmListener(listener)

    fun show() = show(activity.window.decorView)
}
