package com.android.mltcode.paycertificationapi

/** Told which slot of the watch the user picked for a face; a slot picker hands the pick on as [onPositionSelected]. */
interface OnDevicePositionSelectedListener : DialSelectListener {
    fun onPositionSelected(position: Int)

    override fun onDialSelected(devicePosition: Int) = onPositionSelected(devicePosition)
}
