package com.android.mltcode.paycertificationapi

/** Where the payment certification writes its bytes for the device; true when they were taken. */
interface IWrite {
    fun onWrite(bytes: ByteArray?): Boolean
}
