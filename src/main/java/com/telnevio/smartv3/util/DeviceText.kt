package com.telnevio.smartv3.util

import android.content.Context

/** Whether the app shows Chinese. */
val Context.isZh: Boolean
    get() = resources.configuration.locales[0].language == "zh"

/** The last four hex digits of a device address, "AA:BB:CC:DD:EE:FF" giving "EEFF". */
fun takeAddressLast4(address: String): String = address.replace(":", "").takeLast(4)

/** The same, in the call form some screens use. */
@JvmName("isZhNow")
fun Context.isZh(): Boolean = isZh
