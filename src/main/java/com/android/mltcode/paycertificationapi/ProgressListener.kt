package com.android.mltcode.paycertificationapi

/** Told a step's value. */
interface ProgressListener {
    fun onProgress(progress: Int)
}
