package com.android.mltcode.paycertificationapi

/**
 * value is mutable and defaults to 1 when no argument is given.
 */
abstract class IntValueHolder(var value: Int = 1)
