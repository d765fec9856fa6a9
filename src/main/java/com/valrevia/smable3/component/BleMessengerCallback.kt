package com.valrevia.smable3.component

import com.android.mltcode.paycertificationapi.BaseMessage

/**
 * What the messenger reports to its connector: a message is about to be sent again, or gave up
 * waiting for its reply.
 */
internal interface BleMessengerCallback {
    fun onRetry()
    fun onTimeout(message: BaseMessage)
}
