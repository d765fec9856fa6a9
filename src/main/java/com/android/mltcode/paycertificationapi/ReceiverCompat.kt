package com.android.mltcode.paycertificationapi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.content.Intent
import android.os.Build

/**
 * Registers a runtime receiver with the export flag (Context.RECEIVER_EXPORTED = 2,
 * RECEIVER_NOT_EXPORTED = 4) where the platform takes one (API 33+).
 */
object ReceiverCompat {
    @JvmStatic
    val instance: ReceiverCompat
        get() = this

    fun register(context: Context, receiver: BroadcastReceiver, filter: IntentFilter, flags: Int): Intent? =
        registerReceiver(context, receiver, filter, flags)

    @JvmStatic
    fun registerReceiver(context: Context, receiver: BroadcastReceiver, filter: IntentFilter, flags: Int): Intent? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, flags)
        } else {
            context.registerReceiver(receiver, filter)
        }
}
