package com.android.mltcode.paycertificationapi

/**
 * value is mutable and defaults to 1 when no argument is given.
 */
abstract class IntValueHolder(var value: Int = 1)

/**
 * A message for the BLE messenger queue: a write, a read or a notification switch.
 */
typealias BaseMessage = IntValueHolder
