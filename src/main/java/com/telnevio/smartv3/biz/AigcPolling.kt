package com.telnevio.smartv3.biz

import android.os.Handler
import android.os.Looper

/** Seconds between two looks at an AIGC job. */
const val QUERY_DURATION = 3

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/** The main-thread handler on which the AIGC job is polled. */
fun getHandler(): Handler = mainHandler
