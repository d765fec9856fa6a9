package com.android.mltcode.paycertificationapi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/**
 * Registers a runtime receiver with its export flag; see [ReceiverCompat].
 */
object ReceiverRegistrar {
    @JvmStatic
    fun register(context: Context, receiver: BroadcastReceiver, filter: IntentFilter, flags: Int): Intent? =
        ReceiverCompat.registerReceiver(context, receiver, filter, flags)
}
