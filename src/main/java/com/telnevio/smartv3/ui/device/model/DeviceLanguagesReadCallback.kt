package com.telnevio.smartv3.ui.device.model

import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleDeviceLanguages2
import kotlin.Result
import kotlin.coroutines.Continuation

// One-shot callback: resumes the waiting coroutine with the languages read from the device.
class DeviceLanguagesReadCallback(val continuation: Continuation<BleDeviceLanguages2>) : BleHandleCallback {
    override fun onReadDeviceLanguages2(deviceLanguages: BleDeviceLanguages2) {
        // Unregister before resuming so a later language notification cannot resume this
        // continuation a second time.
        BleConnector.removeHandleCallback(this)
        continuation.resumeWith(Result.success(deviceLanguages))
    }
}
