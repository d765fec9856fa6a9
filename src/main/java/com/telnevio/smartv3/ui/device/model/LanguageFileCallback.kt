/*
 * Bridges a BLE language-file transfer to a suspended coroutine that waits for a Boolean result.
 * Each progress event updates the percentage in the view model's popup. After the last chunk, the
 * code sends the apply command, marks the item as updated and resumes with true. A failed chunk or
 * a LANGUAGE_FILE timeout clears the cache and resumes with false. Every ending path unregisters
 * the callback before resuming.
 */
package com.telnevio.smartv3.ui.device.model

import kotlinx.coroutines.CancellableContinuation
import com.android.mltcode.paycertificationapi.BaseLanguagesItem
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import kotlin.coroutines.resume

class LanguageFileCallback(
    val viewModel: LanguageUpdateViewModel,
    val languageItem: BaseLanguagesItem,
    val continuation: CancellableContinuation<Boolean>
) : BleHandleCallback {
    override fun onStreamProgress(
        flag: Boolean,
        index: Int,
        total: Int,
        sent: Int,
        bleKey: BleKey
    ) {
        // A failed chunk ends the transfer with the same cleanup as a timeout.
        if (!flag) {
            BleCache.remove(BleKey.LANGUAGE_FILE)
            BleConnector.removeHandleCallback(this)
            continuation.resume(false)
            return
        }
        val value = viewModel.popup.value
        if (value != null) {
            // Computed in float to avoid integer truncation, for example sent 512 of total 2048
            // gives 25.
            value.progress = (sent * 1.0f / total * 100).toInt()
            viewModel.popup.postValue(value)
        }
        if (total == sent) {
            // Transfer finished: tell the device to apply the language pack
            BleConnector.sendInt8(
                BleKey.LANGUAGE_FILE,
                BleKeyFlag.UPDATE,
                languageItem.serviceLanguages!!.type
            )
            languageItem.updateSuccess = true
            BleConnector.removeHandleCallback(this)
            continuation.resume(true)
        }
    }
    /**
     * Timeouts for other keys are ignored, so the transfer keeps waiting.
     */
    override fun onCommandSendTimeout(bleKey: BleKey, bleKeyFlag: BleKeyFlag) {
        if (bleKey == BleKey.LANGUAGE_FILE) {
            BleCache.remove(BleKey.LANGUAGE_FILE)
            BleConnector.removeHandleCallback(this)
            continuation.resume(false)
        }
    }
}
