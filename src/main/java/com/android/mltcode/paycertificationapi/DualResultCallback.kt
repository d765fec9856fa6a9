package com.android.mltcode.paycertificationapi

/** Told of a choice in either of two lists. */
interface DualResultCallback<T> {
    fun onFirstResult(result: T)

    fun onSecondResult(result: T)
}
