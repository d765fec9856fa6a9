/*
 * Function object that unregisters the stored LanguageFileCallback from BleConnector when invoked,
 * ignoring the error, which may be null.
 */
package com.telnevio.smartv3.ui.device.model

import com.valrevia.smable3.component.BleConnector

class RemoveHandleCallbackOnFailure(
    private val callback: LanguageFileCallback
) : (Throwable?) -> Unit {

    override fun invoke(error: Throwable?) {
        BleConnector.removeHandleCallback(callback)
    }
}
