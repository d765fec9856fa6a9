/*
 * Function object that, when invoked with any error or null, unregisters the stored languages-read
 * callback from BleConnector.
 */
package com.telnevio.smartv3.ui.device.model

import com.valrevia.smable3.component.BleConnector

class DeviceLanguagesReadCallbackRemover(
    private val callback: DeviceLanguagesReadCallback
) : (Throwable?) -> Unit {

    override fun invoke(error: Throwable?) {
        BleConnector.removeHandleCallback(callback)
    }
}
