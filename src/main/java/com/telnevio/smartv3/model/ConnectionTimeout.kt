package com.telnevio.smartv3.model

import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.StorageKeys

/** Stores when the watch connection last timed out, in milliseconds since the epoch. */
fun putConnectionTimeoutTime() {
    AppPreferences.spUtils.put(StorageKeys.CONNECTION_TIMEOUT_TIME, System.currentTimeMillis())
}
