package com.android.mltcode.paycertificationapi

/** Told which slot of the watch the user picked for a face. */
interface DialSelectListener {
    fun onDialSelected(devicePosition: Int)
}
