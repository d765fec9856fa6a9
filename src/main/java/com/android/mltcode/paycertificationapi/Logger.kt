package com.android.mltcode.paycertificationapi

import android.util.Log

/** Debug log of the billing helper. */
object Logger {

    @JvmStatic
    fun log(msg: String) {
        Log.d("Logger", msg)
    }
}
