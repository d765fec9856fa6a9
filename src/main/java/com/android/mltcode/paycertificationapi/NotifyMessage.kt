/*
 * A message carrying service and characteristic strings plus a flag that defaults to true.
 */
package com.android.mltcode.paycertificationapi

data class NotifyMessage(
    val mService: String,
    val mCharacteristic: String,
    val mEnabled: Boolean = true,
) : BaseMessage()
