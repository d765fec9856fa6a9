package com.android.mltcode.paycertificationapi

import java.text.SimpleDateFormat
import java.util.Locale

/** The date-only format (year-month-day) of the app's day keys. */
fun getDayFormat(): SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
