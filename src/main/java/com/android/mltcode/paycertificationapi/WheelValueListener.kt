package com.android.mltcode.paycertificationapi

/** A wheel's selection under the name the pickers give it. */
interface WheelValueListener : OnItemSelectedListener {
    fun onValueChanged(position: Int)

    override fun onItemSelected(position: Int) = onValueChanged(position)
}
