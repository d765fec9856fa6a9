/*
 * Wraps a characteristic string in a data class that extends IntValueHolder.
 */
package com.android.mltcode.paycertificationapi

/**
 * Generated equals, hashCode and toString use only mCharacteristic, not inherited state.
 */
data class AbhReadMessage(val mCharacteristic: String) : IntValueHolder()
