package com.android.mltcode.paycertificationapi

import java.util.Locale

/** Order payment helpers: the paid state and amounts in cents shown as money. */
object PayUtils {
    const val PAY_STATUS_PAID = 1

    @JvmStatic
    fun isPaid(payStatus: Int): Boolean = payStatus == PAY_STATUS_PAID

    /** An amount in cents as "$12.34". */
    @JvmStatic
    fun formatAmount(amount: Int): String = String.format(Locale.US, "$%.2f", amount / 100.0)
}

fun Int.isPayed(): Boolean = PayUtils.isPaid(this)

fun Int.toDollar(): String = PayUtils.formatAmount(this)
