package com.android.mltcode.paycertificationapi

import java.util.Currency
import java.util.Locale

/** The currency sign of the phone's region, put before prices. */
object CurrencySymbol {
    @JvmStatic
    fun getSymbol(): String = runCatching { Currency.getInstance(Locale.getDefault()).symbol }.getOrDefault("")
}
