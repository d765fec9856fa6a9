/*
 * Starts a firmware update over BLE through a manager chosen by the cached platform name.
 * "Realtek" and "SIFLI" each get their own manager, and any other name gets the default one.
 */
package com.android.mltcode.paycertificationapi

import android.content.Context
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.ota.SOTAManager

class OtaController(val context: Context) {

    private var otaManager: OtaManager? = null

    /**
     * The address is read from BleCache once, when the controller is built, and setAddress
     * replaces it for later starts.
     */
    private var bleAddress = BleCache.mBleAddress

    fun startOta(filePath: String, callback: OtaCallback) {
        val platform = BleCache.mPlatform
        BaseBleLogger.instance.debug("startOTA: $platform")
        // The manager is built only on the first start. Later calls reuse it with its first
        // callback until release clears it.
        if (otaManager == null) {
            otaManager = if (platform == "Realtek") {
                RealtekOtaManager(context, callback)
            } else if (platform == "SIFLI") {
                SOTAManager(context, callback)
            } else DefaultOtaManager(context, callback)
        }
        otaManager?.start(filePath, bleAddress)
    }

    fun setAddress(address: String) {
        bleAddress = address
    }

    fun release() {
        otaManager?.cancel()
        otaManager = null
    }

}
