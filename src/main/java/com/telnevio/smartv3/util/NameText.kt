package com.telnevio.smartv3.util

import com.android.mltcode.paycertificationapi.DeviceFeatures

/** This name as the app shows it (see DeviceFeatures.normalizeName). */
fun String.normalizeName(): String = DeviceFeatures.normalizeName(this)
