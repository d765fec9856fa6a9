package com.telnevio.smartv3.util

import com.android.mltcode.paycertificationapi.DeviceFeatures

/** This name as the app shows it (see DeviceFeatures.normalizeName). */
fun String.normalizeName(): String = DeviceFeatures.normalizeName(this)

/** A language's name as a title: its first letter upper case ("español" -> "Español"). */
fun String.toDisplayTitle(): String = replaceFirstChar { it.titlecase() }
