package com.android.mltcode.paycertificationapi

/** Told which of the offered files was picked, by its place in the list. */
interface OnFilePickedListener {
    fun onPositionSelected(position: Int)
}
